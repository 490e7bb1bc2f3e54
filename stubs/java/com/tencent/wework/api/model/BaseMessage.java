// Stand-in for the WeCom SDK's message base class.
package com.tencent.wework.api.model;

public abstract class BaseMessage {
}
