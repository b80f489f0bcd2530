package com.cyletix.poe.ui.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * 懒加载 Fragment：视图建好并且对用户可见时才调用 lazyLoad，每次重新可见都会再调用一次；
 * 加载过后变为不可见时调用 stopLoad。
 * 在 ViewPager 里可见性来自 setUserVisibleHint；直接 add/show 的 Fragment 默认可见，视图建好就加载。
 */
public abstract class LazyLoadFragment extends Fragment {

    private View contentView;
    /** 视图已创建 */
    private boolean isInit = false;
    /** 已调用过 lazyLoad */
    private boolean isLoad = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(setContentView(), container, false);
        return contentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set before the check, so a fragment that is already visible loads as soon as its view
        // exists.
        isInit = true;
        isCanLoadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This hint can arrive before the view exists. It is ignored until isInit, and
        // onViewCreated checks again.
        isCanLoadData();
    }

    private void isCanLoadData() {
        if (!isInit) {
            return;
        }
        if (getUserVisibleHint()) {
            // Every visible hint loads again, not only the first, so lazyLoad must cope with
            // repeated calls.
            lazyLoad();
            isLoad = true;
        } else if (isLoad) {
            stopLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset so that a recreated view loads again and stopLoad is not called for the old view.
        isInit = false;
        isLoad = false;
    }

    /**
     * setContentView 给出的布局，onCreateView 之后可用
     */
    protected View getContentView() {
        // Null before onCreateView; after onDestroyView it still holds the old view.
        return contentView;
    }

    /**
     * 布局资源 id
     */
    public abstract int setContentView();

    /**
     * 可见时加载数据
     */
    protected abstract void lazyLoad();

    /**
     * 加载过后变为不可见时停止加载
     */
    protected abstract void stopLoad();
}
