/*
 * Defines the Room database that holds the User table and hands out one shared instance, built
 * lazily the first time getAppDatabase is called. Room's generated subclass implements the two DAO
 * accessors.
 */
package com.lanrador.check4me.core.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.lanrador.check4me.core.database.dao.UserDao
import com.lanrador.check4me.core.database.dao.UtilsDao
import com.lanrador.check4me.core.database.models.User

@Database(entities = [User::class], version = 1)
abstract class AppDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao
    abstract fun utilsDao(): UtilsDao

    companion object {
        /**
         * Reading this field directly before getAppDatabase has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var INSTANCE: AppDatabase

        fun getAppDatabase(context: Context): AppDatabase {
            // Once the database is built, callers take this fast path and return without acquiring
            // the lock.
            if (!::INSTANCE.isInitialized) {
                synchronized(AppDatabase::class) {
                    // The check is repeated inside the lock so that two threads which both saw the
                    // field unset build only one database. The builder is given
                    // applicationContext, so a passed-in Activity is not held. If the schema
                    // version changes without a migration, Room drops and recreates the tables,
                    // and the stored user is lost.
                    if (!::INSTANCE.isInitialized) {
                        // Queries are allowed on the main thread.
                        INSTANCE = Room.databaseBuilder(
                            context.applicationContext,
                            AppDatabase::class.java,
                            "user-database"
                        )
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build()
                    }
                }
            }
            return INSTANCE
        }

        fun destroyInstance() {
        }
    }
}
