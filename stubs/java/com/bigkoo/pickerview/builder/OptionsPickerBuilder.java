/*
 * Stand-in for Android-PickerView 4.1.9 (com.bigkoo.pickerview), which Maven Central does not
 * serve: collects the settings of an OptionsPickerView. A layout must be given by setLayoutRes.
 */
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final PickerOptions mOptions = new PickerOptions(PickerOptions.TYPE_PICKER_OPTIONS);

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        mOptions.context = context;
        mOptions.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
        mOptions.lineSpacingMultiplier = lineSpacingMultiplier;
        return this;
    }

    /** The colour around the picker. */
    public OptionsPickerBuilder setOutSideColor(int outSideColor) {
        mOptions.outSideColor = outSideColor;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int textColorCenter) {
        mOptions.textColorCenter = textColorCenter;
        return this;
    }

    public OptionsPickerBuilder setContentTextSize(int textSizeContent) {
        mOptions.textSizeContent = textSizeContent;
        return this;
    }

    /** The layout must hold WheelViews with ids options1..options3 (inside a view optionspicker). */
    public OptionsPickerBuilder setLayoutRes(int res, CustomListener listener) {
        mOptions.layoutRes = res;
        mOptions.customListener = listener;
        return this;
    }

    /** Whether a tap outside the picker (or Back) dismisses it. */
    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) {
        mOptions.cancelable = cancelable;
        return this;
    }

    public OptionsPickerBuilder isDialog(boolean isDialog) {
        mOptions.isDialog = isDialog;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(mOptions);
    }
}
