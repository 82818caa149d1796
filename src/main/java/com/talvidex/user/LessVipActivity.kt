/*
 * Shows the purchasable products and lets a logged-in user pay for the selected one through WeChat
 * Pay or Alipay. Products are requested from UserViewModel in both initView and onResume. The
 * productInfo observer refills list, rebuilds the adapter and defaults productId to the first
 * item. The buy button calls createOrder with productId and payType, and the payModelStatus
 * observer hands the order to wechatPay or aliPay. WeChat results arrive later as an
 * EVENT_PAY_RESULT bus event, and Alipay results come from a worker thread; on success, both
 * refresh user info and finish.
 */
package com.talvidex.user

import android.content.Intent
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.alipay.sdk.app.PayTask
import com.talvidex.ext.hide
import com.talvidex.lib_user.databinding.ActivityVipBinding
import com.talvidex.user.adapter.ProductAdapter
import com.talvidex.user.base.BaseModelActivity
import com.talvidex.user.data.AppInfo
import com.talvidex.user.model.UserViewModel
import com.talvidex.user.net.model.ParamWechatPayModel
import com.talvidex.user.net.model.ProductModel
import com.talvidex.user.net.model.UserModel
import com.talvidex.user.utils.AppConfigUtils
import com.talvidex.user.utils.LogUtils
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

@com.alibaba.android.arouter.facade.annotation.Route(path = "/user/path/vip")
class LessVipActivity : BaseModelActivity<UserViewModel, ActivityVipBinding>() {

    private lateinit var mAdapter: ProductAdapter
    /**
     * Holds the loaded products; renderProduct passes this same list to the adapter, and the buy
     * button treats an empty list as a failed load.
     */
    private var list = ArrayList<ProductModel>()

    /**
     * Stays empty until products load or an item is tapped; the buy button refuses to create an
     * order while it is empty.
     */
    private var productId = ""
    /**
     * Starts as WeChat to match the selection that initPayType applies; checkPay may switch it to
     * Alipay.
     */
    private var payType = PAY_WX

    companion object {
        private const val TAG = "VipActivity"
        private const val PAY_WX = 0
        private const val PAY_ALI = 1
    }

    override fun createViewModel(): UserViewModel {
        return UserViewModel()
    }

    override fun createViewBinding(): ActivityVipBinding {
        return ActivityVipBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()
        model.getProductInfo_2()
    }

    /**
     * Must run after initPayType, because it overrides that default selection using the server
     * user config.
     */
    private fun checkPay() {
        if (AppConfigUtils.getUserConfig().wxPayEnabled == 0) {
            useAliPay()
        }

        if (AppConfigUtils.getUserConfig().alipayEnabled == 0) {
            binding.tvAliPay.hide()
        }

        // With payEnabled at 0, both options are hidden, but payType is still left as Alipay, so
        // an order can still be created.
        if (AppConfigUtils.getUserConfig().payEnabled == 0) {
            binding.tvWxPay.hide()
            binding.tvAliPay.hide()

            payType = PAY_ALI

            binding.tvWxPay.isSelected = false
            binding.tvAliPay.isSelected = true
        }
    }

    private fun useAliPay() {
        binding.tvWxPay.hide()
        payType = PAY_ALI
        binding.tvWxPay.isSelected = false
        binding.tvAliPay.isSelected = true
    }

    /**
     * The isSelected state of the two views mirrors payType, so each listener updates payType and
     * both views together.
     */
    private fun initPayType() {
        binding.tvWxPay.isSelected = true
        binding.tvAliPay.isSelected = false

        binding.tvWxPay.setOnClickListener {
            payType = PAY_WX
            binding.tvWxPay.isSelected = true
            binding.tvAliPay.isSelected = false
        }

        binding.tvAliPay.setOnClickListener {
            payType = PAY_ALI

            binding.tvWxPay.isSelected = false
            binding.tvAliPay.isSelected = true
        }
    }

    override fun initView() {
        list = ArrayList()

        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.tvVipAgreement.setOnClickListener {
            WebActivity.startWebPage(this, "3")
        }

        binding.tvService.setOnClickListener {
            startActivity(Intent(this, ServiceActivity::class.java))
        }

        // This order matters: initPayType selects WeChat, and checkPay may then override it;
        // swapping them would undo the config-driven choice.
        initPayType()
        checkPay()

        binding.tvToBeVip.setOnClickListener {
            if (list.size == 0) {
                ToastUtils.show("网络错误")
                return@setOnClickListener
            }

            if (!AppInfo.isLogin()) {
                ARouter.getInstance().build("/user/path/login").navigation()
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(productId)) {
                ToastUtils.show("请选择套餐")
                return@setOnClickListener
            }

            // The order result arrives asynchronously through payModelStatus.
            model.createOrder(productId, payType)
        }

        // A null value means the load failed; otherwise the contents are replaced in place and the
        // adapter is rebuilt.
        model.productInfo.observe(this) {
            if (it != null) {
                list.clear()
                list.addAll(it)
                renderProduct()
            } else {
                ToastUtils.show("数据加载失败")
            }
        }

        model.payModelStatus.observe(this) {
            if (it != null) {
                // payType is read when the order result arrives; for WeChat, payInfo is parsed as
                // JSON, while Alipay takes the raw orderInfo string.
                if (payType == PAY_WX) {
                    val payModel = JSON.parseObject(it.payInfo, ParamWechatPayModel::class.java)
                    wechatPay(payModel)
                } else {
                    aliPay(it.orderInfo)
                }
            } else {
                ToastUtils.show("支付失败")
            }
        }

        // Only the string "0" counts as success; the failed callback does nothing, so the screen
        // stays open if the user refresh fails.
        LiveEventBus.get("EVENT_PAY_RESULT", String::class.java)
            .observe(this) { s: String ->
                if ("0" == s) {
                    ToastUtils.show("支付成功")
                    AppInfo.requestUserInfo(object : AppInfo.LoginCallback {
                        override fun success(model: UserModel) {
                            finish()
                        }

                        override fun failed(msg: String?) {
                        }

                    })
                } else {
                    ToastUtils.show("支付失败")
                }
            }
        // onResume also requests products, so each return to this screen reloads and re-renders
        // the list.
        model.getProductInfo_2()
    }

    /**
     * A new adapter is built on every load, and productId is reset to the first item, so an
     * earlier tap is overwritten when the list reloads.
     */
    private fun renderProduct() {
        mAdapter = ProductAdapter(this, list)
        mAdapter.setItemClick {
            productId = it.productId
        }

        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        binding.rvProduct.layoutManager = manager
        binding.rvProduct.adapter = mAdapter

        if (list.size > 0) {
            productId = list[0].productId
        }
    }

    private fun wechatPay(data: ParamWechatPayModel) {
        val req = PayReq()
        req.appId = data.appid
        req.partnerId = data.partnerid
        req.prepayId = data.prepayid
        // This value is fixed rather than taken from the server response; all other fields come
        // from the parsed payInfo.
        req.packageValue = "Sign=WXPay"
        req.nonceStr = data.noncestr
        req.timeStamp = data.timestamp
        req.sign = data.sign
        LogUtils.e(Gson().toJson(req))
        // AppInfo.WECHAT_APP_ID may have been replaced by the server config in SplashActivity
        // before this call.
        val msgApi = WXAPIFactory.createWXAPI(this, AppInfo.WECHAT_APP_ID)
        msgApi.sendReq(req)
    }

    private fun aliPay(orderInfo: String) {
        // payV2 blocks until the payment finishes, so it runs on a new thread, and its result is
        // posted back with runOnUiThread before any toast or finish; only resultStatus "9000"
        // counts as success.
        val runnable = Runnable {
            val payTask = PayTask(this)
            val result = payTask.payV2(orderInfo, true)
            runOnUiThread {
                if ("9000" == result["resultStatus"]) {
                    ToastUtils.show("支付成功")
                    AppInfo.requestUserInfo(object : AppInfo.LoginCallback {
                        override fun success(model: UserModel?) {
                            finish()
                        }

                        override fun failed(msg: String?) {
                        }

                    })
                } else {
                    ToastUtils.show("支付失败")
                }
            }
        }
        Thread(runnable).start()
    }
}
