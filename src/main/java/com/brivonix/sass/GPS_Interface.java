package com.brivonix.sass;

/**
 * 视频考试中跳转到设置GPS页面中返回时，判断到GPS开关成功后用于回调，返回到考试继续。
 */
public interface GPS_Interface {
    //不管有没定位成功，都回掉该方法。只用于GPS开关的状态回调
    void gpsSwitchState(boolean isActive);
}
