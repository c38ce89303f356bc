/*
 * Stand-in for aitsuki SwipeLayout's SwipeMenuRecyclerView (com.aitsuki.swipe), which Maven
 * Central does not serve: a plain RecyclerView; its SwipeLayout items open and close by
 * themselves. It reads no XML attributes of its own.
 */
package com.aitsuki.swipe;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class SwipeMenuRecyclerView extends RecyclerView {
    public SwipeMenuRecyclerView(Context context) {
        super(context);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
