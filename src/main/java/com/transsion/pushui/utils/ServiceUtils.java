/*
 * Stops NotificationService only on Android P (API 28) and later.
 */
package com.transsion.pushui.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.transsion.pushui.service.NotificationService;

public class ServiceUtils {
    public static void stopPService(Context context) {
        // On older versions the method does nothing, so callers need no version check of their
        // own.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            context.stopService(new Intent(context, NotificationService.class));
        }
    }
}
