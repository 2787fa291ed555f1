package com.ixtetro

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide

/**
 * The binding adapters that the data-binding classes call for their layouts' expressions: images
 * loaded by URL with Glide, texts that hide their view while empty, colours given as strings.
 */
object BindingAdapters {

    /** Loads [imageUrl] into [view]; [placeholder] shows while it loads, and when it is absent or fails. */
    @JvmStatic
    fun loadImage(view: ImageView, imageUrl: String?, placeholder: Drawable?) {
        Glide.with(view).load(imageUrl).placeholder(placeholder).error(placeholder).into(view)
    }

    @JvmStatic
    fun loadImageUrl(view: ImageView, imageUrl: String?, placeholder: Drawable?) = loadImage(view, imageUrl, placeholder)

    @JvmStatic
    fun bindImageUrl(view: ImageView, imageUrl: String?) = loadImage(view, imageUrl, null)

    @JvmStatic
    fun setImageUrl(view: ImageView, imageUrl: String?) = loadImage(view, imageUrl, null)

    @JvmStatic
    fun setImageDrawable(view: ImageView, drawable: Drawable?) = view.setImageDrawable(drawable)

    @JvmStatic
    fun setIcon(view: ImageView, drawable: Drawable?) = view.setImageDrawable(drawable)

    @JvmStatic
    fun setDrawable(view: ImageView, drawable: Drawable?) = view.setImageDrawable(drawable)

    @JvmStatic
    fun setBackground(view: View, drawable: Drawable?) {
        view.background = drawable
    }

    @JvmStatic
    fun bindText(view: TextView, text: String?) {
        view.text = text
    }

    @JvmStatic
    fun setText(view: TextView, text: String?) = bindText(view, text)

    @JvmStatic
    fun bindTitle(view: TextView, title: String?) = bindText(view, title)

    @JvmStatic
    fun setTitle(view: TextView, title: String?) = bindText(view, title)

    @JvmStatic
    fun setSubtitle(view: TextView, subtitle: String?) = bindText(view, subtitle)

    @JvmStatic
    fun setSubject(view: TextView, subject: String?) = bindText(view, subject)

    @JvmStatic
    fun setLanguage(view: TextView, language: String?) = bindText(view, language)

    @JvmStatic
    fun setDuration(view: TextView, duration: String?) = bindText(view, duration)

    @JvmStatic
    fun bindDuration(view: TextView, duration: String?) = bindText(view, duration)

    @JvmStatic
    fun setTimestamp(view: TextView, timestamp: String?) = bindText(view, timestamp)

    @JvmStatic
    fun bindSearchText(view: TextView, searchText: String?) = bindText(view, searchText)

    @JvmStatic
    fun setViews(view: TextView, views: Long?) {
        view.text = views?.toString()
    }

    /** Shows [text] and hides the view while it is empty. */
    @JvmStatic
    fun bindTextState(view: TextView, text: String?) {
        bindText(view, text)
        bindTextVisibility(view, text)
    }

    /** The view is gone while [text] is null or empty, else visible. */
    @JvmStatic
    fun bindTextVisibility(view: View, text: String?) {
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    @JvmStatic
    fun setTextVisibility(view: View, text: String?) = bindTextVisibility(view, text)

    /** The view is gone while [value] is null or blank, else visible. */
    @JvmStatic
    fun setTextOrHide(view: View, value: Any?) {
        view.visibility = if (value == null || value.toString().isBlank()) View.GONE else View.VISIBLE
    }

    @JvmStatic
    fun setHtmlText(view: TextView, html: String?) {
        view.text = if (html == null) null else HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    @JvmStatic
    fun setFormattedText(view: TextView, text: String?) = setHtmlText(view, text)

    /** A colour such as "#RRGGBB"; a missing or malformed one leaves the view as it is. */
    @JvmStatic
    fun setBackgroundColor(view: View, color: String?) {
        parseColor(color)?.let { view.setBackgroundColor(it) }
    }

    @JvmStatic
    fun setTextColor(view: TextView, color: String?) {
        parseColor(color)?.let { view.setTextColor(it) }
    }

    private fun parseColor(color: String?): Int? =
        if (color.isNullOrBlank()) null else try {
            Color.parseColor(color.trim())
        } catch (e: IllegalArgumentException) {
            null
        }

    /** The like action shows as selected once the comment has likes. */
    @JvmStatic
    fun setLikeState(view: TextView, likeCount: Int) {
        view.isSelected = likeCount > 0
    }

    @JvmStatic
    fun setSelected(view: View, selected: Boolean) {
        view.isSelected = selected
    }

    /** An achieved level's view shows in its activated state. */
    @JvmStatic
    fun setAchieved(view: View, achieved: Boolean) {
        view.isActivated = achieved
    }

    /** Marks the view as part of a video-wrapper card, the layout type that the feed shows apart. */
    @JvmStatic
    fun setLayoutType(view: View, layoutType: String?) {
        view.isActivated = layoutType == "video_wrapper"
    }
}
