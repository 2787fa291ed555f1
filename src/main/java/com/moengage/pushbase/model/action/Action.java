/*
 * Base for every action class here: it holds only actionType. Each subclass extends its Parcel
 * round trip by writing actionType first and its own fields after, so every parcel begins with the
 * same string.
 */
package com.moengage.pushbase.model.action;

import android.os.Parcel;
import android.os.Parcelable;

import com.moengage.core.Logger2;

/**
 * The classes serve as model classes supported internally in library.
 */

public class Action implements Parcelable {
    public String actionType;

    public Action(String actionType) {
        this.actionType = actionType;
    }

    @Override
    public String toString() {
        return "{\n" +
                "\"actionType\": \"" + actionType + "\" ,\n" +
                "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A write failure is caught and passed to Logger2.d, so the caller gets no exception.
        try {
            parcel.writeString(actionType);
        } catch (Exception e) {
            Logger2.d(TAG + " writeToParcel() : ", e);
        }
    }

    protected Action(Parcel parcel) {
        // On a read failure actionType stays null and the object is still returned.
        try {
            actionType = parcel.readString();
        } catch (Exception e) {
            Logger2.d(TAG + " Action() : ", e);
        }
    }

    /**
     * Subclasses declare their own CREATOR, and a parcel is read through the CREATOR of its
     * concrete class, so this one only rebuilds plain Action instances.
     */
    public static final Creator<Action> CREATOR = new Creator<Action>() {
        @Override
        public Action createFromParcel(Parcel in) {
            return new Action(in);
        }

        @Override
        public Action[] newArray(int size) {
            return new Action[size];
        }
    };

    private final String TAG = "PushBase_4.1.00_Action";
}
