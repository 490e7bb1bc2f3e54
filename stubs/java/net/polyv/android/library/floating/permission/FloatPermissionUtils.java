// Stand-in for the polyv floating window library (net.polyv.android.library.floating), which this
// registry does not serve: the callback that receives the outcome of an overlay permission request
// (see PLVFloatWindowManager.requestPermission).
package net.polyv.android.library.floating.permission;

public class FloatPermissionUtils {

    public interface IPLVOverlayPermissionListener {
        boolean onResult(boolean result);
    }
}
