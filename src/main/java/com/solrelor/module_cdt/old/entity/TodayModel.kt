package com.solrelor.module_cdt.old.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 旧版本本地事件 (a row of the old local database, moved to the server by DataMoveActivity)
 */
@Entity
data class TodayModel(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "event_id")
    var eventId: Int = 0,
    var text: String = "", // 事件内容
    var time: String = "", // 事件时间
    var wxRemind: Int = 0 // 微信提醒
)
