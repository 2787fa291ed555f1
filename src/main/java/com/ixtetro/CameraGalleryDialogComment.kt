/*
 * A singleton that holds one constant string tag.
 */
package com.ixtetro

object CameraGalleryDialogComment {
    val commentTag = "camera_gallery_dialog_comment"
}
