/*
 * Holds the comment image URL in an ObservableField for the data-bound layout to read.
 */
package com.ixtetro.ui.forum.comments

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel

class CommentImageViewModel(
    app: Application,
    imageUrl: String
) : AndroidViewModel(app) {

    val imageUrl = ObservableField(imageUrl)

}
