/*
 * Shows the saved networks in a RecyclerView by reading the DataBaseHandler's saved list live.
 * Both the count and each bound row come from getSavedList, so the adapter keeps no copy and must
 * be notified whenever that list changes. Each row is drawn by WifiElementViewHolder, which gets
 * the favourites snackbar controller to handle taps.
 */
package dorleno.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import dorleno.adapter.controller.SnackBarUndoFavourites;
import dorleno.model.db.DataBaseHandler;
import dorleno.utils.ResourceProvider;

/**
 * The saved networks; a tap removes one, with Undo.
 */
public class FavouritesAdapter extends RecyclerView.Adapter<WifiElementViewHolder> {

    private final DataBaseHandler dataBaseHandler;
    private final SnackBarUndoFavourites snackBarUndoFavourites;
    private final ResourceProvider resourceProvider;

    @Inject
    public FavouritesAdapter(DataBaseHandler dataBaseHandler, SnackBarUndoFavourites snackBarUndoFavourites, ResourceProvider resourceProvider) {
        this.dataBaseHandler = dataBaseHandler;
        this.snackBarUndoFavourites = snackBarUndoFavourites;
        this.resourceProvider = resourceProvider;
    }

    @NonNull
    @Override
    public WifiElementViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WifiElementViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull WifiElementViewHolder holder, int position) {
        // The position indexes straight into the saved list, so it lines up with getItemCount only
        // while every change to that list is notified.
        holder.bind(this, dataBaseHandler.getSavedList().get(position), resourceProvider, snackBarUndoFavourites);
    }

    @Override
    public int getItemCount() {
        return dataBaseHandler.getSavedList().size();
    }
}
