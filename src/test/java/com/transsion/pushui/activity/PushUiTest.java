/*
 * Checks the push UI under Robolectric. The receiver is fed intents directly, and the test reads
 * which activity it started and whether it stopped a service. Each activity is built with a
 * message extra and its effects are checked through Robolectric shadows.
 */
package com.transsion.pushui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;

import com.transsion.pushui.bean.PushMessage;
import com.transsion.pushui.broadcast.HandlerBroadcastReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class PushUiTest {
    Application app = RuntimeEnvironment.getApplication();

    /**
     * Calls the receiver's onReceive directly with the action set to the package name plus the
     * given suffix. It returns the next queued started activity, which removes it from the queue,
     * so null means nothing was started since the previous call.
     */
    Intent push(String action, String message) {
        new HandlerBroadcastReceiver().onReceive(app, new Intent(app.getPackageName() + action).putExtra("message", message));
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void receiverOpensByType() {
        // Keys and values are unquoted, so this test depends on the parser accepting lenient JSON.
        String m = "{notiOpenType:1,packageName:p,notiOpenContent:p.A}";
        Intent i = push(".push.action", m);
        // Type 1 targets the component packageName/notiOpenContent, here package "p" and class
        // "p.A".
        assertEquals("p/p.A", i.getComponent().flattenToString());
        assertEquals(m, i.getStringExtra("message"));
        // Opening a type 1 message must also stop a service.
        assertNotNull(shadowOf(app).getNextStoppedService());
        // Type 2 opens notiOpenContent as the intent's data URI.
        assertEquals("u", push(".push.action", "{notiOpenType:2,notiOpenContent:u}").getDataString());
        assertEquals(DownloadApkActivity.class.getName(),
                push(".push.action", "{notiOpenType:3,packageName:p}").getComponent().getClassName());
        // Input that does not parse and an action with the wrong suffix must both start nothing.
        assertNull(push(".push.action", "not json"));
        assertNull(push(".other", m));
    }

    @Test
    public void downloadApkActivityEnqueuesApk() {
        Activity a = Robolectric.buildActivity(DownloadApkActivity.class,
                new Intent().putExtra("message", "{notiOpenContent:'http://a/b'}")).setup().get();
        DownloadManager dm = (DownloadManager) a.getSystemService("download");
        // The first shadowOf reads the DownloadManager's queue, and the second reads the URI of
        // the first enqueued request.
        assertEquals("http://a/b", shadowOf(shadowOf(dm).getRequest(0)).getUri().toString());
    }

    @Test
    public void openUrlActivityOpensUrlAndFinishes() {
        PushMessage m = new PushMessage();
        m.openUrl = "u";
        // The message is passed here as a Parcelable object, not the JSON string that
        // DownloadApkActivity reads.
        Activity a = Robolectric.buildActivity(OpenUrlActivity.class, new Intent().putExtra("message", m)).setup().get();
        assertEquals("u", shadowOf(a).getNextStartedActivity().getDataString());
        assertTrue(a.isFinishing());
    }

    @Test
    public void notificationActivityStopsService() {
        Robolectric.buildActivity(NotificationActivity.class, new Intent().putExtra("message", new PushMessage())).setup();
        assertNotNull(shadowOf(app).getNextStoppedService());
    }
}
