/*
 * Room database for the AddPost table, served as one lazily built, synchronized instance that
 * callers use to reach AddPostDao.
 */
package com.prinotec.bella.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.prinotec.bella.database.daos.AddPostDao
import com.prinotec.bella.database.entities.AddPost

@Database(entities = [AddPost::class], version = 10)
abstract class AppDatabase : RoomDatabase() {
    abstract fun addPostDao(): AddPostDao

    companion object {
        private var sInstance: AppDatabase? = null

        @Synchronized
        fun getInstance(context: Context): AppDatabase {
            if (sInstance == null) {
                // Uses the application context so no activity is held; on a schema version change
                // Room wipes "ServerUpload" instead of migrating.
                sInstance = Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "ServerUpload").fallbackToDestructiveMigration().build()
            }
            return sInstance!!
        }
    }
}
