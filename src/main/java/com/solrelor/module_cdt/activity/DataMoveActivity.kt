/*
 * Lists records from the old local store and moves them to the server, driven by the model's two
 * live values: oldDataList feeds the adapter and the empty label, and moveData reports progress. A
 * tap on the sync button starts the move. Each finished move restores the button, reports the
 * result and reloads the list.
 */
package com.solrelor.module_cdt.activity

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.ToastUtils
import com.solrelor.module_cdt.model.OldDataModel
import com.solrelor.module_cdt.old.entity.TodayModel
import com.talvidex.ext.hide
import com.talvidex.ext.show
import com.talvidex.lib_user.databinding.ActivityMoveDataBinding
import com.talvidex.lib_user.databinding.ItemTodoBinding
import com.talvidex.user.base.BaseModelActivity

/**
 * 旧数据迁移: lists the events of the old local database and sends them to the server one by one.
 */
class DataMoveActivity : BaseModelActivity<OldDataModel, ActivityMoveDataBinding>() {

    private val adapter = TodoAdapter()

    override fun createViewModel(): OldDataModel {
        return OldDataModel()
    }

    override fun createViewBinding(): ActivityMoveDataBinding {
        return ActivityMoveDataBinding.inflate(layoutInflater)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        setCommonTitle(binding.commonTitle, "数据迁移")
        binding.rvDataList.layoutManager = LinearLayoutManager(this)
        binding.rvDataList.adapter = adapter
        // The label is captured before any progress text replaces it, so a finished move can put
        // the original back.
        val syncText = binding.tvSync.text

        model.oldDataList.observe(this) {
            adapter.setData(it)
            if (it.isEmpty()) {
                binding.tvNoData.show()
                binding.tvSync.hide()
            } else {
                binding.tvNoData.hide()
                binding.tvSync.show()
            }
        }

        model.moveData.observe(this) {
            // The result is judged from the final counts: with total 5, an index of 5 reports
            // success, while a finish at index 2 reports failure.
            if (it.finish) {
                // Moved records are deleted locally, so reloading leaves only the ones not moved.
                binding.tvSync.text = syncText
                binding.tvSync.isEnabled = true
                ToastUtils.show(if (it.index >= it.total) "迁移完成" else "迁移失败，请重试")
                model.loadOldDataList()
            } else {
                // The index is zero-based, so index 0 of 5 reads as 1/5.
                binding.tvSync.text = "正在迁移 ${it.index + 1}/${it.total}"
            }
        }

        binding.tvSync.setOnClickListener {
            // Disabling the button stops a second tap from starting another move until the finish
            // branch enables it again.
            binding.tvSync.isEnabled = false
            model.startMoveData()
        }

        model.loadOldDataList()
    }

    private class TodoAdapter : RecyclerView.Adapter<TodoAdapter.Holder>() {
        private var list: List<TodayModel> = emptyList()

        @SuppressLint("NotifyDataSetChanged")
        fun setData(data: List<TodayModel>) {
            // Replaces the whole list and redraws every row; before the first call the list is
            // empty and no rows show.
            list = data
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            return Holder(ItemTodoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.binding.textView.text = list[position].text
            holder.binding.tvTime.text = list[position].time
        }

        override fun getItemCount(): Int = list.size

        class Holder(val binding: ItemTodoBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
