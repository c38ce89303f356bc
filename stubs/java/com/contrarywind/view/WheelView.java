/*
 * Stand-in for the WheelView library (com.contrarywind), which Maven Central does not serve.
 * WheelView draws itemsVisibleCount items of its adapter around the current one, which sits
 * between two dividers in textColorCenter (the others in textColorOut, fading out when
 * alphaGradient is on). A vertical drag moves the items and steps the current item once per item
 * height (wrapping around when cyclic); a tap above or below the centre selects the tapped item.
 * When a touch ends on another item, the OnItemSelectedListener is told. There is no fling. Items
 * that implement IPickerViewData show getPickerViewText(), others toString(). Text size is in dp.
 * It reads no XML attributes.
 */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;

/**
 * Shows a scrollable column of adapter items and, when a touch ends on a new item, calls the
 * listener straight from onTouchEvent, unlike the library, which posts that call to run about 200
 * ms after the wheel settles.
 */
public class WheelView extends View {

    public enum DividerType { FILL, WRAP, CIRCLE }

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private WheelAdapter<?> mAdapter;
    private int mCurrentItem;
    private int mGravity = Gravity.CENTER;
    private float mTextSize;
    private int mTextColorOut = 0xFFA8A8A8;
    private int mTextColorCenter = 0xFF2A2A2A;
    private int mDividerColor = 0xFFD5D5D5;
    private DividerType mDividerType = DividerType.FILL;
    private boolean mAlphaGradient;
    private int mItemsVisible = 7;
    private float mLineSpacingMultiplier = 1.6f;
    private boolean mCyclic;
    private int mTextXOffset;
    private OnItemSelectedListener mListener;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mTouchSlop;
    private float mDownY;
    private float mLastY;
    private float mDragOffset;
    private int mDownItem;
    private boolean mMoved;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextSize = 18 * getResources().getDisplayMetrics().density;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mDividerPaint.setStyle(Paint.Style.STROKE);
        mDividerPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public WheelAdapter<?> getAdapter() {
        return mAdapter;
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        mAdapter = adapter;
        requestLayout();
        invalidate();
    }

    /** The current index, kept inside the adapter's range (0 when it is empty). */
    public int getCurrentItem() {
        return normalized(mCurrentItem);
    }

    public void setCurrentItem(int currentItem) {
        mCurrentItem = currentItem;
        mDragOffset = 0;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    /** Horizontal placement of the text: Gravity.LEFT, RIGHT or CENTER. */
    public void setGravity(int gravity) {
        mGravity = gravity;
        invalidate();
    }

    /** In dp. */
    public void setTextSize(float size) {
        if (size > 0) {
            mTextSize = size * getResources().getDisplayMetrics().density;
            requestLayout();
            invalidate();
        }
    }

    public void setTypeface(Typeface typeface) {
        mTextPaint.setTypeface(typeface);
        requestLayout();
        invalidate();
    }

    public void setTextColorOut(int color) {
        mTextColorOut = color;
        invalidate();
    }

    public void setTextColorCenter(int color) {
        mTextColorCenter = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        mDividerColor = color;
        invalidate();
    }

    public void setDividerType(DividerType type) {
        mDividerType = type;
        invalidate();
    }

    public void setAlphaGradient(boolean alphaGradient) {
        mAlphaGradient = alphaGradient;
        invalidate();
    }

    /** Made odd, so that one item sits in the centre. */
    public void setItemsVisibleCount(int count) {
        if (count > 0) {
            mItemsVisible = count % 2 == 0 ? count + 1 : count;
            requestLayout();
            invalidate();
        }
    }

    public void setLineSpacingMultiplier(float multiplier) {
        if (multiplier > 0) {
            mLineSpacingMultiplier = Math.max(1f, multiplier);
            requestLayout();
            invalidate();
        }
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        invalidate();
    }

    /** Moves the text sideways by this many pixels. */
    public void setTextXOffset(int offset) {
        mTextXOffset = offset;
        invalidate();
    }

    private int count() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    private int normalized(int index) {
        int n = count();
        if (n == 0) {
            return 0;
        }
        if (mCyclic) {
            return ((index % n) + n) % n;
        }
        return Math.min(Math.max(index, 0), n - 1);
    }

    private String itemText(int index) {
        Object item = mAdapter.getItem(index);
        if (item == null) {
            return "";
        }
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        return item.toString();
    }

    private float itemHeight() {
        return mTextSize * mLineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mTextPaint.setTextSize(mTextSize);
        float textWidth = 0;
        for (int i = 0; i < count(); i++) {
            textWidth = Math.max(textWidth, mTextPaint.measureText(itemText(i)));
        }
        int width = (int) Math.ceil(textWidth + mTextSize) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(itemHeight() * mItemsVisible) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    private float centerY() {
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        float cy = centerY();
        mTextPaint.setTextSize(mTextSize);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        int n = count();
        int current = getCurrentItem();
        int half = mItemsVisible / 2;
        float centerTextWidth = 0;
        for (int k = -half - 1; k <= half + 1 && n > 0; k++) {
            int index = current + k;
            if (mCyclic) {
                index = normalized(index);
            } else if (index < 0 || index >= n) {
                continue;
            }
            float y = cy + k * itemHeight + mDragOffset;
            String text = itemText(index);
            float textWidth = mTextPaint.measureText(text);
            if (k == 0) {
                centerTextWidth = textWidth;
            }
            int color = k == 0 ? mTextColorCenter : mTextColorOut;
            mTextPaint.setColor(color);
            if (mAlphaGradient) {
                float distance = Math.abs(y - cy) / ((half + 1) * itemHeight);
                int alpha = (int) ((color >>> 24) * Math.max(0f, 1f - distance));
                mTextPaint.setAlpha(alpha);
            }
            float x;
            int horizontal = Gravity.getAbsoluteGravity(mGravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
            if (horizontal == Gravity.LEFT) {
                x = getPaddingLeft();
            } else if (horizontal == Gravity.RIGHT) {
                x = getWidth() - getPaddingRight() - textWidth;
            } else {
                x = (getWidth() - textWidth) / 2f;
            }
            canvas.drawText(text, x + mTextXOffset, y + baselineShift, mTextPaint);
        }
        mDividerPaint.setColor(mDividerColor);
        float top = cy - itemHeight / 2f;
        float bottom = cy + itemHeight / 2f;
        if (mDividerType == DividerType.CIRCLE) {
            canvas.drawCircle(getWidth() / 2f, cy, itemHeight / 2f, mDividerPaint);
        } else {
            float left = 0;
            float right = getWidth();
            if (mDividerType == DividerType.WRAP && centerTextWidth > 0) {
                left = (getWidth() - centerTextWidth - mTextSize) / 2f + mTextXOffset;
                right = left + centerTextWidth + mTextSize;
            }
            canvas.drawLine(left, top, right, top, mDividerPaint);
            canvas.drawLine(left, bottom, right, bottom, mDividerPaint);
        }
    }

    private boolean canStep(int direction) {
        int n = count();
        if (n == 0) {
            return false;
        }
        return mCyclic || (getCurrentItem() + direction >= 0 && getCurrentItem() + direction < n);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float itemHeight = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                mDownY = mLastY = event.getY();
                mDownItem = getCurrentItem();
                mMoved = false;
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                float y = event.getY();
                if (Math.abs(y - mDownY) > mTouchSlop) {
                    mMoved = true;
                }
                mDragOffset += y - mLastY;
                mLastY = y;
                // Dragging down brings the previous item to the centre, dragging up the next.
                while (mDragOffset > itemHeight / 2f) {
                    if (!canStep(-1)) {
                        mDragOffset = itemHeight / 2f;
                        break;
                    }
                    mCurrentItem = normalized(getCurrentItem() - 1);
                    mDragOffset -= itemHeight;
                }
                while (mDragOffset < -itemHeight / 2f) {
                    if (!canStep(1)) {
                        mDragOffset = -itemHeight / 2f;
                        break;
                    }
                    mCurrentItem = normalized(getCurrentItem() + 1);
                    mDragOffset += itemHeight;
                }
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (event.getActionMasked() == MotionEvent.ACTION_UP && !mMoved) {
                    int steps = Math.round((event.getY() - centerY()) / itemHeight);
                    mCurrentItem = normalized(getCurrentItem() + steps);
                    performClick();
                }
                mDragOffset = 0;
                invalidate();
                if (getCurrentItem() != mDownItem && mListener != null) {
                    mListener.onItemSelected(getCurrentItem());
                }
                return true;
            }
            default:
                return true;
        }
    }
}
