/*
 * Builds a CommentImageViewModel from the stored application and image URL, returning it cast to
 * whichever ViewModel class the provider requests.
 */
package com.ixtetro.ui.forum.comments

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CommentImageViewModelFactory(
    private val application: Application,
    private val imageUrl: String
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CommentImageViewModel(application, imageUrl) as T
    }
}
