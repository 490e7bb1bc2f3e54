/*
 * Contract for adapters that expose a count, a base elevation and a CardView for each position.
 */
package com.brivonix.sass;

import androidx.cardview.widget.CardView;

/**
 * 适配器里放一个我们自己定义的CardView
 */
public interface CardAdapter {

    int MAX_ELEVATION_FACTOR = 8;

    int getCount();
    float getBaseElevation();
    CardView getCardViewAt(int position);
    
}
