/*
 * Turns a push message, passed as JSON in the "message" extra, into a system download of the URI
 * in notiOpenContent, then closes without showing any screen.
 */
package com.transsion.pushui.activity;

import android.app.Activity;
import android.app.DownloadManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.transsion.json.Tson;
import com.transsion.pushui.bean.PushMessage;

public class DownloadApkActivity extends Activity{

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PushMessage pushMessage = Tson.fromJson(getIntent().getStringExtra("message"), PushMessage.class);
        // A message that parses to null or has an empty notiOpenContent starts no download, but
        // finish still runs, so the activity always closes at once.
        if (pushMessage != null && !TextUtils.isEmpty(pushMessage.notiOpenContent)){
            ((DownloadManager) getSystemService(DOWNLOAD_SERVICE)).enqueue(new DownloadManager.Request(Uri.parse(pushMessage.notiOpenContent)));
        }
        finish();
    }
}
