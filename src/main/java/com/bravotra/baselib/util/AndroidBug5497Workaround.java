/*
 * Shrinks an activity's layout while the soft keyboard covers part of the window, and restores it
 * when the keyboard goes away. assistActivity builds an instance. The constructor reads the status
 * bar height, takes the first child of the content frame and registers a global layout listener on
 * it. On the first pass the listener stores that child's height. On every pass it calls
 * possiblyResizeContent, which rewrites the child's layout height only when the visible frame
 * height has changed.
 */
package com.bravotra.baselib.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class AndroidBug5497Workaround {

    private View contentView;
    private int contentHeight;
    private boolean firstLayout = true;
    private int lastVisibleHeight;
    private FrameLayout.LayoutParams contentLayoutParams;
    private Activity activity;
    private int statusBarHeight;

    private AndroidBug5497Workaround(Activity activity) {
        int statusBarHeightId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = activity.getResources().getDimensionPixelSize(statusBarHeightId);
        this.activity = activity;
        FrameLayout content = activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        //监听视图树中全局布局发生改变或者视图树中的某个视图的可视状态发生改变
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (firstLayout) {
                    //记录contentView的初始高度
                    contentHeight = contentView.getHeight();
                    firstLayout = false;
                }
                possiblyResizeContent();
            }
        });
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    /**
     * 计算可视区域的高度
     */
    private int computeVisibleHeight() {
        Rect r = new Rect();
        //获取当前界面可视部分
        contentView.getWindowVisibleDisplayFrame(r);
        return r.bottom - r.top;
    }

    /**
     * 重新调整布局的高度
     */
    private void possiblyResizeContent() {
        //重新获取可视区域的高度
        int visibleHeight = computeVisibleHeight();
        // An unchanged visible height skips the work, so the requestLayout below does not run
        // again on every layout pass it causes.
        if (visibleHeight != lastVisibleHeight) {
            //获取根布局高度
            int systemHeight = contentView.getRootView().getHeight();
            //软键盘的高度 = 根布局的高度 - 可视区域的高度
            int heightDifference = systemHeight - visibleHeight;
            // A gap above a quarter of the root height counts as a keyboard. With root 2000 and
            // visible 1100, the gap 900 exceeds 500, so the height becomes 1100 plus the status
            // bar height. Visible 1940 gives a gap of 60, which restores the first recorded
            // height.
            if (heightDifference > (systemHeight / 4)) {
                //软键盘弹出，重新布局，预留出软键盘的高度
                contentLayoutParams.height = systemHeight - heightDifference + statusBarHeight;
            } else {
                //软键盘隐藏，恢复初始高度
                contentLayoutParams.height = contentHeight;
            }
            //重置布局，重绘部分
            contentView.requestLayout();
            lastVisibleHeight = visibleHeight;
        }
    }

    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

}
