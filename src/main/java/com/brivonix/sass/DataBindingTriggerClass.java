package com.brivonix.sass;

/**
 * ui ->viewmodel 的正向绑定 通过BindingCommand
 * 封装一个回调命令。
 * viewmodel 向后 bindingview
 * ObservableField
 * <p>
 * 数据变化时，通过notityChange通知视图
 */

public class DataBindingTriggerClass {
}
