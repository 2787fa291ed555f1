/*
 * Action made of a navigationType string, a navigationUrl string and a Bundle of key-value pairs,
 * all final. It is parcelled as actionType, navigationType, navigationUrl and then the Bundle, and
 * the Parcel constructor reads the same four values in that order.
 */
package com.moengage.pushbase.model.action;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.moengage.core.Logger2;

/**
 * The classes serve as model classes supported internally in library.
 */

public class NavigationAction extends Action implements Parcelable {
    public final String navigationType;
    public final String navigationUrl;
    /**
     * Holds the Bundle that was passed in rather than a copy, so later changes the caller makes to
     * it are visible here.
     */
    public final Bundle keyValuePair;

    public NavigationAction(String actionType, String navigationType, String navigationUrl, Bundle keyValuePair) {
        super(actionType);
        this.navigationType = navigationType;
        this.navigationUrl = navigationUrl;
        this.keyValuePair = keyValuePair;
    }

    @Override
    public String toString() {
        return "{\n" +
                "\"navigationType\": \"" + navigationType + "\" ,\n" +
                " \"navigationUrl\": \"" + navigationUrl + "\" ,\n" +
                " \"keyValuePair\": " + keyValuePair + ",\n" +
                " \"actionType\": \"" + actionType + "\" ,\n" +
                "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Caught write errors go to Logger2.d, so a failure partway leaves a partly written parcel
        // with no exception for the caller.
        try {
            parcel.writeString(actionType);
            parcel.writeString(navigationType);
            parcel.writeString(navigationUrl);
            parcel.writeBundle(keyValuePair);
        } catch (Exception e) {
            Logger2.d(TAG + " writeToParcel() : ", e);
        }
    }

    protected NavigationAction(Parcel in) {
        super(in.readString());
        navigationType = in.readString();
        navigationUrl = in.readString();
        // Uses this class's loader to resolve custom Parcelable values inside the Bundle when it
        // is unpacked; a Bundle written as null reads back as null.
        keyValuePair = in.readBundle(NavigationAction.class.getClassLoader());
    }

    public static final Creator<NavigationAction> CREATOR = new Creator<NavigationAction>() {
        @Override
        public NavigationAction createFromParcel(Parcel in) {
            return new NavigationAction(in);
        }

        @Override
        public NavigationAction[] newArray(int size) {
            return new NavigationAction[size];
        }
    };

    private final String TAG = "PushBase_4.1.00_NavigationAction";
}
