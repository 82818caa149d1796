/*
 * Loads the VIP packages and places orders for the signed-in user, posting each result to LiveData
 * for the screen to observe. Ordering takes two requests in a row: the order is created first, and
 * only the id it returns is used to fetch the pay parameters; a failure at either step posts null
 * to payModelStatus. Every request body here gets the user and device fields from withUser.
 */
package com.talvidex.user.model

import androidx.lifecycle.MutableLiveData
import com.talvidex.user.base.model.BaseViewModel
import com.talvidex.user.data.AppInfo
import com.talvidex.user.net.RequestNet
import com.talvidex.user.net.SimpleObserver
import com.talvidex.user.net.model.ParamBaseModel
import com.talvidex.user.net.model.PayInfoModel
import com.talvidex.user.net.model.PayModel
import com.talvidex.user.net.model.ProductModel

class UserViewModel : BaseViewModel() {

    /** The VIP packages, or null when they could not be loaded. */
    val productInfo = MutableLiveData<List<ProductModel>?>()

    /** What the pay SDK needs for the order just placed, or null when ordering failed. */
    val payModelStatus = MutableLiveData<PayInfoModel?>()

    /** Whether the last feedback was saved. */
    val feedbackResult = MutableLiveData<Boolean>()

    fun getProductInfo_2() {
        // Null is posted both on failure and when the server sends no data, so observers cannot
        // tell the two apart.
        RequestNet.apiUrl.requestProducts(ParamBaseModel().withUser()).subscribe(object : SimpleObserver<List<ProductModel>>() {
            override fun onSuccess(data: List<ProductModel>?) {
                productInfo.postValue(data)
            }

            override fun onFailure(message: String?) {
                productInfo.postValue(null)
            }
        })
    }

    /**
     * Creates the order for the product, then asks for its pay parameters.
     * payType: 0 WeChat, 1 Alipay.
     */
    fun createOrder(productId: String, payType: Int) {
        val order = PayModel().withUser()
        order.setProductId(productId)
        RequestNet.apiUrl.requestCreateOrder(order).subscribe(object : SimpleObserver<String>() {
            override fun onSuccess(data: String?) {
                // A fresh body carries the returned order id; any payType other than 0, 2 for
                // example, is sent as alipay.
                val pay = PayModel().withUser()
                pay.setAppForm("app")
                pay.setOrderId(data)
                pay.setPayType(if (payType == 0) "weixin" else "alipay")
                RequestNet.apiUrl.requestPayParamInfo(pay).subscribe(object : SimpleObserver<PayInfoModel>() {
                    override fun onSuccess(data: PayInfoModel?) {
                        payModelStatus.postValue(data)
                    }

                    override fun onFailure(message: String?) {
                        payModelStatus.postValue(null)
                    }
                })
            }

            override fun onFailure(message: String?) {
                payModelStatus.postValue(null)
            }
        })
    }

    /**
     * Writes the current uuid, the package name and the fixed device fields into the receiver and
     * returns it, so the call chains on a new model.
     */
    private fun <T : ParamBaseModel> T.withUser(): T = apply {
        uuid = AppInfo.getUuid()
        appName = AppInfo.packageName
        setDeviceType("PHONE")
        setDeviceModel("ANDROID")
    }
}
