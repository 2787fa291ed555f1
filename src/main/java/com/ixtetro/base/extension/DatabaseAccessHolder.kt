package com.ixtetro.base.extension

import android.content.Context
import androidx.fragment.app.Fragment
import com.ixtetro.IxteTro
import com.ixtetro.db.RalrelorDatabase

/**
 * The app's one database, for fragments that are not injected; null once the fragment has no
 * context.
 */
object DatabaseAccessHolder {
    fun getDatabase(fragment: Fragment, context: Context?): RalrelorDatabase? =
        if (context == null || !fragment.isAdded) null else IxteTro.INSTANCE.getDatabase()
}

fun Fragment.getDatabase(context: Context?): RalrelorDatabase? = DatabaseAccessHolder.getDatabase(this, context)
