// Stand-in for XPopup's PopupAnimation (com.lxj.xpopup.enums), with the values the app picks.
// The stand-in shows popups without animation.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    NoAnimation,
    ScrollAlphaFromRight
}
