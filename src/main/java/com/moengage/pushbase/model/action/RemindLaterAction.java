/*
 * Action holding two int settings, remindAfterHours and remindTomorrowAt, next to actionType. It
 * parcels as the string followed by the two ints and is rebuilt in the same order.
 */
package com.moengage.pushbase.model.action;

import android.os.Parcel;
import android.os.Parcelable;

import com.moengage.core.Logger2;

/**
 * The classes serve as model classes supported internally in library.
 */

public class RemindLaterAction extends Action implements Parcelable {
    public final int remindAfterHours;
    public final int remindTomorrowAt;

    public RemindLaterAction(String actionType, int remindAfterHours, int remindTomorrowAt) {
        super(actionType);
        this.remindAfterHours = remindAfterHours;
        this.remindTomorrowAt = remindTomorrowAt;
    }

    @Override
    public String toString() {
        return "{\n" +
                " \"remindAfterHours\": " + remindAfterHours + ",\n" +
                " \"remindTomorrowAt\": " + remindTomorrowAt + ",\n" +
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
            parcel.writeInt(remindAfterHours);
            parcel.writeInt(remindTomorrowAt);
        } catch (Exception e) {
            Logger2.d(TAG + " writeToParcel() : ", e);
        }
    }

    protected RemindLaterAction(Parcel in) {
        // Both values are ints, so reading them in the opposite order from the write would swap
        // them with no error. For example, writing 2 and then 9 must read back as remindAfterHours
        // 2 and remindTomorrowAt 9. Read errors are not caught here.
        super(in.readString());
        remindAfterHours = in.readInt();
        remindTomorrowAt = in.readInt();
    }

    public static final Creator<RemindLaterAction> CREATOR = new Creator<RemindLaterAction>() {
        @Override
        public RemindLaterAction createFromParcel(Parcel in) {
            return new RemindLaterAction(in);
        }

        @Override
        public RemindLaterAction[] newArray(int size) {
            return new RemindLaterAction[size];
        }
    };

    private final String TAG = "PushBase_4.1.00_RemindLaterAction";
}
