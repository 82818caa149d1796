/*
 * Shows the user's profile and membership state and sends taps on its rows to other screens.
 * initView runs once per view creation: it shows or hides the membership block according to the
 * user config and attaches every click handler. onResume runs each time the fragment returns. It
 * either fetches the user through AppInfo and fills the name, avatar and membership views in the
 * callback, or resets those views to the logged-out state. Nothing is updated while the network
 * check reports no connection.
 */
package com.talvidex.user.fgt

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.talvidex.ext.hide
import com.talvidex.ext.show
import com.talvidex.lib_user.R
import com.talvidex.lib_user.databinding.FragmentUserBinding
import com.talvidex.user.MyApplication
import com.talvidex.user.WebActivity
import com.talvidex.user.base.BaseModelFragment
import com.talvidex.user.data.AppInfo
import com.talvidex.user.model.UserViewModel
import com.talvidex.user.net.model.UserModel
import com.talvidex.user.utils.AppConfigUtils
import com.talvidex.user.utils.AppUtils
import com.talvidex.user.utils.CommonUtils
import com.talvidex.user.utils.SpUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.hjq.toast.ToastUtils

class UserFragment : BaseModelFragment<UserViewModel, FragmentUserBinding>() {

    override fun createViewModel(): UserViewModel =
        UserViewModel()

    override fun createViewBinding(): FragmentUserBinding =
        FragmentUserBinding.inflate(layoutInflater)

    override fun onResume() {
        super.onResume()
        // -1 means no network
        if (CommonUtils.getNetWorkState() == -1){
            // Returning here leaves the views as the previous resume left them.
            return
        }
        // Only the tip and the status visibility change right away; the name, avatar and
        // membership views are filled later in requestUserInfo's callback.
        if (AppInfo.isLogin()){
            requestUserInfo()
            binding.tvNoLoginTips.visibility=View.GONE
            binding.tvVipStatus.visibility=View.VISIBLE
        }else{
            binding.tvNickName.text="您未登录"
            binding.tvNoLoginTips.visibility=View.VISIBLE
            binding.tvVipStatus.visibility=View.GONE
            // Clearing the Glide target cancels any pending avatar load, so a late result from an
            // earlier session cannot replace the default image set next.
            Glide.with(MyApplication.getInstance()).clear(binding.ivAvatar)
            binding.ivAvatar.setImageResource(R.mipmap.icon_default_avatar)
            binding.llVipYear.visibility=View.GONE
            binding.llToVip.visibility=View.VISIBLE
            binding.tvVipTime.text=""
            binding.ivVipSign.visibility=View.GONE
            binding.ivVipCap.visibility=View.GONE
        }
    }

    private fun toUserInfoAct(){
        // Decides by the stored user id rather than by AppInfo.isLogin(); a null or empty id goes
        // to the login screen.
        if (TextUtils.isEmpty(SpUtils.getInstance().getSP("SHARE_PREFERENCE_USER_ID"))){
            ARouter.getInstance().build("/user/path/login").navigation()
        }else{
            ARouter.getInstance().build("/user/path/userinfo").navigation()
        }
    }

    override fun initView() {

        // Read only in initView, so a config change takes effect only when the view is created
        // again.
        if (AppConfigUtils.getUserConfig().userModule==1){
            binding.llVipWrap.show()
        }else{
            binding.llVipWrap.hide()
        }

        binding.ivAvatar.setOnClickListener {
            toUserInfoAct()
        }
        binding.tvNickName.setOnClickListener {
            toUserInfoAct()
        }
        binding.tvNoLoginTips.setOnClickListener {
            ARouter.getInstance().build("/user/path/login").navigation()
        }
        // The yearly row and the upgrade row open the same route; requestUserInfo decides which of
        // the two is visible.
        binding.llVipYear.setOnClickListener {
            ARouter.getInstance().build("/user/path/vip").navigation()
        }
        binding.llToVip.setOnClickListener {
            ARouter.getInstance().build("/user/path/vip").navigation()
        }
        binding.llService.setOnClickListener {
            ARouter.getInstance().build("/user/path/service").navigation()
        }
        binding.llUserPro.setOnClickListener {
            // Each row passes a different page key to WebActivity.
            WebActivity.startWebPage(requireContext(), "1")
        }
        binding.llProtocol.setOnClickListener {
            WebActivity.startWebPage(requireContext(), "2")
        }
        binding.llFeedback.setOnClickListener {
            // Unlike the other rows, feedback needs a logged-in user; otherwise it shows a toast
            // and stays on this screen.
            if (!AppInfo.isLogin()){
                ToastUtils.show("请先登录")
                return@setOnClickListener
            }
            ARouter.getInstance().build("/user/path/feedback").navigation()
        }
        binding.llComment.setOnClickListener {
            AppUtils.goToMarket(context)
        }
        binding.llAbout.setOnClickListener {
            ARouter.getInstance().build("/user/path/about").navigation()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun requestUserInfo() {
        AppInfo.requestUserInfo(object : AppInfo.LoginCallback {
            override fun success(data: UserModel) {
                // Hands the fetched data to CommonUtils before any view is updated.
                CommonUtils.setBaseData(data)
                // Falls back to the username when the nickname is null or empty.
                binding.tvNickName.text = if (!TextUtils.isEmpty(data.nickname)) data.nickname else data.username
                // Uses the application context, so the load is not bound to this fragment's
                // lifecycle; a failed load shows the default avatar, and results are cropped to a
                // circle.
                Glide.with(MyApplication.getInstance())
                    .load(data.avatar)
                    .error(R.mipmap.icon_default_avatar)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(binding.ivAvatar)

                // The three type checks run one after another, and later checks can override
                // earlier ones. For type 1 the yearly row, expiry text and sign are shown, and the
                // cap is shown by the else branch below.
                if (data.type==1){
                    binding.llVipYear.visibility=View.VISIBLE
                    binding.llToVip.visibility=View.GONE
                    binding.tvVipTime.text=data.vipExpireTimeStr.toString()
                    binding.ivVipSign.visibility=View.VISIBLE
                    binding.tvVipStatus.text="尊贵的VIP,您好！"
                    binding.tvVipStatus.setTextColor(Color.parseColor("#b39c682e"))
                }
                if (data.type==2){
                    binding.llVipYear.visibility=View.GONE
                    binding.llToVip.visibility=View.VISIBLE
                    binding.ivVipSign.visibility=View.GONE
                    binding.tvVipStatus.text="普通用户"
                    binding.tvVipStatus.setTextColor(Color.parseColor("#999999"))
                    binding.ivVipCap.visibility=View.GONE
                }else{
                    binding.ivVipCap.visibility=View.VISIBLE
                }

                // For type 3 the cap is already visible from the else branch above; this block
                // then hides both the yearly row and the upgrade row.
                if (data.type==3){
                    binding.llVipYear.visibility=View.GONE
                    binding.llToVip.visibility=View.GONE
                    binding.ivVipSign.visibility=View.VISIBLE
                    binding.tvVipStatus.text="尊贵的终身VIP,您好！"
                    binding.tvVipStatus.setTextColor(Color.parseColor("#b39c682e"))
                }

            }
            // On failure the views stay as they were, and no message is shown.
            override fun failed(s: String?) {}
        })
    }
}
