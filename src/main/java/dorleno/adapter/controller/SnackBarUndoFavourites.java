package dorleno.adapter.controller;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.mosalsa.free.wifi.map.connection.anywhere.unlimited.hotspot.R;

import javax.inject.Inject;

import dorleno.model.db.DataBaseHandler;
import dorleno.model.db.sqlite.DataBaseElement;
import dorleno.model.wifi.WifiElement;

/**
 * Only the last toggled element is kept. A later showUndo replaces what an earlier snackbar's undo
 * will restore.
 */
public class SnackBarUndoFavourites implements View.OnClickListener, SnackBarShowUndo {
    private final DataBaseHandler dataBaseHandler;
    private DataBaseElement dataBaseElement;
    private RecyclerView.Adapter adapter;
    private View view;

    @Inject
    public SnackBarUndoFavourites(final DataBaseHandler dataBaseHandler) {
        this.dataBaseHandler = dataBaseHandler;
    }

    @Override
    public void showUndo(RecyclerView.Adapter adapter, View view, final WifiElement wifiElement) {
        this.adapter = adapter;
        this.view = view;
        // The removal message below is shown whatever toggleSave returns. The returned element is
        // kept for undo.
        dataBaseElement = dataBaseHandler.toggleSave(wifiElement);
        adapter.notifyDataSetChanged();
        // Indefinite length keeps the undo action available until the snackbar is dismissed or
        // replaced.
        Snackbar.make(view, R.string.removed_wifi_element, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.undo, this)
                .show();
    }

    @Override
    public void onClick(View v) {
        dataBaseHandler.restore(dataBaseElement);
        adapter.notifyDataSetChanged();
        Snackbar.make(v, R.string.restored_wifi_element, Snackbar.LENGTH_SHORT)
                .show();
    }
}
