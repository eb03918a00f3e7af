/*
 * Builds and holds the app's single Room database and logs its create, open and
 * destructive-migration events. Callers get the shared manager from getInstance, call init with a
 * Context, and only then read database. Because the manager passes itself to addCallback, Room
 * reports those lifecycle events back to it.
 */
package com.belrozo.data.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.belrozo.base.log.LogUtils
import com.belrozo.data.database.room.AppDataBase
import kotlin.jvm.JvmStatic

/**
 * Description:RoomManager
 *
 */
class RoomManager : RoomDatabase.Callback() {

    companion object {
        const val DATABASE_NAME = "zone-app"
        const val TAG="RoomManager"

        /**
         * Kotlin's default lazy is synchronized, so every caller gets the same instance.
         */
        private val manager by lazy {
            RoomManager()
        }

        @JvmStatic
        fun getInstance(): RoomManager {
            return manager
        }
    }

    private lateinit var db: AppDataBase

    /**
     * db is lateinit, so reading this before init throws UninitializedPropertyAccessException.
     */
    val database: AppDataBase
        get() = db

    fun init(context: Context) {
        // When the schema version changes with no matching migration, all tables are dropped and
        // recreated, and then onDestructiveMigration fires.
        db = Room.databaseBuilder(
            context,
            AppDataBase::class.java,
            DATABASE_NAME
        ).enableMultiInstanceInvalidation()
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .addCallback(this)
            .build()
    }

    override fun onCreate(db: SupportSQLiteDatabase) {
        super.onCreate(db)
        LogUtils.d(TAG,"onCreate")
    }

    override fun onOpen(db: SupportSQLiteDatabase) {
        super.onOpen(db)
        LogUtils.d(TAG,"onOpen")
    }

    override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
        super.onDestructiveMigration(db)
        LogUtils.d(TAG,"onDestructiveMigration")
    }
}
