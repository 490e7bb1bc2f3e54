// Stand-in for update_app (com.vector.update_app), not served: the HTTP layer the update check uses.
package com.vector.update_app;

import java.util.Map;

public interface HttpManager {
    void asyncGet(String url, Map<String, String> headers, Map<String, String> params, Callback callback);

    void asyncPost(String url, Map<String, String> headers, Map<String, String> params, Callback callback);

    /** Called on the main thread. */
    interface Callback {
        void onResponse(String result);

        void onError(String error);
    }
}
