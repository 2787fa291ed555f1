package com.ixtetro.widgets.typewriter

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The text view of the library home's search bar (fragment_library_home_v2), where hint texts are
 * typed in; it shows its text as any text view does.
 */
class TypeWriterTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs)
