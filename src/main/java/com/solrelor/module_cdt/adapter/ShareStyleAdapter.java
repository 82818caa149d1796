/*
 * Binds share-style cards: a rounded, center-cropped background loaded by Glide, a badge, a
 * selection overlay, and number and tip texts tinted with the item's color. The number text also
 * takes one of three typefaces passed in at construction, chosen by an adapter-wide font style
 * that the caller sets.
 */
package com.solrelor.module_cdt.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvidex.user.MyApplication;
import com.solrelor.module_cdt.R;
import com.solrelor.module_cdt.model.WidgetModel;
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

public class ShareStyleAdapter extends BaseQuickAdapter<WidgetModel, BaseViewHolder> implements LoadMoreModule {

    /**
     * Starts at 1. Values 1 to 3 pick a typeface, and any other value leaves the text view's
     * current typeface as it is. Changing the value does not rebind any rows.
     */
    private int fontStyle = 1;

    public int getFontStyle() {
        return fontStyle;
    }

    public void setFontStyle(int fontStyle) {
        this.fontStyle = fontStyle;
    }

    private final Typeface firstTypeface;
    private final Typeface secondTypeface;
    private final Typeface thirdTypeface;

    public ShareStyleAdapter(int layoutResId, List<WidgetModel> data, Typeface firstTypeface, Typeface secondTypeface, Typeface thirdTypeface) {
        super(layoutResId, data);
        this.firstTypeface = firstTypeface;
        this.secondTypeface = secondTypeface;
        this.thirdTypeface = thirdTypeface;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, WidgetModel item) {

        // getIsFee 0 hides iv_vip; any other value shows it.
        baseViewHolder.setGone(R.id.iv_vip, item.getIsFee() == 0);

        Glide.with(MyApplication.getInstance()).load(item.getBackgroundUrl())
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                        new RoundedCornersTransformation(CommonUtils.dpToPx(getContext(), 10.0F), 0, RoundedCornersTransformation.CornerType.ALL))))
                .into((ImageView) baseViewHolder.getView(R.id.iv_bg));

        // fl_selected is visible only for the selected item.
        baseViewHolder.setGone(R.id.fl_selected, !item.isSelected());
        TextView textView = (TextView) baseViewHolder.getView(R.id.tv_show);

        // Color.parseColor throws on a null or unparseable string, so getNumTextColor must hold a
        // valid color such as "#RRGGBB".
        textView.setTextColor(Color.parseColor(item.getNumTextColor()));
        baseViewHolder.setTextColor(R.id.tv_show_tips,Color.parseColor(item.getNumTextColor()));

        if (getFontStyle() == 1){
            textView.setTypeface(firstTypeface);
        }

        if (getFontStyle() == 2){
            textView.setTypeface(secondTypeface);
        }

        if (getFontStyle() == 3){
            textView.setTypeface(thirdTypeface);
        }
    }
}
