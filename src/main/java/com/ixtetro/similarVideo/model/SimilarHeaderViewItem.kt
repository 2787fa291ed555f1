package com.ixtetro.similarVideo.model

/**
 * The header over a book's similar videos: bookmeta holds the book's title, then after "|| " its
 * description (parts split by "||"), and count how many videos follow.
 */
data class SimilarHeaderViewItem(val bookmeta: String?, val count: String?)
