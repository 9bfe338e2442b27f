/*
 * Declares the view references for the main screen's layout: a bottom bar with two navigation
 * items, each an icon and a label, above a ViewPager2, all inside a ConstraintLayout root. The
 * fields are final and filled once by the protected constructor, which the generated Impl subclass
 * calls with the views it found in the inflated layout. The Impl subclass also implements
 * setViewModel, and its binding pass reads the bound MainViewModel to mark which of the two items
 * is selected.
 */
package com.obvovio.aihelper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bravotra.aihelper.ui.MainViewModel;
import com.renvonex.modulebase.commonutil.view.ShadowLayout;

public abstract class ActivityAiHeplerMainBinding extends ViewDataBinding {
    @NonNull
    public final ShadowLayout layoutBottom;
    @NonNull
    public final ImageView imageViewFirst;
    @NonNull
    public final ImageView imageViewSecond;
    @NonNull
    public final LinearLayout navFirst;
    @NonNull
    public final LinearLayout navSecond;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * Bound model whose status LiveData picks the selected navigation item; written only through
     * setViewModel, and null until that is called.
     */
    @Bindable
    protected MainViewModel viewModel;

    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 1,
     * for the view model's status LiveData.
     */
    protected ActivityAiHeplerMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ShadowLayout layoutBottom, ImageView imageViewFirst, ImageView imageViewSecond, LinearLayout navFirst, LinearLayout navSecond, ConstraintLayout rootLayout, TextView textFirst, TextView textSecond, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBottom = layoutBottom;
        this.imageViewFirst = imageViewFirst;
        this.imageViewSecond = imageViewSecond;
        this.navFirst = navFirst;
        this.navSecond = navSecond;
        this.rootLayout = rootLayout;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.viewPager = viewPager;
    }
}
