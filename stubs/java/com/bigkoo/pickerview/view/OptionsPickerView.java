/*
 * Stand-in for Android-PickerView 4.1.9 (com.bigkoo.pickerview), which Maven Central does not
 * serve. OptionsPickerView shows, in a Dialog, the layout given to setLayoutRes (handed to the
 * CustomListener once inflated) inside the dialog container, at the bottom of a full-window frame
 * (coloured outSideColor unless isDialog). It looks up the WheelViews by the id names options1,
 * options2 and options3 (inside the view named optionspicker when there is one) and fills them
 * from the lists given to setPicker: options2 from the list of the chosen options1 item, options3
 * from the list of the chosen options1/options2 items, so turning a wheel refills the wheels
 * after it. A wheel with no list is hidden. returnData() hands the current positions to the
 * OnOptionsSelectListener. In isDialog mode the dialog window is left at its default size for the
 * caller to set; otherwise it fills the screen.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> {
    private final PickerOptions mOptions;
    private final Dialog mDialog;
    private final FrameLayout mContainer;
    private final WheelView mWheel1;
    private final WheelView mWheel2;
    private final WheelView mWheel3;
    private List<T> mItems1;
    private List<? extends List<T>> mItems2;
    private List<? extends List<? extends List<T>>> mItems3;

    public OptionsPickerView(PickerOptions options) {
        mOptions = options;
        Context context = options.context;
        if (options.layoutRes == 0) {
            throw new IllegalStateException("OptionsPickerView needs a layout: call setLayoutRes");
        }
        FrameLayout outside = new FrameLayout(context);
        if (!options.isDialog) {
            outside.setBackgroundColor(options.outSideColor);
        }
        outside.setOnClickListener(v -> {
            if (mOptions.cancelable) {
                dismiss();
            }
        });
        mContainer = new FrameLayout(context);
        mContainer.setClickable(true);
        outside.addView(mContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        View content = LayoutInflater.from(context).inflate(options.layoutRes, mContainer, false);
        mContainer.addView(content);

        View wheels = find(content, "optionspicker");
        if (wheels == null) {
            wheels = content;
        }
        mWheel1 = (WheelView) find(wheels, "options1");
        mWheel2 = (WheelView) find(wheels, "options2");
        mWheel3 = (WheelView) find(wheels, "options3");
        for (WheelView wheel : new WheelView[]{mWheel1, mWheel2, mWheel3}) {
            if (wheel != null) {
                wheel.setTextSize(options.textSizeContent);
                wheel.setTextColorCenter(options.textColorCenter);
                wheel.setTextColorOut(options.textColorOut);
                wheel.setDividerColor(options.dividerColor);
                wheel.setDividerType(options.dividerType);
                wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
                wheel.setItemsVisibleCount(options.itemsVisibleCount);
                wheel.setAlphaGradient(options.isAlphaGradient);
                wheel.setCyclic(options.cyclic);
                wheel.setGravity(options.textGravity);
            }
        }
        if (mWheel1 != null) {
            mWheel1.setOnItemSelectedListener(index -> {
                if (mWheel2 != null) {
                    mWheel2.setCurrentItem(0);
                }
                if (mWheel3 != null) {
                    mWheel3.setCurrentItem(0);
                }
                refill();
            });
        }
        if (mWheel2 != null) {
            mWheel2.setOnItemSelectedListener(index -> {
                if (mWheel3 != null) {
                    mWheel3.setCurrentItem(0);
                }
                refill();
            });
        }
        if (options.customListener != null) {
            options.customListener.customLayout(content);
        }

        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(outside);
        mDialog.setCancelable(options.cancelable);
        mDialog.setCanceledOnTouchOutside(options.cancelable);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (!options.isDialog) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }

    private static View find(View root, String idName) {
        Context context = root.getContext();
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        return id == 0 ? null : root.findViewById(id);
    }

    public void setPicker(List<T> options1Items, List<? extends List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<? extends List<T>> options2Items,
            List<? extends List<? extends List<T>>> options3Items) {
        mItems1 = options1Items;
        mItems2 = options2Items;
        mItems3 = options3Items;
        if (mWheel1 != null) {
            mWheel1.setCurrentItem(0);
        }
        if (mWheel2 != null) {
            mWheel2.setCurrentItem(0);
        }
        if (mWheel3 != null) {
            mWheel3.setCurrentItem(0);
        }
        refill();
    }

    /**
     * Fills each wheel from the lists, following the positions of the wheels before it. A wheel
     * whose level has no list is hidden; a missing sub-list shows as an empty wheel.
     */
    private void refill() {
        fill(mWheel1, mItems1 != null, mItems1);
        int o1 = mWheel1 == null ? 0 : mWheel1.getCurrentItem();
        fill(mWheel2, mItems2 != null, mItems2 == null ? null : at(mItems2, o1));
        int o2 = mWheel2 == null ? 0 : mWheel2.getCurrentItem();
        List<? extends List<T>> items3 = mItems3 == null ? null : at(mItems3, o1);
        fill(mWheel3, mItems3 != null, items3 == null ? null : at(items3, o2));
    }

    private static <E> E at(List<E> list, int index) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    private static <E> void fill(WheelView wheel, boolean shown, List<E> items) {
        if (wheel == null) {
            return;
        }
        wheel.setVisibility(shown ? View.VISIBLE : View.GONE);
        wheel.setAdapter(new ArrayWheelAdapter<>(items));
    }

    /** Calls the OnOptionsSelectListener with the current wheel positions (0 for a missing wheel). */
    public void returnData() {
        if (mOptions.optionsSelectListener != null) {
            mOptions.optionsSelectListener.onOptionsSelect(
                    mWheel1 == null ? 0 : mWheel1.getCurrentItem(),
                    mWheel2 == null ? 0 : mWheel2.getCurrentItem(),
                    mWheel3 == null ? 0 : mWheel3.getCurrentItem(),
                    null);
        }
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public Dialog getDialog() {
        return mDialog;
    }

    /** The parent of the custom layout; its layout params are FrameLayout.LayoutParams. */
    public ViewGroup getDialogContainerLayout() {
        return mContainer;
    }
}
