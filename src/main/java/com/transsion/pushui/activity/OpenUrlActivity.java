/*
 * Opens a push message's openUrl with whatever app handles ACTION_VIEW for that URI, then closes
 * itself.
 */
package com.transsion.pushui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.transsion.pushui.bean.PushMessage;

public class OpenUrlActivity extends Activity{

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PushMessage pushMessage = getIntent().getParcelableExtra("message");
        // A missing message, or a null or empty openUrl, skips the launch.
        if (pushMessage != null && !TextUtils.isEmpty(pushMessage.openUrl)){
            Uri uri = Uri.parse(pushMessage.openUrl);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
        // Reached on both paths, so the activity never stays on screen.
        finish();
    }
}
