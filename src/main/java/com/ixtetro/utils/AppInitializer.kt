package com.ixtetro.utils

import com.ixtelin.androidsdk.core.Attributes
import com.ixtelin.androidsdk.core.IxtelinSDK

/**
 * The student's analytics attributes gathered between commits (such as the experiment variants
 * that API answers report); a commit hands them to Ixtelin as the user's custom information.
 */
object AppInitializer {

    private var attributes = Attributes()

    @Synchronized
    fun getAnalytics(): Attributes = attributes

    @Synchronized
    fun commit() {
        IxtelinSDK.setUserCustomInfo(attributes)
        attributes = Attributes()
    }
}
