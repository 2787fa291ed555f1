package com.ixtetro.gallery.model

/** One picture of the in-app gallery: a file path, or the address of a demo question's image. */
data class GalleryImageViewItem(val uri: String?, val isDemoQuestion: Boolean)
