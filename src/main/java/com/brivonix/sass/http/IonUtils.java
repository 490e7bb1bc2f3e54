/*
 * Runs an Ion GET for a string and shows a non-cancelable loading dialog until the request
 * finishes. The caller gets the body on success, or a fixed error text while the exception is
 * logged.
 */
package com.brivonix.sass.http;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

public class IonUtils {
    private static final String TAG = "IonUtils";

    public interface OnIonResponseListener {
        void onSuccess(String result);

        void onError(String exceptionMessage);
    }

    public static void get(Context context, String url, final IonUtils.OnIonResponseListener listener) {
        final ProgressDialog dialog = new ProgressDialog(context);

        dialog.setMessage("Loading...");
        dialog.setCancelable(false);

        dialog.show();
        Ion.with(context).load(url).asString().setCallback(new FutureCallback<String>() {
            @Override
            public void onCompleted(Exception e, String result) {
                // Dismissed before either listener call, so the dialog closes on both success and
                // failure.
                dialog.dismiss();

                if (e != null) {
                    Log.e(TAG, e.getMessage(), e);

                    listener.onError("An error occurred while loading data.");
                } else {
                    Log.d(TAG, result);

                    listener.onSuccess(result);
                }
            }

        });
    }
}
