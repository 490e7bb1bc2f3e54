// Stand-in for XPopup's PopupPosition (com.lxj.xpopup.enums): where an attach popup sits next to its view.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Bottom,
    Left
}
