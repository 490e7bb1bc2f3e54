// Stand-in for the WeCom (WeWork) open SDK, not served: the API handle the share dialog uses.
package com.tencent.wework.api;

import com.tencent.wework.api.model.BaseMessage;

public interface IWWAPI {
    boolean registerApp(String schema);

    /** false: the message was not handed to a WeCom app. */
    boolean sendMessage(BaseMessage message);
}
