// Stand-in for FloatingBubbleLib's FloatingBubblePermissions (com.bsk.floatingbubblelib): the overlay permission.
package com.bsk.floatingbubblelib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class FloatingBubblePermissions {

    /** Whether the app still needs the permission to draw over other apps. */
    public static boolean requiresPermission(Context context) {
        return !Settings.canDrawOverlays(context);
    }

    /** Opens the system screen that grants the overlay permission to this app. */
    public static void startPermissionRequest(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName())));
    }
}
