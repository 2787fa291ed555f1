/*
 * Action holding a couponCode string. It is parcelled after actionType and read back in the same
 * order.
 */
package com.moengage.pushbase.model.action;

import android.os.Parcel;
import android.os.Parcelable;

import com.moengage.core.Logger2;

/**
 * The classes serve as model classes supported internally in library.
 */

public class CouponAction extends Action implements Parcelable {
    public String couponCode;

    public CouponAction(String actionType, String couponCode) {
        super(actionType);
        this.couponCode = couponCode;
    }

    @Override
    public String toString() {
        // Unlike the other actions, this uses a Java-style form instead of the JSON-looking one;
        // for example, it prints CouponAction{couponCode='X', actionType='Y'}.
        return "CouponAction{" +
                "couponCode='" + couponCode + '\'' +
                ", actionType='" + actionType + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Caught write errors go to Logger2.d, so a failed write gives the caller no exception.
        try {
            parcel.writeString(actionType);
            parcel.writeString(couponCode);
        } catch (Exception e) {
            Logger2.d(TAG + " writeToParcel() : ", e);
        }
    }

    protected CouponAction(Parcel in) {
        // Reads are not guarded, so an exception here reaches the caller of createFromParcel.
        // couponCode is not final and can be changed after construction.
        super(in.readString());
        couponCode = in.readString();
    }

    public static final Creator<CouponAction> CREATOR = new Creator<CouponAction>() {
        @Override
        public CouponAction createFromParcel(Parcel in) {
            return new CouponAction(in);
        }

        @Override
        public CouponAction[] newArray(int size) {
            return new CouponAction[size];
        }
    };

    private final String TAG = "PushBase_4.1.00_CouponAction";
}
