package com.brivonix.sass;

import cn.jpush.android.service.JCommonService;

/**
 * @Description: 自定义极光推送服务
 */
public class XService extends JCommonService {

}
