/*
 * Reads the PushMessage parcelled under the "message" extra and logs it, and when a message is
 * present on Android 9 (P) or later, stops NotificationService.
 */
package com.transsion.pushui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.transsion.pushui.bean.PushMessage;
import com.transsion.pushui.service.NotificationService;
import com.transsion.pushui.utils.PushLogUtils;

public class NotificationActivity extends Activity{
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PushMessage pushMessage  = getIntent().getParcelableExtra("message");
        PushLogUtils.LOG.d("NotificationActivity onCreate " + pushMessage);
        // Without a message the service is left running.
        if (pushMessage == null){
            return;
        }
        // On releases older than P the service is not stopped here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            stopService(new Intent(NotificationActivity.this, NotificationService.class));
        }
    }
}
