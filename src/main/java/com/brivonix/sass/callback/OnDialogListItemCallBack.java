/*
 * Single-method callback that receives one item as a string-to-string map.
 */
package com.brivonix.sass.callback;

import java.util.Map;

public interface OnDialogListItemCallBack {
    void onItemClick(Map<String, String> object);
}
