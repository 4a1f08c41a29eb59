/*
 * Holds one activity and builds a new alert dialog on every call to exit, so two calls show two
 * separate dialogs.
 */
package com.youyoucy.tanghy.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Asks whether to leave: OK finishes the activity, Cancel only closes the dialog.
 */
public class DialogExit {
    private final Activity activity;

    public DialogExit(Activity activity) {
        this.activity = activity;
    }

    /**
     * Needs the activity to still have a window, since the dialog is shown over it.
     */
    public void exit() {
        new AlertDialog.Builder(activity)
                .setMessage("Do you want to exit?")
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.finish();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
