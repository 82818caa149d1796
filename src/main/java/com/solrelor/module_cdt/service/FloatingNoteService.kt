package com.solrelor.module_cdt.service

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvidex.ext.hide
import com.talvidex.ext.show
import com.talvidex.user.dialog.CommonTipsDialog
import com.talvidex.user.net.BaseResponse
import com.talvidex.user.net.MyObserver
import com.bsk.floatingbubblelib.FloatingBubbleConfig
import com.bsk.floatingbubblelib.FloatingBubblePermissions
import com.bsk.floatingbubblelib.FloatingBubbleService
import com.solrelor.module_cdt.R
import com.solrelor.module_cdt.activity.AddEventActivity
import com.solrelor.module_cdt.activity.MainActivity
import com.solrelor.module_cdt.databinding.FloatEventBinding
import com.solrelor.module_cdt.model.DataListModel
import com.solrelor.module_cdt.model.EventModel
import com.solrelor.module_cdt.net.RequestNet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FloatingNoteService : FloatingBubbleService() {
    companion object {
        /**
         * Opens the floating bubble, asking for the overlay permission first if needed
         */
        fun openFloat(activity: Activity,finishOnOpen:Boolean) {
            // In this branch the service is not started and finishOnOpen is ignored; nothing here
            // starts the service after the permission is granted.
            if (FloatingBubblePermissions.requiresPermission(activity)) {
                val commonTipsDialog = CommonTipsDialog(activity, "需要申请桌面浮窗权限，确定同意？")
                // 确认按钮点击事件
                commonTipsDialog.setConfirmListener {
                    FloatingBubblePermissions.startPermissionRequest(activity)
                }
                commonTipsDialog.show()
            } else {
                activity.startService(Intent(activity, FloatingNoteService::class.java))
                if (finishOnOpen) activity.finish()
            }
        }
    }
    /**
     * Assigned in loadView. setData and the click handlers read it, so they depend on loadView
     * having run first.
     */
    private lateinit var binding: FloatEventBinding
    private var pageNo=0
    /**
     * Holds the pinned results first and then the regular ones. It is cleared at the start of each
     * initData.
     */
    val todos = ArrayList<EventModel>()
    /**
     * Handler on the main looper, used to run setData on the main thread after the request
     * callbacks.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Sent as remindTypeId by requestList; it is empty unless changed.
     */
    private var tempRemindTypeId = ""
    /**
     * Config Bubble View
     */
    override fun getConfig(): FloatingBubbleConfig {
        // The panel is inflated here through loadView, which also starts the data load, so the
        // list fills in some time after this config is returned.
        return FloatingBubbleConfig.Builder()
            .bubbleIcon(ContextCompat.getDrawable(context, R.drawable.today_event_blue))
            .removeBubbleIcon(ContextCompat.getDrawable(context, R.mipmap.icon_delete_item))
            .bubbleIconDp(50).removeBubbleIconDp(70)
            .paddingDp(10).borderRadiusDp(10).physicsEnabled(true).expandableColor(Color.WHITE)
            .triangleColor(Color.WHITE).gravity(Gravity.END)
            .expandableView(loadView()).removeBubbleAlpha(0.8f).build()
    }

    private fun loadView(): View {
        // Depends on the base service's inflater being set before getConfig runs; a null inflater
        // throws here.
        binding = FloatEventBinding.inflate(inflater!!)
        binding.ivPlus.setOnClickListener {
            // A failed launch is swallowed, and setState(false) still runs afterwards.
            try {
                val intent = Intent(context, AddEventActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } catch (_:Exception){
            }
            setState(false)
        }
        binding.tvEmpty.setOnClickListener {
            toHome()
        }
        binding.tvWidgetTitle.setOnClickListener{
            toHome()
        }

        initData()
        return binding.root
    }

    private fun toHome(){
        try {
            val intent = Intent(context, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (_:Exception){
        }

        setState(false)
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        //获取置顶文件夹的事件列表
        GlobalScope.launch(Dispatchers.IO) {
            // Clearing comes first so a reload doesn't append to old results. The regular request
            // starts only inside the pinned callback, which keeps pinned events ahead in the list.
            todos.clear()
            requestTopList {
                todos.addAll(it)
                requestList {
                    todos.addAll(it)
                    // Views are touched only through the main-looper handler, whatever thread the
                    // callback arrives on.
                    handler.post { setData(todos) }
                }
            }
        }
    }

     /**
      * Runs when the regular list request succeeds with non-null records, or fails. On null
      * records the views keep their inflated state.
      */
     fun setData(toList: ArrayList<EventModel>) {
        // An empty result shows the tappable empty text instead of the list.
        if (toList.isEmpty()) {
            binding.tvEmpty.show()
            binding.todoList.hide()
        } else {
            binding.tvEmpty.hide()
            binding.todoList.show()
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = RecyclerView.VERTICAL
            binding.todoList.layoutManager = layoutManager
            // Each call builds a fresh layout manager and adapter around the given list.
            val adapter = FloatingAdapter(context, toList)
            binding.todoList.adapter = adapter
            // The tapped position and event are not used; any row just opens MainActivity.
            adapter.listener = { position, todo ->
                toHome()
            }
        }

    }
    /**
     * Sends page 0, limit 1, size 1 and isTop = 1. Null records and failures both pass an empty
     * list, so either outcome moves the chain in initData on to requestList.
     */
    private fun requestTopList(block: (List<EventModel>) -> Unit) {
        val model = EventModel().apply {
            page = 0
            limit = 1
            size = 1
            isTop=1
        }
        RequestNet.getApiUrl().requestEventList(
            model
        ).subscribe(object : MyObserver<DataListModel<EventModel>>(context, false) {
            override fun onSuccess(data: DataListModel<EventModel>) {
                data.records.run {
                    if (this == null) block(mutableListOf()) else block(this)
                }
            }

            override fun onFailure(
                e: Throwable,
                response: BaseResponse<DataListModel<EventModel>>?
            ) {
                block(mutableListOf())
            }
        })
    }

   /**
    * Sends pageNo, limit 10, size 10 and tempRemindTypeId. On failure block gets an empty list, so
    * setData still runs with whatever pinned events were collected.
    */
   fun requestList(block: (List<EventModel>) -> Unit){
        val model = EventModel().apply {
            page = pageNo
            limit = 10
            size=10
            remindTypeId=tempRemindTypeId
        }
        RequestNet.getApiUrl().requestEventList(
            model
        ).subscribe(object : MyObserver<DataListModel<EventModel>>(context, false) {
            override fun onSuccess(data: DataListModel<EventModel>) {
                data.records.run {
                    if (this == null) return
                    block(this)
                }
            }

            override fun onFailure(
                e: Throwable,
                response: BaseResponse<DataListModel<EventModel>>?
            ) {
                block(mutableListOf())
            }
        })
    }
}
