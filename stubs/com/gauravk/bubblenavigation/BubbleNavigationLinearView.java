// Stand-in for bubble navigation (not served here): a row of tabs; tapping one calls the listener with its index.
package com.gauravk.bubblenavigation;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gauravk.bubblenavigation.listener.BubbleNavigationChangeListener;

public class BubbleNavigationLinearView extends LinearLayout {
    private BubbleNavigationChangeListener listener;
    private CharSequence[] titles;

    public BubbleNavigationLinearView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        titles = new CharSequence[getChildCount()];
        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            final View child = getChildAt(i);
            child.setSelected(i == 0);
            if (child instanceof TextView) {
                titles[i] = ((TextView) child).getText();
            }
            child.setOnClickListener(v -> {
                for (int j = 0; j < getChildCount(); j++) {
                    getChildAt(j).setSelected(j == position);
                }
                if (listener != null) {
                    listener.onNavigationChanged(v, position);
                }
            });
        }
    }

    public void setNavigationChangeListener(BubbleNavigationChangeListener listener) {
        this.listener = listener;
    }

    public void setTypeface(Typeface typeface) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof TextView) {
                ((TextView) getChildAt(i)).setTypeface(typeface);
            }
        }
    }

    /** Shows the value beside the tab's title; null removes the badge. */
    public void setBadgeValue(int position, String value) {
        // The library draws the badge as its own view, but this stub appends the value to the
        // tab's title instead.
        View child = getChildAt(position);
        if (child instanceof TextView) {
            ((TextView) child).setText(value == null ? titles[position] : titles[position] + " " + value);
        }
    }
}
