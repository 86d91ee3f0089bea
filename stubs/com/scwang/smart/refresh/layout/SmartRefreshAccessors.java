// Stand-in for SmartRefreshLayout's R8 member names as app.ui.AnimatorCallbacks reads them (b2 =
// reboundAnimator, b = mSpinner, P1 = mState, Q1 = mViceState, v = notifyStateChanged, setViceState); same
// package, so it reaches the real layout's protected members; s1 = mLoadMoreListener, as app.tasks2.DispatchRunnable
// reads it.
package com.scwang.smart.refresh.layout;

import android.animation.ValueAnimator;

import com.scwang.smart.refresh.layout.constant.RefreshState;

public final class SmartRefreshAccessors {
    private SmartRefreshAccessors() {
    }

    public static void b2(SmartRefreshLayout layout, ValueAnimator animator) {
        layout.reboundAnimator = animator;
    }

    public static com.scwang.smart.refresh.layout.listener.OnLoadMoreListener s1(SmartRefreshLayout layout) {
        return layout.mLoadMoreListener;
    }

    public static int b(SmartRefreshLayout layout) {
        return layout.mSpinner;
    }

    public static RefreshState P1(SmartRefreshLayout layout) {
        return layout.mState;
    }

    public static RefreshState Q1(SmartRefreshLayout layout) {
        return layout.mViceState;
    }

    public static void v(SmartRefreshLayout layout, RefreshState state) {
        layout.notifyStateChanged(state);
    }

    public static void setViceState(SmartRefreshLayout layout, RefreshState state) {
        layout.setViceState(state);
    }
}
