package com.talvidex.user.net;

import android.content.Context;

import com.solrelor.module_cdt.Constants;
import com.talvidex.user.utils.CommonUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of both ApiServices. Code 200 goes to onSuccess with the payload; anything else goes to
 * onFailure, which always gets a Throwable and a response carrying errorMsg, never null. A 301 or
 * 302 answer means the stored login is no longer valid, so it is cleared.
 */
public abstract class MyObserver<T> implements Observer<BaseResponse<T>> {

    public MyObserver(Context context, boolean showLoading) {
    }

    public abstract void onSuccess(T data);

    public abstract void onFailure(Throwable e, BaseResponse<T> response);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        if (response.getCode() == Constants.NET_RESPONSE_CODE_SUCCESS) {
            onSuccess(response.getData());
            return;
        }
        if (response.getCode() == Constants.NET_RESPONSE_CODE_NO_LOGIN
                || response.getCode() == Constants.NET_RESPONSE_CODE_LOGIN_FAILURE) {
            CommonUtils.cleanBaseData();
        }
        onFailure(new Exception(response.getErrorMsg()), response);
    }

    @Override
    public void onError(Throwable e) {
        BaseResponse<T> response = new BaseResponse<>();
        response.setErrorMsg("网络错误");
        onFailure(e, response);
    }

    @Override
    public void onComplete() {
    }
}
