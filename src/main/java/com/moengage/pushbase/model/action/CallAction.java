/*
 * Action that adds a number string; it parcels as actionType and then number, and is rebuilt in
 * the same order.
 */
package com.moengage.pushbase.model.action;

import android.os.Parcel;
import android.os.Parcelable;

import com.moengage.core.Logger2;

/**
 * The classes serve as model classes supported internally in library.
 */

public class CallAction extends Action implements Parcelable {
    public String number;

    public CallAction(String actionType, String number) {
        super(actionType);
        this.number = number;
    }

    @Override
    public String toString() {
        return "{\n" +
                "\"number\": \"" + number + "\" ,\n" +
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
            parcel.writeString(number);
        } catch (Exception e) {
            Logger2.d(TAG + " writeToParcel() : ", e);
        }
    }

    protected CallAction(Parcel in) {
        // actionType is read in the super call, outside the try, so a failure there leaves the
        // constructor. Only the number read is guarded, and number stays null if that read throws.
        super(in.readString());
        try {
            number = in.readString();
        } catch (Exception e) {
            Logger2.d(TAG + " CallAction() : ", e);
        }
    }

    /**
     * createFromParcel delegates to the Parcel constructor; newArray returns an array of nulls of
     * the given size.
     */
    public static final Creator<CallAction> CREATOR = new Creator<CallAction>() {
        @Override
        public CallAction createFromParcel(Parcel in) {
            return new CallAction(in);
        }

        @Override
        public CallAction[] newArray(int size) {
            return new CallAction[size];
        }
    };

    private final String TAG = "CallAction";
}
