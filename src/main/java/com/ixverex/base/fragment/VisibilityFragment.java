/*
 * Fragment base that inflates a view binding and merges resume, pause, hide and show into one
 * visible state. The mVisible flag makes both dispatch methods idempotent, so onResume followed by
 * onHiddenChanged(false) calls onVisible only once. onVisibleFirst runs once per fragment
 * instance, right after the first onVisible.
 */
package com.ixverex.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * Fragment that inflates its view binding and reports when the user can see it: on resume/pause and on
 * show/hide (the bottom bar switches tabs with hide/show). The first time it shows, onVisible() runs and
 * then onVisibleFirst(); each later time only onVisible(); onInvisible() when it goes out of sight.
 */
public abstract class VisibilityFragment<VB extends ViewBinding> extends Fragment {
    private VB mBinding;
    private boolean mVisible;
    /**
     * Not reset in onDestroyView, so onVisibleFirst does not repeat when the view is recreated.
     */
    private boolean mFirstVisible = true;

    protected abstract VB getBinding(LayoutInflater inflater, ViewGroup container);

    public VB getBinding() {
        return mBinding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = getBinding(inflater, container);
        // getBinding must return a non-null binding, since its root is used directly.
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden tab that resumes with its activity stays invisible until it is shown.
        if (!isHidden()) {
            dispatchVisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchInvisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            dispatchInvisible();
        } else if (isResumed()) {
            dispatchVisible();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the view tree can be freed; getBinding() returns null until the next
        // onCreateView.
        mBinding = null;
        _$_clearFindViewByIdCache();
    }

    private void dispatchVisible() {
        if (mVisible) {
            return;
        }
        mVisible = true;
        onVisible();
        if (mFirstVisible) {
            mFirstVisible = false;
            onVisibleFirst();
        }
    }

    private void dispatchInvisible() {
        if (!mVisible) {
            return;
        }
        mVisible = false;
        onInvisible();
    }

    public void onVisibleFirst() {
    }

    public void onVisible() {
    }

    public void onInvisible() {
    }

    public void _$_clearFindViewByIdCache() {
    }
}
