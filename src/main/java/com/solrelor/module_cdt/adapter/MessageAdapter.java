/*
 * Binds message rows with a title, creation time, description and a header image that Glide loads
 * asynchronously. A status icon is shown or hidden according to the message status.
 */
package com.solrelor.module_cdt.adapter;

import android.widget.ImageView;

import com.talvidex.user.MyApplication;
import com.solrelor.module_cdt.R;
import com.solrelor.module_cdt.model.MessageModel;
import com.solrelor.module_cdt.utils.CommonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class MessageAdapter extends BaseQuickAdapter<MessageModel, BaseViewHolder> implements LoadMoreModule {

    public MessageAdapter(int layoutResId, List<MessageModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MessageModel item) {
        baseViewHolder.setText(R.id.tv_title, item.getTitle());
        baseViewHolder.setText(R.id.tv_time, item.getCreateTime());
        baseViewHolder.setText(R.id.tv_desc, item.getTitleDesc());

        // The Glide request is bound to the application instance, so it follows the application
        // lifecycle rather than a screen's. The image is center-cropped, then rounded on the top
        // corners only, using a radius from CommonUtils.dpToPx with 10.0F and zero margin.
        Glide.with(MyApplication.getInstance())
                .load(item.getTitleUrl())
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                        new RoundedCornersTransformation(CommonUtils.dpToPx(getContext(), 10.0F), 0, RoundedCornersTransformation.CornerType.TOP))))
                .into((ImageView) baseViewHolder.getView(R.id.iv_bg));

        // Status 1 hides iv_status; any other value shows it.
        baseViewHolder.setGone(R.id.iv_status, item.getStatus() == 1);
    }
}
