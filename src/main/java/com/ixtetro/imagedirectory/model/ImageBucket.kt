package com.ixtetro.imagedirectory.model

/** One folder of the device's pictures, with its first picture as icon and how many it holds. */
data class ImageBucket(val bucketId: String?, val name: String?, val iconPath: String?, val itemCount: Int)
