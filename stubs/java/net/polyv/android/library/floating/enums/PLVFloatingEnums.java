// Stand-in for the polyv floating window library (net.polyv.android.library.floating), which this
// registry does not serve: when the floating window may show. The app only asks for SHOW_ALWAYS,
// so the window stays while the app is in the background.
package net.polyv.android.library.floating.enums;

public class PLVFloatingEnums {

    public enum ShowType {
        SHOW_ALWAYS
    }
}
