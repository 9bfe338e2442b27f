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

/**
 * Abstract binding for the main layout. The Impl subclass resolves the view fields once at
 * construction. The viewModel field drives which of the two nav items shows as selected.
 */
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
     * This is the only bindable variable. Assign it through setViewModel so the dirty flag is set
     * and a rebind is requested.
     */
    @Bindable
    protected MainViewModel viewModel;

    public abstract void setViewModel(@Nullable MainViewModel mainViewModel);

    /**
     * The Impl passes arguments in exactly this order. The int is the number of observed local
     * fields (1 here, for the selected-index LiveData).
     */
    protected ActivityAiHeplerMainBinding(Object obj, View view, int i, ShadowLayout shadowLayout, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, LinearLayout linearLayout2, ConstraintLayout constraintLayout, TextView textView, TextView textView2, ViewPager2 viewPager2) {
        super(obj, view, i);
        this.layoutBottom = shadowLayout;
        this.imageViewFirst = imageView;
        this.imageViewSecond = imageView2;
        this.navFirst = linearLayout;
        this.navSecond = linearLayout2;
        this.rootLayout = constraintLayout;
        this.textFirst = textView;
        this.textSecond = textView2;
        this.viewPager = viewPager2;
    }
}
