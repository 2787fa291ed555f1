/*
 * Action holding an int notificationId next to actionType. It parcels as the string and then the
 * int, and is read back in that order.
 */
package com.moengage.pushbase.model.action;

import android.os.Parcel;
import android.os.Parcelable;

import com.moengage.core.Logger2;

/**
 * The classes serve as model classes supported internally in library.
 */

public class DismissAction extends Action implements Parcelable {
    public final int notificationId;

    public DismissAction(String actionType, int notificationId) {
        super(actionType);
        this.notificationId = notificationId;
    }

    @Override
    public String toString() {
        return "{\n" +
                "\"notificationId\": " + notificationId + ",\n" +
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
            parcel.writeInt(notificationId);
        } catch (Exception e) {
            Logger2.d(TAG + " writeToParcel() : ", e);
        }
    }

    protected DismissAction(Parcel in) {
        // Unlike the write, these reads are not wrapped in a try, so read errors reach the caller
        // of createFromParcel.
        super(in.readString());
        this.notificationId = in.readInt();
    }

    public static final Creator<DismissAction> CREATOR = new Creator<DismissAction>() {
        @Override
        public DismissAction createFromParcel(Parcel in) {
            return new DismissAction(in);
        }

        @Override
        public DismissAction[] newArray(int size) {
            // Clamps size at zero, so a negative request returns an empty array instead of
            // throwing NegativeArraySizeException. For example, size -3 gives length 0 and size 4
            // gives length 4.
            return new DismissAction[Math.max(size, 0)];
        }
    };

    private final String TAG = "PushBase_4.1.00_DismissAction";
}
