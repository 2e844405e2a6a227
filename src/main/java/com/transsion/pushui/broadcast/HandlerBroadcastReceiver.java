/*
 * Handles a broadcast whose action is the app's package name plus ".push.action" by parsing its
 * JSON "message" extra into a PushMessage and opening what the notification's open type asks for.
 * onReceive filters the action, handlePushMessage stops the service and dispatches, and
 * startActivityWithFlags launches. Every parsed message records a click, even if no open type
 * matches or the launch fails.
 */
package com.transsion.pushui.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.transsion.json.Tson;
import com.transsion.pushui.activity.DownloadApkActivity;
import com.transsion.pushui.bean.PushMessage;
import com.transsion.pushui.tracker.Tracker;
import com.transsion.pushui.utils.PushLogUtils;
import com.transsion.pushui.utils.ServiceUtils;

public class HandlerBroadcastReceiver extends BroadcastReceiver {

    private void handlePushMessage(Context context, Intent intent) {
        //关闭服务
        ServiceUtils.stopPService(context);
        String message = intent.getStringExtra("message");
        PushMessage pushMessage = null;
        try {
            pushMessage = Tson.fromJson(message, PushMessage.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Missing or unparsable JSON leaves pushMessage null, so nothing is launched or tracked.
        if (pushMessage == null) {
            PushLogUtils.LOG.e("通知消息处理，message为空");
            return;
        }

        // 处理点击操作: 1 打开页面, 2 打开链接, 3 下载
        int notiOpenType = pushMessage.notiOpenType;
        if (1 == notiOpenType) {
            Intent activityIntent = new Intent();
            // notiOpenContent names an activity class in the message's package, and the raw JSON
            // is forwarded.
            activityIntent.setClassName(pushMessage.packageName, pushMessage.notiOpenContent);
            activityIntent.putExtra("message", message);
            startActivityWithFlags(context, activityIntent);
        } else if (2 == notiOpenType) {
            Uri uri = Uri.parse(pushMessage.notiOpenContent);
            startActivityWithFlags(context, new Intent(Intent.ACTION_VIEW, uri));
        } else if (3 == notiOpenType) {
            Intent downloadIntent = new Intent();
            downloadIntent.setClassName(pushMessage.packageName,
                    DownloadApkActivity.class.getName());
            downloadIntent.putExtra("message", message);
            startActivityWithFlags(context, downloadIntent);
        }
        Tracker.getInstance().trackClick(pushMessage.messageId);
    }

    private void startActivityWithFlags(Context context, Intent intent) {
        try {
            // A receiver has no activity task, so NEW_TASK is needed; setFlags also replaces any
            // earlier flags.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            PushLogUtils.LOG.e("e:" + e.getMessage());
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // For example, package "com.example" expects "com.example.push.action".
        String action = context.getPackageName() + ".push.action";
        if (action.equals(intent.getAction())) {
            handlePushMessage(context, intent);
        }
    }
}
