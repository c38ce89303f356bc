package com.alnonor.frame.core.base.activity;

import android.os.Bundle;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Activity 基类：状态栏使用 getStatusBarColor() 的颜色，内容从状态栏下方开始。
 * Written in Java so that Kotlin subclasses can read the colour as the property statusBarColor.
 */
public abstract class BaseStatusBarActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After the content view is set, so fitsSystemWindows pads it below the status bar.
        ImmersionBar.with(this)
                .statusBarColor(getStatusBarColor())
                .fitsSystemWindows(true)
                .init();
    }

    /**
     * 状态栏颜色（颜色资源 id）
     */
    @ColorRes
    public abstract int getStatusBarColor();
}
