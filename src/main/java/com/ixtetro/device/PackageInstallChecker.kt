package com.ixtetro.device

import android.content.Context
import android.content.pm.PackageManager

/** Tells whether an app (Truecaller, WhatsApp ...) is installed on the device. */
class PackageInstallChecker(private val context: Context) {

    fun isPackageInstalled(packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
