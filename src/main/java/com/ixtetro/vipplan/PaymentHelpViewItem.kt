/*
 * A name/value pair that is parcelled by hand, so the write order in writeToParcel and the read
 * order in createFromParcel must stay the same.
 */
package com.ixtetro.vipplan

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PaymentHelpViewItem(
    val name: String,
    val value: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PaymentHelpViewItem> {
        override fun createFromParcel(parcel: Parcel): PaymentHelpViewItem {
            // Reads name then value, the order they were written, and a null string comes back as
            // an empty one.
            return PaymentHelpViewItem(parcel.readString() ?: "", parcel.readString() ?: "")
        }

        override fun newArray(size: Int): Array<PaymentHelpViewItem?> {
            return arrayOfNulls(size)
        }
    }
}
