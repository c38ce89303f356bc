/*
 * Stand-in for bm PhotoView (com.bm.library), which Maven Central does not serve: an ImageView
 * that shows its image (no zoom gestures). It reads no XML attributes of its own.
 */
package com.bm.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
