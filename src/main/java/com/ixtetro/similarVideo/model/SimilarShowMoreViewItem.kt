package com.ixtetro.similarVideo.model

/** The "show more" row at the end of the similar videos, with its text. */
data class SimilarShowMoreViewItem(val text: String?)
