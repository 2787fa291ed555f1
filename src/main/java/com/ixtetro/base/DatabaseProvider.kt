package com.ixtetro.base

import android.content.Context
import androidx.room.Room
import com.ixtetro.db.RalrelorDatabase

/**
 * The app's one Room database, opened on first use. Screens read some rows on the main thread (the
 * main screen's home video history), so main-thread queries are allowed.
 */
object DatabaseProvider {

    private const val NAME = "ralrelor.db"

    @Volatile
    private var database: RalrelorDatabase? = null

    @JvmStatic
    fun getDatabase(context: Context): RalrelorDatabase? = database ?: synchronized(this) {
        database ?: Room.databaseBuilder(context.applicationContext, RalrelorDatabase::class.java, NAME)
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .build()
            .also { database = it }
    }
}
