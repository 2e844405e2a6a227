/*
 * Holds one push message's fields, which are filled either from JSON by field name or by passing
 * the object between components as a Parcelable. The parcel constructor must read the fields in
 * the same order that writeToParcel writes them: int, string, int, string, string.
 */
package com.transsion.pushui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PushMessage implements Parcelable {
    public int messageId;
    public String packageName;
    public int notiOpenType;
    public String notiOpenContent;
    public String openUrl;

    public PushMessage() {
    }

    /**
     * Reordering, adding or removing a read here without the same change in writeToParcel shifts
     * every later value into the wrong field.
     */
    PushMessage(Parcel in) {
        messageId = in.readInt();
        packageName = in.readString();
        notiOpenType = in.readInt();
        notiOpenContent = in.readString();
        openUrl = in.readString();
    }

    /**
     * Android uses this to rebuild messages put into an Intent as a Parcelable extra.
     */
    public static final Creator<PushMessage> CREATOR = new Creator<PushMessage>() {
        @Override
        public PushMessage createFromParcel(Parcel in) {
            return new PushMessage(in);
        }

        @Override
        public PushMessage[] newArray(int size) {
            return new PushMessage[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(messageId);
        dest.writeString(packageName);
        dest.writeInt(notiOpenType);
        dest.writeString(notiOpenContent);
        dest.writeString(openUrl);
    }
}
