/*
 * Carries one order entry as a store view item that can travel through a Parcel. writeToParcel and
 * CREATOR walk the fields in the same fixed order. Each nullable Int is sent as a flag, 1 followed
 * by the value when present or a lone 0 when null, while strings go straight through writeString.
 */
package com.ixtetro.store.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MyOrderResult(
    val id: Int,
    val resourceType: String?,
    val resourceId: Int?,
    val title: String?,
    val description: String?,
    val imgUrl: String?,
    val isActive: Int?,
    val price: Int?,
    val createdAt: String?,
    val displayCategory: String?,
    val isLast: Int?,
    override val viewType: Int
) : BaseStoreViewItem, Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyOrderResult> = object :
            Parcelable.Creator<MyOrderResult> {
            // Each read must match the write order in writeToParcel. A flag of 0 consumes just one
            // Int, so for a null resourceId the next readString yields title, not a stray value.
            override fun createFromParcel(`in`: Parcel) = MyOrderResult(
                `in`.readInt(),
                `in`.readString(),
                if (`in`.readInt() != 0) `in`.readInt() else null,
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                if (`in`.readInt() != 0) `in`.readInt() else null,
                if (`in`.readInt() != 0) `in`.readInt() else null,
                `in`.readString(),
                `in`.readString(),
                if (`in`.readInt() != 0) `in`.readInt() else null,
                `in`.readInt()
            )


            override fun newArray(size: Int): Array<MyOrderResult?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            writeString(resourceType)
            // apply returns the non-null Int itself, so the elvis branch runs only when resourceId
            // is null, writing the single 0 flag the reader expects.
            resourceId?.apply {
                writeInt(1)
                writeInt(this)
            } ?: writeInt(0)
            writeString(title)
            writeString(description)
            writeString(imgUrl)
            isActive?.apply {
                writeInt(1)
                writeInt(this)
            } ?: writeInt(0)
            price?.apply {
                writeInt(1)
                writeInt(this)
            } ?: writeInt(0)
            writeString(createdAt)
            writeString(displayCategory)
            isLast?.apply {
                writeInt(1)
                writeInt(this)
            } ?: writeInt(0)
            // Written last to match the final readInt in createFromParcel.
            writeInt(viewType)
        }
    }
}
