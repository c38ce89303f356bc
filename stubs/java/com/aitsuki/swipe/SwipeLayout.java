/*
 * Stand-in for aitsuki SwipeLayout (com.aitsuki.swipe), which Maven Central does not serve.
 * A FrameLayout whose content child is the first child with layout_width match_parent (or else
 * the first child); the other children are menus, laid out one after another past the content's
 * right edge. A horizontal drag slides them all sideways: dragging left reveals the menus, and on
 * release the layout opens fully if more than half the menu width shows, else it closes. While
 * open, a tap on the content closes it (the tap does not reach the content). It reads no XML
 * attributes of its own.
 */
package com.aitsuki.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private float mStartOffset;
    /** 0 when closed, minus the menu width when open. */
    private float mOffset;
    private boolean mDragging;
    private boolean mCloseOnTap;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View contentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT) {
                return child;
            }
        }
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private int menuWidth() {
        View content = contentView();
        int width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != content && child.getVisibility() != GONE) {
                width += child.getMeasuredWidth();
            }
        }
        return width;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View content = contentView();
        if (content == null) {
            return;
        }
        int x = content.getRight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != content && child.getVisibility() != GONE) {
                child.layout(x, child.getTop(), x + child.getMeasuredWidth(), child.getBottom());
                x += child.getMeasuredWidth();
            }
        }
        setOffset(mOffset);
    }

    private void setOffset(float offset) {
        mOffset = Math.max(-menuWidth(), Math.min(0f, offset));
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationX(mOffset);
        }
    }

    public boolean isOpen() {
        return mOffset != 0f;
    }

    public void open() {
        setOffset(-menuWidth());
    }

    public void close() {
        setOffset(0f);
    }

    private void startDrag() {
        mDragging = true;
        mCloseOnTap = false;
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    private boolean isHorizontalDrag(MotionEvent event) {
        float dx = Math.abs(event.getX() - mDownX);
        return dx > mTouchSlop && dx > Math.abs(event.getY() - mDownY);
    }

    private void onDown(MotionEvent event) {
        mDownX = event.getX();
        mDownY = event.getY();
        mStartOffset = mOffset;
        mDragging = false;
        View content = contentView();
        mCloseOnTap = isOpen() && content != null && mDownX < content.getRight() + mOffset;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onDown(event);
                return mCloseOnTap;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && isHorizontalDrag(event)) {
                    startDrag();
                }
                return mDragging;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onDown(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && isHorizontalDrag(event)) {
                    startDrag();
                }
                if (mDragging) {
                    setOffset(mStartOffset + event.getX() - mDownX);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    if (mOffset < -menuWidth() / 2f) {
                        open();
                    } else {
                        close();
                    }
                } else if (mCloseOnTap) {
                    close();
                }
                mDragging = false;
                mCloseOnTap = false;
                return true;
            default:
                return true;
        }
    }
}
