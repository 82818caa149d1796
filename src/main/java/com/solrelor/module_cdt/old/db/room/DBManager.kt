package com.solrelor.module_cdt.old.db.room

import android.content.Context
import androidx.room.Room
import com.solrelor.module_cdt.old.entity.TodayModel

object DBManager {
    private lateinit var todoDao: TodoDao

    fun init(context: Context) {
        todoDao = Room.databaseBuilder(
            context,
            AppDataBase::class.java, "app.db"
        )
            .allowMainThreadQueries()
            .build()
            .getTodoDao()
    }

    fun getAllData(): MutableList<TodayModel> {
        return todoDao.getAllData()
    }
    fun deleteData(todo: TodayModel) {
        todoDao.delete(todo)
    }


}
