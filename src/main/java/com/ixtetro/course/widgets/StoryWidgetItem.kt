package com.ixtetro.course.widgets

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * One author's stories in the stories widget: their avatar, the stories (images, or videos with
 * their resource) and the call to action under them. It travels to the story page as a parcel that
 * holds its JSON.
 */
@Keep
data class StoryWidgetItem(
    @SerializedName("avatar_image_url") val avatarImageUrl: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("story_list") val storyList: List<Story>?,
    @SerializedName("cta_text") val ctaText: String?,
    @SerializedName("cta_text_color") val ctaTextColor: String?,
    @SerializedName("cta_text_size") val ctaTextSize: Int?,
    @SerializedName("cta_background") val ctaBackground: String?
) : Parcelable {

    @Keep
    data class Story(
        @SerializedName("type") val type: String?,
        @SerializedName("image_url") val imageUrl: String?,
        @SerializedName("video_resource") val videoResource: VideoResource?
    )

    @Keep
    data class VideoResource(@SerializedName("resource") val resource: String?)

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(Gson().toJson(this))

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<StoryWidgetItem> {
        override fun createFromParcel(source: Parcel): StoryWidgetItem =
            Gson().fromJson(source.readString(), StoryWidgetItem::class.java)

        override fun newArray(size: Int): Array<StoryWidgetItem?> = arrayOfNulls(size)
    }
}
