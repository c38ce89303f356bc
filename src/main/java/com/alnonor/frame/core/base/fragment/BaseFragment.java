package com.alnonor.frame.core.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * Fragment 基类：onCreateView 返回 getCustomContentView()，视图创建后依次调用 init() 和 initListener()。
 * Written in Java so that subclasses can read the mActivity field and call getMActivity().
 */
public abstract class BaseFragment extends Fragment {

    /**
     * The host activity, set in onAttach; the host must be an AppCompatActivity.
     */
    protected Context mContext;
    protected AppCompatActivity mActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = (AppCompatActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return getCustomContentView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        initListener();
    }

    /**
     * 页面布局
     */
    @Nullable
    public abstract View getCustomContentView();

    /**
     * 初始化数据与视图，在视图创建后调用
     */
    public abstract void init();

    /**
     * 设置监听，在 init() 之后调用
     */
    public abstract void initListener();

    public AppCompatActivity getMActivity() {
        return mActivity;
    }
}
