/*
 * Callback for a tab position being selected or selected again.
 */
package com.brivonix.sass.record.weight;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
