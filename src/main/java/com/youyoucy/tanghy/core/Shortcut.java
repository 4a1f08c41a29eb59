/*
 * Builds the launcher's install-shortcut broadcast from the stored activity, label and icon
 * resource, and sends it once per createShortcut call. The shortcut's target is the package's
 * launch intent, so tapping it starts the activity the manifest marks for the launcher.
 */
package com.youyoucy.tanghy.core;

import android.app.Activity;
import android.content.Intent;

/**
 * Asks the launcher to put a shortcut to the app's launch activity on the home screen.
 */
public class Shortcut {
    private final Activity activity;
    private final String name;
    private final int iconRes;

    public Shortcut(Activity activity, String name, int iconRes) {
        this.activity = activity;
        this.name = name;
        this.iconRes = iconRes;
    }

    public void createShortcut() {
        Intent shortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, name);
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                Intent.ShortcutIconResource.fromContext(activity, iconRes));
        // getLaunchIntentForPackage gives null when the package has no launcher activity, and then
        // this extra is null.
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, activity.getPackageManager()
                .getLaunchIntentForPackage(activity.getPackageName()));
        activity.sendBroadcast(shortcut);
    }
}
