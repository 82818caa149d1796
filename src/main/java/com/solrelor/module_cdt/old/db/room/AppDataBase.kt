package com.solrelor.module_cdt.old.db.room

import androidx.room.Database
import androidx.room.RoomDatabase
import com.solrelor.module_cdt.old.entity.TodayModel

@Database(
    version = AppDataBase.VERSION,
    entities = [TodayModel::class]
)
abstract class AppDataBase : RoomDatabase() {
    abstract fun getTodoDao(): TodoDao

    companion object {
        /**
         * Raise this whenever TodayModel's columns change, since Room checks it against the stored
         * schema.
         */
        const val VERSION = 1
    }
}
