/*
 * Two callbacks, each receiving an untyped object and its position.
 */
package com.brivonix.sass.callback;

public interface OnSwitchReportingProgress {
    void onItemNewDataClick(Object object, int position);
    void onItemOldDataClick(Object object, int position);

}
