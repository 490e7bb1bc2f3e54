/*
 * Unwraps BaseEntity responses for RxJava subscribers and routes them to three abstract handlers.
 * A success response passes its data on, a failed response passes its code and message on, and a
 * stream error passes the exception on. The constructor arguments are not kept, and subscription
 * and completion only log.
 */
package com.brivonix.sass.http;

import android.content.Context;
import android.util.Log;

import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.simple.eventbus.EventBus;

public abstract class BaseObserver<T> implements Observer<BaseEntity<T>> {

    private static final String TAG = "BaseObserver";

    protected BaseObserver(RxFragment rxFragment) {
    }

    protected BaseObserver(Context context) {
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(BaseEntity<T> value) {
        // A failure with code 6007 first posts a string event on the default EventBus, then still
        // reaches onHandleFailed.
        if (value.isSuccess()) {
            onHandleSuccess(value.getData());
        } else {
            if (value.getCode() == 6007) {
                EventBus.getDefault().post("com.xindao.tokenlost");
            }
            onHandleFailed(value.getCode(), value.getMsg());

        }
    }

    @Override
    public void onError(Throwable e) {
        onHandleError(e);
    }

    @Override
    public void onComplete() {
        Log.d(TAG, "onComplete");
    }

    /**
     * 成功
     */
    protected abstract void onHandleSuccess(T t);//处理结果

    /**
     * 失败
     */
    protected abstract void onHandleFailed(int errorCode, String errorMsg);

    /**
     * 错误信息
     */
    protected abstract void onHandleError(Throwable e);
}
