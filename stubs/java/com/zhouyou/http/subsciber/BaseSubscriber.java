// Stand-in for RxEasyHttp's BaseSubscriber: an Rx observer whose errors arrive as ApiException.
package com.zhouyou.http.subsciber;

import com.zhouyou.http.exception.ApiException;

import io.reactivex.observers.DisposableObserver;

public abstract class BaseSubscriber<T> extends DisposableObserver<T> {
    @Override
    public void onNext(T t) {
    }

    @Override
    public final void onError(Throwable e) {
        onError(e instanceof ApiException ? (ApiException) e : new ApiException(e, ApiException.UNKNOWN));
    }

    public abstract void onError(ApiException e);

    @Override
    public void onComplete() {
    }
}
