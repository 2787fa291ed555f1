/*
 * Action carrying two final strings, message and textToCopy. It parcels as actionType, message and
 * textToCopy, and must read them back in exactly that order.
 */
package com.moengage.pushbase.model.action;

import android.os.Parcel;
import android.os.Parcelable;

import com.moengage.core.Logger2;

/**
 * The classes serve as model classes supported internally in library.
 */

public class CopyAction extends Action implements Parcelable {
    public final String message;
    public final String textToCopy;

    public CopyAction(String actionType, String message, String textToCopy) {
        super(actionType);
        this.message = message;
        this.textToCopy = textToCopy;
    }

    @Override
    public String toString() {
        return "{\n" +
                "\"message\": \"" + message + "\" ,\n" +
                " \"textToCopy\": \"" + textToCopy + "\" ,\n" +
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
            parcel.writeString(message);
            parcel.writeString(textToCopy);
        } catch (Exception e) {
            Logger2.d(TAG + " writeToParcel() : ", e);
        }
    }

    protected CopyAction(Parcel in) {
        // Unlike writeToParcel, there is no try here, so a read error propagates out of
        // createFromParcel. Swapping the two readString calls would silently swap message and
        // textToCopy, since both are strings.
        super(in.readString());
        message = in.readString();
        textToCopy = in.readString();
    }

    public static final Creator<CopyAction> CREATOR = new Creator<CopyAction>() {
        @Override
        public CopyAction createFromParcel(Parcel in) {
            return new CopyAction(in);
        }

        @Override
        public CopyAction[] newArray(int size) {
            return new CopyAction[size];
        }
    };

    private final String TAG = "PushBase_4.1.00_CopyAction";
}
