/*
 * Supplies a picture-in-picture params builder on Android O and later, and null on older versions.
 */
package com.ixtetro.liveclass.ui

import android.app.PictureInPictureParams
import android.os.Build

object PipParamsBuilderFactory : () -> PictureInPictureParams.Builder? {
    override fun invoke(): PictureInPictureParams.Builder? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) PictureInPictureParams.Builder() else null
    }
}
