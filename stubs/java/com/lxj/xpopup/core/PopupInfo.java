// Stand-in for XPopup's PopupInfo (com.lxj.xpopup.core): the options an XPopup.Builder hands to its popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    /** Whether the confirm and list popups close themselves after a button or row is tapped. */
    public boolean autoDismiss = true;
    public boolean hasShadowBg = true;
    /** When true, content built for the popup is thrown away on dismiss and built again on the next show. */
    public boolean isDestroyOnDismiss = false;
    public int maxWidth;
    public int maxHeight;
    public View atView;
    public PopupPosition popupPosition;
}
