/*
 * Binds EventModel items into rows of the floating panel's list. Each row shows the title, an
 * optional pinned icon and a day-count tag whose text, text color and background depend on the
 * item's keyword. setData swaps in a new list, and tapping a row passes its bound position and
 * model to the optional listener.
 */
package com.solrelor.module_cdt.service

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talvidex.ext.hide
import com.talvidex.ext.show
import com.solrelor.module_cdt.R
import com.solrelor.module_cdt.databinding.ItemFloatingListBinding
import com.solrelor.module_cdt.model.EventModel

class FloatingAdapter(private val context: Context, var list: List<EventModel>) :
    RecyclerView.Adapter<FloatingAdapter.MyViewHolder>() {

    var listener: ((position:Int,todo:EventModel) -> Unit)? = null
    fun setData(data: List<EventModel>) {
        list = data
        Log.d("listSize","list size:${data.size}")
        // The whole list is replaced, so every row is redrawn rather than only the changed items.
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            ItemFloatingListBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            ).root
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(itemViewHolder: MyViewHolder, position: Int) {
        val binding = ItemFloatingListBinding.bind(itemViewHolder.itemView)
        val model = list[position]
        binding.tvTitle.text = model.remindTitle

        // Reset to white on every bind because view holders are reused; otherwise the gray color
        // set for an earlier "已经" item would carry over to a later row.
        binding.tvCDTTag.setTextColor(Color.WHITE)
        if (model.keyword == "就在今天") {
            binding.tvCDTTag.text = "今天"
            binding.tvCDTTag.setBackgroundResource(R.drawable.shape_red_ten)
        } else {
            var drawable = R.drawable.shape_blue_ten
            // For keyword "已经", days = 5 gives "-5天" on the gray shape. Any other keyword besides
            // "就在今天" gives "5天" on the blue shape.
            val prefix = if (model.keyword == "已经") {
                drawable = R.drawable.shape_gray_ten
                binding.tvCDTTag.setTextColor(Color.parseColor("#666666"))
                "-"
            } else {
                ""
            }
            binding.tvCDTTag.text = "${prefix}${model.days}天"
            binding.tvCDTTag.setBackgroundResource(drawable)
        }

        if (model.isTop == 1) binding.ivTop.show() else binding.ivTop.hide()

        // Only useCountDown decides whether the tag is visible, so a hidden tag still gets its
        // text and colors set above.
        if (model.useCountDown == 1) {
            binding.tvCDTTag.show()
        } else binding.tvCDTTag.hide()

        binding.itemContainer.setOnClickListener {
            listener?.invoke(position,model)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
