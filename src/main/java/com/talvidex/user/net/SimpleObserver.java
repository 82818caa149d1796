package com.talvidex.user.net;

/**
 * MyObserver for callers that need no Context and only the error message.
 */
public abstract class SimpleObserver<T> extends MyObserver<T> {

    public SimpleObserver() {
        super(null, false);
    }

    public abstract void onFailure(String message);

    @Override
    public void onFailure(Throwable e, BaseResponse<T> response) {
        onFailure(response.getErrorMsg());
    }
}
