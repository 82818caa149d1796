/*
 * Declares the app's HTTP endpoints as a Retrofit interface, so Retrofit generates the
 * implementation and resolves each relative path against the base URL given when it is built.
 * Every method returns an RxJava Observable of BaseResponse wrapping the payload type, so an
 * RxJava 2 call adapter must be registered with that Retrofit instance. The one GET sends its
 * values as query parameters; every POST serialises its single argument as the request body
 * through the configured converter.
 */
package com.talvidex.user.net.service;

import com.talvidex.user.net.BaseResponse;
import com.talvidex.user.net.model.AppConfigModel;
import com.talvidex.user.net.model.EventModel;
import com.talvidex.user.net.model.FeedbackModel;
import com.talvidex.user.net.model.FeedbackTypeModel;
import com.talvidex.user.net.model.ParamBaseModel;
import com.talvidex.user.net.model.ParamPhoneLoginModel;
import com.talvidex.user.net.model.ParamWechatModel;
import com.talvidex.user.net.model.PayInfoModel;
import com.talvidex.user.net.model.PayModel;
import com.talvidex.user.net.model.ProductModel;
import com.talvidex.user.net.model.UserModel;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * With Retrofit's RxJava adapter the request is sent when the returned Observable is subscribed,
 * not when the method is called, so each new subscription issues its own request. The paths have
 * no leading slash, so they append to the base URL's path, which therefore needs a trailing slash.
 */
public interface ApiService {

    /**
     * 获取appConfig
     */
    @GET("config")
    Observable<BaseResponse<AppConfigModel>> requestAppConfig(@Query("pkg") String pkg, @Query("channelName") String channelName,
                                                              @Query("versionName") String versionName);



    /**
     * 手机号 验证码登录
     */
    @POST("phoneLogin")
    Observable<BaseResponse<UserModel>> requestLoginPhone(@Body ParamPhoneLoginModel param);

    /**
     * 手机号 验证码 注册
     */
    @POST("phoneRegister")
    Observable<BaseResponse<Object>> requestRegisterPhone(@Body ParamPhoneLoginModel param);

    /**
     * 微信登录
     */
    @POST("wechat/auth")
    Observable<BaseResponse<UserModel>> requestWechatLogin(@Body ParamWechatModel param);

    /**
     * 退出登录
     */
    @POST("logout")
    Observable<BaseResponse<Object>> requestWriteOff(@Body ParamBaseModel param);

    /**
     * 退出其他登录
     */
    @POST("loginExit")
    Observable<BaseResponse<Object>> requestLoginExit(@Body UserModel param);

    /**
     * 获取个人信息
     */
    @POST("getUserInfoOne")
    Observable<BaseResponse<UserModel>> requestUserInfo(@Body ParamBaseModel param);


    /**
     * 下单
     */
    @POST("order/placeOder")
    Observable<BaseResponse<PayInfoModel>> requestPayParamInfo(@Body PayModel param);


    /**
     * 下单
     */
    @POST("order/createOrder")
    Observable<BaseResponse<String>> requestCreateOrder(@Body PayModel param);


    /**
     * 获取商品列表
     */
    @POST("getProducts")
    Observable<BaseResponse<List<ProductModel>>> requestProducts(@Body ParamBaseModel param);


    /**
     * 获取反馈内部类型
     */
    @POST("dctFeedback/getFeedbackTypeList")
    Observable<BaseResponse<List<FeedbackTypeModel>>> requestFeedbackList(@Body ParamBaseModel type);


    /**
     * 反馈
     */
    @POST("dctFeedback/saveFeedback")
    Observable<BaseResponse<Object>> requestSaveFeedback(@Body FeedbackModel param);


    /**
     * 添加事件
     */
    @POST("userRemind/addRemind")
    Observable<BaseResponse<Object>> requestAddEvent(@Body EventModel param);




}
