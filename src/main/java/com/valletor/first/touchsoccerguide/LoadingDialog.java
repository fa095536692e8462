/*
 * Builds and shows a new AlertDialog from the dialog_loading layout on each startLoadingDialog
 * call and keeps no reference to it, so this class can never dismiss it later.
 */
package com.valletor.first.touchsoccerguide;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

/**
 * A plain dialog with a spinning progress bar, shown on the given activity. Back closes it.
 */
public class LoadingDialog {

    private Activity activity;

    LoadingDialog(Activity myActivity) {
        activity = myActivity;
    }

    void startLoadingDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(activity.getLayoutInflater().inflate(R.layout.dialog_loading, null));
        builder.setCancelable(true);
        builder.create().show();
    }
}
