/*
 * Migrates locally stored TodayModel rows to the server as events, one at a time, and reports
 * progress through moveData. startMoveData reads all rows, then syncIndex sends each row and moves
 * on only from inside the success callback, so requests never overlap. loadOldDataList separately
 * exposes the same rows through oldDataList.
 */
package com.solrelor.module_cdt.model

import androidx.lifecycle.MutableLiveData
import com.talvidex.user.base.model.BaseViewModel
import com.talvidex.user.data.AppInfo
import com.talvidex.user.net.RequestNet
import com.talvidex.user.net.SimpleObserver
import com.talvidex.user.net.model.EventModel
import com.solrelor.module_cdt.old.db.room.DBManager
import com.solrelor.module_cdt.old.entity.TodayModel
import com.solrelor.module_cdt.utils.MyDateUtils
import java.util.Calendar
import kotlinx.coroutines.launch

class OldDataModel : BaseViewModel() {

    /** 旧数据 */
    val oldDataList = MutableLiveData<List<TodayModel>>()

    /** 移动数据 */
    val moveData = MutableLiveData<SyncInfo>()

    /** 默认时间 */
    val selectedDate = MyDateUtils.Date(Calendar.getInstance())

    fun loadOldDataList() {
        launch {
            val list = DBManager.getAllData()
            oldDataList.postValue(list)
        }
    }

    fun startMoveData() {
        launch {
            // 请求数据
            val list = DBManager.getAllData()

            // 使用递归方式请求网络
            syncIndex(0, list)
        }
    }

    /**
     * 迭代索引
     */
    private fun syncIndex(index: Int, list: List<TodayModel>) {
        // Reached after the last row, or straight away for an empty list: three rows end with
        // SyncInfo(3, 3, true), and no rows give SyncInfo(0, 0, true).
        if (index >= list.size) {
            moveData.postValue(SyncInfo(list.size, index, true))
            return
        }

        val model = list[index]
        val param = EventModel().apply {
            remindTitle = model.text
            remindWx = model.wxRemind

            remindTypeId = "1005"
            remindDateType = 0

            // Every migrated event gets the same date, taken from when this ViewModel was created,
            // not from the old record.
            remindDate = selectedDate.toCalendarString(Calendar.MONTH)
            isTop = 0

            remindContent = ""
            remindAPP = 1
            remindWx = 0
            remindEmail = 0

            remindAlarmType = 10
            remindAlarmTime = "09:00"

            remindContent = ""

            categoryCode = AppInfo.packageName
            uuid = AppInfo.uuid
        }

        // A row is deleted locally only after the server accepts it, so a failed row stays for a
        // later run. A failure posts finish=true with the failing index, e.g. SyncInfo(3, 1,
        // true), which callers can tell apart from completion because index < total.
        this.requestAddEvent(param) { success ->
            if (success) {
                // 删除数据库记录
                DBManager.deleteData(model)

                // 成功要导出数据
                moveData.postValue(SyncInfo(list.size, index, false))
                syncIndex(index + 1, list)
            } else {
                moveData.postValue(SyncInfo(list.size, index, true))
            }
        }
    }

    private fun requestAddEvent(param: EventModel, block: (success: Boolean) -> Unit) {
        RequestNet.getApiUrl().requestAddEvent(param).subscribe(object : SimpleObserver<Any?>() {
            override fun onSuccess(data: Any?) {
                block(true)
            }

            override fun onFailure(message: String?) {
                block(false)
            }

        })
    }

}
