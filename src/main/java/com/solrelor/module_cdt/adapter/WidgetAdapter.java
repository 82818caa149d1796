/*
 * Binds widget preview cards: an effect image loaded by Glide, and a badge that is hidden when
 * getIsFee is 0.
 */
package com.solrelor.module_cdt.adapter;

import android.widget.ImageView;

import com.talvidex.user.MyApplication;
import com.solrelor.module_cdt.R;
import com.solrelor.module_cdt.model.WidgetModel;
import com.solrelor.module_cdt.utils.CommonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class WidgetAdapter extends BaseQuickAdapter<WidgetModel, BaseViewHolder> implements LoadMoreModule {

    public WidgetAdapter(int layoutResId, List<WidgetModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, WidgetModel item) {

        // FitCenter scales the whole image into the view without cropping, and then all corners
        // are rounded using a radius from CommonUtils.dpToPx with 8.0F and zero margin. The
        // request is tied to the application instance, not to a screen.
        Glide.with(MyApplication.getInstance()).load(item.getEffectUrl())
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new FitCenter(),
                        new RoundedCornersTransformation(CommonUtils.dpToPx(getContext(), 8.0F), 0, RoundedCornersTransformation.CornerType.ALL))))
                .into((ImageView) baseViewHolder.getView(R.id.iv_bg));

        // getIsFee 0 hides iv_vip_sign; any other value shows it.
        baseViewHolder.setGone(R.id.iv_vip_sign, item.getIsFee() == 0);
    }
}
