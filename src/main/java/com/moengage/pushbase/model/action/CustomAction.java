/*
 * Action carrying one final free-form payload string alongside actionType. It parcels as two
 * strings in that order.
 */
package com.moengage.pushbase.model.action;

import android.os.Parcel;
import android.os.Parcelable;

import com.moengage.core.Logger2;

/**
 * The classes serve as model classes supported internally in library.
 */

public class CustomAction extends Action implements Parcelable {
    public final String payload;

    public CustomAction(String actionType, String payload) {
        super(actionType);
        this.payload = payload;
    }

    @Override
    public String toString() {
        return "{\n" +
                "\"payload\": \"" + payload + "\" ,\n" +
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
            parcel.writeString(payload);
        } catch (Exception e) {
            Logger2.d(TAG + " writeToParcel() : ", e);
        }
    }

    protected CustomAction(Parcel in) {
        // Reads actionType first, then payload. Both are strings, so changing the order on either
        // side would swap them without any error. Read errors are not caught here.
        super(in.readString());
        payload = in.readString();
    }

    public static final Creator<CustomAction> CREATOR = new Creator<CustomAction>() {
        @Override
        public CustomAction createFromParcel(Parcel in) {
            return new CustomAction(in);
        }

        @Override
        public CustomAction[] newArray(int size) {
            return new CustomAction[size];
        }
    };

    private final String TAG = "PushBase_4.1.00_CustomAction";
}
