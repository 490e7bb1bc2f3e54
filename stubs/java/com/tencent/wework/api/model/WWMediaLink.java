// Stand-in for the WeCom SDK's WWMediaLink: a web link to share, with the sending app's identity.
package com.tencent.wework.api.model;

public class WWMediaLink extends BaseMessage {
    public String webpageUrl;
    public String thumbUrl;
    public String title;
    public String description;
    public String appPkg;
    public String appName;
    public String appId;
    public String agentId;
}
