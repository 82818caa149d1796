/*
 * Binds supporter rows with a circle-cropped avatar, the user name, a remark and the paid amount.
 */
package com.solrelor.module_cdt.adapter;

import android.widget.ImageView;

import com.talvidex.user.MyApplication;
import com.solrelor.module_cdt.R;
import com.solrelor.module_cdt.model.SupportMemberModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class SupportUsAdapter extends BaseQuickAdapter<SupportMemberModel, BaseViewHolder> implements LoadMoreModule {
    public SupportUsAdapter(int layoutResId, List<SupportMemberModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SupportMemberModel item) {
        // If the avatar load fails, Glide shows icon_default_avatar. The circle crop is applied to
        // the loaded bitmap.
        Glide.with(MyApplication.getInstance())
                .load(item.getAvatar())
                .error(R.mipmap.icon_default_avatar)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into((ImageView) holder.getView(R.id.iv_avatar));
        holder.setText(R.id.tv_nick_name, item.getUsername());

        holder.setText(R.id.tv_desc, item.getRemark());
        // The amount is placed between fixed text; for example, payPrice 6 shows "支持6元".
        holder.setText(R.id.tv_paid, "支持" + item.getPayPrice() + "元");
    }
}
