package com.solrelor.module_cdt.api;

import com.talvidex.user.net.BaseResponse;
import com.solrelor.module_cdt.model.ClassifyModel;
import com.solrelor.module_cdt.model.DataListModel;
import com.solrelor.module_cdt.model.EmailModel;
import com.solrelor.module_cdt.model.EventModel;
import com.solrelor.module_cdt.model.FeedbackModel;
import com.solrelor.module_cdt.model.FeedbackTypeModel;
import com.solrelor.module_cdt.model.MessageModel;
import com.solrelor.module_cdt.model.MyBindEventModel;
import com.solrelor.module_cdt.model.ParamAddEventBindModel;
import com.solrelor.module_cdt.model.ParamBaseModel;
import com.solrelor.module_cdt.model.ParamEventModel;
import com.solrelor.module_cdt.model.ParamVersionModel;
import com.solrelor.module_cdt.model.ParamVideoTeachModel;
import com.solrelor.module_cdt.model.ParamWidgetModel;
import com.solrelor.module_cdt.model.ParamWidgetXModel;
import com.solrelor.module_cdt.model.PasswordModel;
import com.solrelor.module_cdt.model.ProductModel;
import com.solrelor.module_cdt.model.SortEventModel;
import com.solrelor.module_cdt.model.ThemeModel;
import com.solrelor.module_cdt.model.UseTutorialModel;
import com.solrelor.module_cdt.model.UserModel;
import com.solrelor.module_cdt.model.VersionModel;
import com.solrelor.module_cdt.model.WidgetModel;
import com.solrelor.module_cdt.model.WidgetTeachModel;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * api接口
 */
public interface ApiService {
    /**
     * 邮箱密码登录
     */
    @POST("emailLogin")
    Observable<BaseResponse<UserModel>> requestLoginByEmail(@Body EmailModel paramModel);
    /**
     * 校验邮箱验证码
     */
    @POST("getEmailVerifyCode")
    Observable<BaseResponse<Object>> requestVerifyVerifyCode(@Body EmailModel paramModel);
    /**
     * 重置邮箱密码
     */
    @POST("updatePass")
    Observable<BaseResponse<Object>> requestModifyPassword(@Body EmailModel paramModel);
    /**
     * 发送邮箱验证码
     */
    @POST("sendEmailCode")
    Observable<BaseResponse<Object>> requestSendVerifyCode(@Body EmailModel paramModel);
    /**
     * 邮箱注册
     */
    @POST("emailRegister")
    Observable<BaseResponse<Object>> requestRegisterByEmail(@Body EmailModel paramModel);
    /**
     * QQ登录unionId
     */
    @GET("oauth2.0/me")
    Observable<String> requestQQUnionId(@Query("access_token") String accessToken);
    /**
     * 获取个人信息
     */
    @POST("getUserInfoOne")
    Observable<BaseResponse<UserModel>> requestUserInfo(@Body ParamBaseModel paramModel);
    /**
     * 账号注销（退出登录）
     */
    @POST("logout")
    Observable<BaseResponse<Object>> requestWriteOff(@Body ParamBaseModel paramModel);
    /**
     * 个人信息修改
     */
    @POST("user/editInfo")
    Observable<BaseResponse<Object>> requestUpdateInfo(@Body UserModel paramModel);
    /**
     * 绑定邮箱
     */
    @POST("bindEmail")
    Observable<BaseResponse<Object>> requestBindEmail(@Body EmailModel paramModel);
    /**
     * 查询产品列表
     */
    @POST("getProducts")
    Observable<BaseResponse<List<ProductModel>>> requestProducts(@Body ParamBaseModel paramModel);
    /**
     * 校验密码
     */
    @POST("dctPassword/verifyPassword")
    Observable<BaseResponse<Object>> requestCheckPassword(@Body UserModel paramModel);
    /**
     * 设置密码
     */
    @POST("dctPassword/setPassword")
    Observable<BaseResponse<Object>> requestUpdatePassword(@Body UserModel paramModel);
    /**
     * 设置密码开关
     */
    @POST("dctPassword/setPasswordSwitch")
    Observable<BaseResponse<Object>> requestPasswordSwitch(@Body PasswordModel paramModel);
    /**
     * 事件列表
     */
    @POST("userRemind/queryRemind")
    Observable<BaseResponse<DataListModel<EventModel>>> requestEventList(@Body EventModel paramModel);
    /**
     * 消息列表
     */
    @POST("commonMsg/queryMessageRecord")
    Observable<BaseResponse<DataListModel<MessageModel>>> requestMessageList(@Body MessageModel paramModel);
    /**
     * 更新消息状态
     */
    @POST("commonMsg/updteMessagesStatus")
    Observable<BaseResponse<Object>> requestUpdateMessage(@Body MessageModel paramModel);
    /**
     * 主题列表
     */
    @POST("remindTheme/queryRemindThemePage")
    Observable<BaseResponse<DataListModel<ThemeModel>>> requestThemes(@Body ParamBaseModel paramModel);
    /**
     * 分类列表
     */
    @POST("dctRemindType/queryRemindType")
    Observable<BaseResponse<List<ClassifyModel>>> requestClassify(@Body ClassifyModel paramModel);
    /**
     * 编辑事件
     */
    @POST("userRemind/editRemind")
    Observable<BaseResponse<Object>> requestUpdateEvent(@Body EventModel paramModel);
    /**
     * 修改事件排序
     */
    @POST("userRemind/editSort")
    Observable<BaseResponse<Object>> requestUpdateEventSort(@Body SortEventModel paramModel);
    /**
     * 添加事件
     */
    @POST("userRemind/addRemind")
    Observable<BaseResponse<Object>> requestAddEvent(@Body EventModel paramModel);
    /**
     * 事件置顶
     */
    @POST("userRemind/setRemindTop")
    Observable<BaseResponse<Object>> requestTopEvent(@Body EventModel paramModel);
    /**
     * 事件删除
     */
    @POST("userRemind/delRemind")
    Observable<BaseResponse<Object>> requestDeleteEventFromHomePage(@Body EventModel paramModel);
    /**
     * 事件列表（小部件）
     */
    @POST("userRemind/queryRemind")
    Observable<BaseResponse<DataListModel<EventModel>>> requestEventListForWidget(@Body ParamEventModel paramModel);
    /**
     * 彻底删除事件（回收站）
     */
    @POST("userRemind/delRecoveryRemind")
    Observable<BaseResponse<Object>> requestDeleteEventFromRecycleBin(@Body EventModel paramModel);
    /**
     * 恢复事件（回收站）
     */
    @POST("userRemind/resetRecoveryRemind")
    Observable<BaseResponse<Object>> requestRecoverEventFromRecycleBin(@Body EventModel paramModel);
    /**
     * 小部件列表
     */
    @POST("remindWidget/queryRemindWidgetPage")
    Observable<BaseResponse<List<WidgetModel>>> requestWidgets(@Body ParamWidgetModel paramModel);
    /**
     *根据分类ID查询小部件列表
     */
    @POST("remindWidget/queryRemindWidgetPage")
    Observable<BaseResponse<List<WidgetModel>>> requestWidgetsForClassify(@Body ParamWidgetXModel paramModel);
    /**
     * 删除分类
     */
    @POST("dctRemindType/delRemindType")
    Observable<BaseResponse<Object>> requestDeleteClassify(@Body ClassifyModel paramModel);
    /**
     * 添加分类
     */
    @POST("dctRemindType/addRemindType")
    Observable<BaseResponse<Object>> requestAddClassify(@Body ClassifyModel paramModel);
    /**
     * 我的小组件列表
     */
    @POST("userRemindWidget/queryUserRemindWidget")
    Observable<BaseResponse<DataListModel<MyBindEventModel>>> requestMyBindWidgets(@Body ParamAddEventBindModel paramModel);
    /**
     * 添加我的小组件
     */
    @POST("userRemindWidget/addUserRemindWidget")
    Observable<BaseResponse<Object>> requestAddUserBindWidget(@Body ParamAddEventBindModel paramModel);
    /**
     * 修改我的小组件
     */
    @POST("userRemindWidget/updateUserRemindWidget")
    Observable<BaseResponse<Object>> requestModifyUserBindWidget(@Body ParamAddEventBindModel paramModel);
    /**
     * 删除我的小组件
     */
    @POST("userRemindWidget/delUserRemindWidget")
    Observable<BaseResponse<Object>> requestDeleteUserBindWidget(@Body ParamAddEventBindModel paramModel);
    /**
     * 版本更新
     */
    @POST("version")
    Observable<BaseResponse<VersionModel>> requestCheckUpdate(@Body ParamVersionModel paramModel);
    /**
     * 问题反馈类型列表
     */
    @POST("dctFeedback/getFeedbackTypeList")
    Observable<BaseResponse<List<FeedbackTypeModel>>> requestFeedbackList(@Body ParamBaseModel paramModel);
    /**
     * 问题反馈
     */
    @POST("dctFeedback/saveFeedback")
    Observable<BaseResponse<Object>> requestSaveFeedback(@Body FeedbackModel paramModel);
    /**
     * 根据widget自定义code查询video使用教程
     */
    @POST("commonSub/queryCourseOneByCode")
    Observable<BaseResponse<WidgetTeachModel>> requestWidgetTeachURL(@Body ParamVideoTeachModel paramModel);
    /**
     * 查询video_banner配置
     */
    @POST("commonSub/queryCourseConfig")
    Observable<BaseResponse<List<UseTutorialModel>>> requestVideoBanner(@Body ParamBaseModel paramModel);
    /**
     * 查询视频类型
     */
    @POST("commonSub/queryCourseType")
    Observable<BaseResponse<List<UseTutorialModel>>> requestVideoTypes(@Body UseTutorialModel paramModel);
    /**
     * 使用教程列表
     */
    @POST("commonSub/queryCourseList")
    Observable<BaseResponse<DataListModel<UseTutorialModel>>> requestVideoList(@Body UseTutorialModel paramModel);
    /**
     * 使用教程详情
     */
    @POST("commonSub/queryCourseInfo")
    Observable<BaseResponse<UseTutorialModel>> requestVideoDetail(@Body ParamBaseModel paramModel);
}
