/*
 * Binds one card per VIP package, labelling FOREVER packages lifetime and every other type yearly,
 * and tints the card at the selected position. A tap stores the tapped position, redraws every
 * card so the old highlight goes away, then hands the tapped product to the listener set by
 * setItemClick.
 */
package com.talvidex.user.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talvidex.lib_user.R
import com.talvidex.user.net.model.ProductModel

/**
 * The VIP packages, one card each, with the discount price over the struck original price. The
 * first card starts selected; a tap selects a card and reports its product.
 */
class ProductAdapter(private val context: Context, private val list: ArrayList<ProductModel>) :
    RecyclerView.Adapter<ProductAdapter.Holder>() {

    /**
     * Position of the highlighted card; it starts at 0, so the first card is highlighted before
     * any tap, though no click is reported for it.
     */
    private var selected = 0
    private var itemClick: ((ProductModel) -> Unit)? = null

    fun setItemClick(block: (ProductModel) -> Unit) {
        itemClick = block
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tv_product_name)!!
        val discountPrice: TextView = view.findViewById(R.id.tv_product_discount_price)!!
        val price: TextView = view.findViewById(R.id.tv_product_price)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(LayoutInflater.from(context).inflate(R.layout.item_product, parent, false))
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val product = list[position]
        holder.name.text = if (product.type == "FOREVER") "终身VIP" else "年度VIP"
        holder.discountPrice.text = "¥" + product.discountPrice
        holder.price.text = "¥" + product.price
        // ORs the strike flag into the existing paint flags so the other flags stay set; a
        // recycled holder simply gets the same flag again.
        holder.price.paint.flags = holder.price.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        holder.itemView.setBackgroundColor(Color.parseColor(if (position == selected) "#FFF3E0" else "#F5F5F5"))
        holder.itemView.setOnClickListener {
            // bindingAdapterPosition gives the holder's current position, which stays correct when
            // items move after binding, unlike the bound position captured in the lambda.
            selected = holder.bindingAdapterPosition
            notifyDataSetChanged()
            itemClick?.invoke(product)
        }
    }
}
