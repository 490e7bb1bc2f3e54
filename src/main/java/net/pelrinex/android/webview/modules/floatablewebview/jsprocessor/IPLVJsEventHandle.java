package net.pelrinex.android.webview.modules.floatablewebview.jsprocessor;

import net.pelrinex.android.webview.modules.floatablewebview.jsprocessor.contain.IPLVContainJsEventHandle;
import net.pelrinex.android.webview.modules.floatablewebview.jsprocessor.floating.IPLVFloatingJsEventHandle;

/**
 * 对js事件的处理接口
 * 这里将交互的js事件通过回调的方式进行处理，通过使用者的实现逻辑自定义处理的方式
 */
public interface IPLVJsEventHandle extends IPLVFloatingJsEventHandle, IPLVContainJsEventHandle {

}
