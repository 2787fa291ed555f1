/*
 * Carries a template name and two int ids, cardId and widgetId, and can be written to and rebuilt
 * from an Android Parcel. writeToParcel and the Parcel constructor must keep the same order, a
 * string and then two ints, or the ints land in the wrong fields.
 */
package com.moengage.pushbase.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.moengage.core.Logger2;

/**
 * This class acts as wrapper for tracking meta data of a template
 */

public class TemplateTrackingMeta implements Parcelable {
    public String templateName;
    public int cardId;
    public int widgetId;

    public TemplateTrackingMeta(String templateName, int cardId, int widgetId) {
        this.templateName = templateName;
        this.cardId = cardId;
        this.widgetId = widgetId;
    }

    @Override
    public String toString() {
        return "{\n" +
                "\"templateName\": \"" + templateName + "\" ,\n" +
                " \"cardId\": " + cardId + ",\n" +
                " \"widgetId\": " + widgetId + ",\n" +
                "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        try {
            parcel.writeString(templateName);
            parcel.writeInt(cardId);
            parcel.writeInt(widgetId);
        } catch (Exception e) {
            Logger2.d(TAG + " writeToParcel() : ", e);
        }
    }

    protected TemplateTrackingMeta(Parcel in) {
        // If a read throws, the catch still returns the object with whatever was read so far; for
        // example, a failure on the last int leaves cardId set and widgetId at 0.
        try {
            this.templateName = in.readString();
            cardId = in.readInt();
            widgetId = in.readInt();
        } catch (Exception e) {
            Logger2.d(TAG + " TemplateTrackingMeta() : ", e);
        }
    }

    public static final Creator<TemplateTrackingMeta> CREATOR
            = new Creator<TemplateTrackingMeta>() {
        @Override
        public TemplateTrackingMeta createFromParcel(Parcel in) {
            return new TemplateTrackingMeta(in);
        }

        @Override
        public TemplateTrackingMeta[] newArray(int size) {
            return new TemplateTrackingMeta[size];
        }
    };

    private final String TAG = "PushBase_4.1.00_TemplateTrackingMeta";
}
