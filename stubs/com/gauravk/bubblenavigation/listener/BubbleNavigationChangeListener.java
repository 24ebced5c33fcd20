// Stand-in for bubble navigation (not served here): a row of tabs; tapping one calls the listener with its index.
package com.gauravk.bubblenavigation.listener;

import android.view.View;

public interface BubbleNavigationChangeListener {
    void onNavigationChanged(View view, int position);
}
