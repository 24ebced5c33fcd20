package dorleno.adapter.controller;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dorleno.model.wifi.WifiElement;

public interface SnackBarShowUndo {
    /**
     * Implementations toggle the saved state of wifiElement, refresh adapter and anchor a snackbar
     * on view.
     */
    void showUndo(RecyclerView.Adapter adapter, View view, WifiElement wifiElement);
}
