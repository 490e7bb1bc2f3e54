package com.brivonix.sass.event;

/**
 * 切换公司使
 */

public class SwitchCompanyEvent {
}
