package com.ixtetro.screennavigator

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Every call takes a Screen and a Bundle of extras, which may be null.
 */
interface ScreenNavigator {
    fun startActivity(context: Context, screen: Screen, extras: Bundle?)
    /**
     * The result returns to the given activity under requestCode.
     */
    fun startActivityForResult(activity: Activity, screen: Screen, extras: Bundle?, requestCode: Int)
    fun addFragment(fragment: Fragment, screen: Screen, extras: Bundle?, fragmentManager: FragmentManager)
    /**
     * The result returns to the calling fragment under requestCode.
     */
    fun startFragmentForResult(fragment: Fragment, screen: Screen, extras: Bundle?, requestCode: Int)
    fun showFragmentFromActivity(activity: Activity, screen: Screen, extras: Bundle?, fragmentManager: FragmentManager)
    /**
     * Shows a dialog screen (a bottom sheet or dialog) over the fragment.
     */
    fun showDialog(fragment: Fragment, screen: Screen, extras: Bundle?, fragmentManager: FragmentManager)
    /**
     * Shows a dialog screen (a bottom sheet or dialog) over the activity.
     */
    fun openDialog(activity: Activity, screen: Screen, extras: Bundle?, fragmentManager: FragmentManager)
}
