package com.alnonor.frame.core.base.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity 基类：onCreate 中依次设置 getContentView() 返回的布局、调用 init() 和 initListener()。
 * Written in Java so that subclasses can read both the mActivity/mContext fields and call
 * getMActivity()/getMContext().
 */
public abstract class BaseActivity extends AppCompatActivity {

    public static final String TAG = "BaseActivity";

    /**
     * Both point at this activity; they are set at the start of onCreate, before getContentView().
     */
    protected Context mContext;
    protected AppCompatActivity mActivity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        View contentView = getContentView();
        // A null view leaves the content to the subclass.
        if (contentView != null) {
            setContentView(contentView);
        }
        init();
        initListener();
    }

    /**
     * 页面布局
     */
    @Nullable
    public abstract View getContentView();

    /**
     * 初始化数据与视图，在 setContentView 之后调用
     */
    public abstract void init();

    /**
     * 设置监听，在 init() 之后调用
     */
    public abstract void initListener();

    public Context getMContext() {
        return mContext;
    }

    public AppCompatActivity getMActivity() {
        return mActivity;
    }
}
