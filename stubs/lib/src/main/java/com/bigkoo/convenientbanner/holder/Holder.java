// Stand-in for ConvenientBanner's Holder (com.bigkoo.convenientbanner.holder): the view holder of one banner page.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class Holder<T> extends RecyclerView.ViewHolder {

    public Holder(View itemView) {
        super(itemView);
        initView(itemView);
    }

    /** Finds the page's views; runs from the constructor. */
    protected abstract void initView(View itemView);

    /** Shows one item on the page. */
    public abstract void updateUI(T data);
}
