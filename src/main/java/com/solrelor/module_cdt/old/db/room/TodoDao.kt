/*
 * Room DAO for TodayModel rows: it reads every row sorted by event_id and deletes a row matched by
 * its primary key.
 */
package com.solrelor.module_cdt.old.db.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import com.solrelor.module_cdt.old.entity.TodayModel

@Dao
interface TodoDao {
    @Query("SELECT * FROM todayModel order by event_id")
    fun getAllData(): MutableList<TodayModel>

    @Delete
    fun delete(todo: TodayModel)

}
