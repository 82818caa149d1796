/*
 * Binds theme cards with the theme name and a background image that Glide loads with center crop
 * and rounded corners. A badge is hidden when getIsFee is 0.
 */
package com.solrelor.module_cdt.adapter;

import android.widget.ImageView;

import com.talvidex.user.MyApplication;
import com.solrelor.module_cdt.R;
import com.solrelor.module_cdt.model.ThemeModel;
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

public class ThemeAdapter extends BaseQuickAdapter<ThemeModel, BaseViewHolder> implements LoadMoreModule {

    public ThemeAdapter(int layoutResId, List<ThemeModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ThemeModel item) {

        baseViewHolder.setText(R.id.tv_title, item.getThemeName());

        // The crop runs before the rounding, so the corners are cut from the already-cropped
        // bitmap. The radius comes from CommonUtils.dpToPx with 10.0F and is applied to all four
        // corners with zero margin.
        Glide.with(MyApplication.getInstance()).load(item.getBackgroundUrl())
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                        new RoundedCornersTransformation(CommonUtils.dpToPx(getContext(), 10.0F), 0, RoundedCornersTransformation.CornerType.ALL))))
                .into((ImageView) baseViewHolder.getView(R.id.iv_bg));

        // getIsFee 0 hides iv_vip_sign; any other value shows it.
        baseViewHolder.setGone(R.id.iv_vip_sign, item.getIsFee() == 0);
    }
}
