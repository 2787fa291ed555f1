/*
 * Action holding an int hoursAfterClick beside actionType. It parcels as the string and then the
 * int, which matches the read order of the Parcel constructor.
 */
package com.moengage.pushbase.model.action;

import android.os.Parcel;
import android.os.Parcelable;

import com.moengage.core.Logger2;

/**
 * The classes serve as model classes supported internally in library.
 */

public class SnoozeAction extends Action implements Parcelable {
    /**
     * Stored as given; the constructor places no bound on it, so zero or negative values are kept.
     */
    public final int hoursAfterClick;

    public SnoozeAction(String actionType, int hoursAfterClick) {
        super(actionType);
        this.hoursAfterClick = hoursAfterClick;
    }

    @Override
    public String toString() {
        return "{\n" +
                "\"hoursAfterClick\": " + hoursAfterClick + ",\n" +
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
            // Caught write errors go to Logger2.d and are not rethrown.
            parcel.writeString(actionType);
            parcel.writeInt(hoursAfterClick);
        } catch (Exception e) {
            Logger2.d(TAG + " writeToParcel() : ", e);
        }
    }

    protected SnoozeAction(Parcel in) {
        // Reads in write order. An exception from either read is not caught here and reaches the
        // caller of createFromParcel.
        super(in.readString());
        hoursAfterClick = in.readInt();
    }

    public static final Creator<SnoozeAction> CREATOR = new Creator<SnoozeAction>() {
        @Override
        public SnoozeAction createFromParcel(Parcel in) {
            return new SnoozeAction(in);
        }

        @Override
        public SnoozeAction[] newArray(int size) {
            return new SnoozeAction[size];
        }
    };

    private final String TAG = "PushBase_4.1.00_SnoozeAction";
}
