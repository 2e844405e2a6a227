// Stand-in for analytics: logs each click.
package com.transsion.pushui.tracker;

import com.transsion.pushui.utils.PushLogUtils;

public class Tracker {
    /**
     * Created eagerly with the class, so getInstance always returns this same object.
     */
    private static final Tracker INSTANCE = new Tracker();

    public static Tracker getInstance() {
        return INSTANCE;
    }

    /**
     * Only writes the id to the debug log; nothing is sent or stored.
     */
    public void trackClick(int messageId) {
        PushLogUtils.LOG.d("trackClick " + messageId);
    }
}
