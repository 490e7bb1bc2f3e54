// Stand-in for the WeCom SDK's WWAPIFactory: no WeCom app can be reached here, so nothing is ever sent.
package com.tencent.wework.api;

import android.content.Context;

import com.tencent.wework.api.model.BaseMessage;

public final class WWAPIFactory {
    private WWAPIFactory() {
    }

    public static IWWAPI createWWAPI(Context context) {
        return new IWWAPI() {
            @Override
            public boolean registerApp(String schema) {
                return true;
            }

            @Override
            public boolean sendMessage(BaseMessage message) {
                return false;
            }
        };
    }
}
