/*
 * Action carrying one final content string beside actionType. It parcels both as strings,
 * actionType first, and reads them back in that order.
 */
package com.moengage.pushbase.model.action;

import android.os.Parcel;
import android.os.Parcelable;

import com.moengage.core.Logger2;

/**
 * The classes serve as model classes supported internally in library.
 */

public class ShareAction extends Action implements Parcelable {
    public final String content;

    public ShareAction(String actionType, String content) {
        super(actionType);
        this.content = content;
    }

    @Override
    public String toString() {
        return "{\n" +
                "\"content\": \"" + content + "\" ,\n" +
                " \"actionType\": \"" + actionType + "\" ,\n" +
                "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        try {
            parcel.writeString(actionType);
            parcel.writeString(content);
        } catch (Exception e) {
            Logger2.d(TAG + " writeToParcel() : ", e);
        }
    }

    protected ShareAction(Parcel in) {
        // actionType must be read first because writeToParcel writes it first; reading content
        // first would put the two strings in the wrong fields. Read errors propagate to the
        // caller.
        super(in.readString());
        content = in.readString();
    }

    public static final Creator<ShareAction> CREATOR = new Creator<ShareAction>() {
        @Override
        public ShareAction createFromParcel(Parcel in) {
            return new ShareAction(in);
        }

        @Override
        public ShareAction[] newArray(int size) {
            return new ShareAction[size];
        }
    };

    private final String TAG = "PushBase_4.1.00_ShareAction";
}
