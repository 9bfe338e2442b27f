package com.obvovio.aihelper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.obvovio.aihelper.BR;
import com.obvovio.aihelper.R;
import com.bravotra.aihelper.ui.MainViewModel;
import com.bravotra.aihelper.ui.WidgetBindingAdapter;
import com.renvonex.modulebase.commonutil.view.ShadowLayout;

public class ActivityAiHeplerMainBindingImpl extends ActivityAiHeplerMainBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * -1 sets every bit, so everything counts as pending until the first executeBindings. Bit 1
     * means the selected-index LiveData changed, bit 2 means the view model was replaced, and bit
     * 4 comes from invalidateAll.
     */
    private long dirtyFlags = -1;

    static {
        // These views are found by id and go into slots 5 to 8. Slot 0 (root) and slots 1 to 4
        // (icons and labels) come from tags, so mapBindings needs 9 slots.
        viewIdMap.put(R.id.view_pager, 5);
        viewIdMap.put(R.id.layout_bottom_view, 6);
        viewIdMap.put(R.id.nav_1, 7);
        viewIdMap.put(R.id.nav_2, 8);
    }

    public ActivityAiHeplerMainBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, includedLayouts, viewIdMap));
    }

    private ActivityAiHeplerMainBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 1, (ShadowLayout) objArr[6], (ImageView) objArr[1], (ImageView) objArr[3], (LinearLayout) objArr[7], (LinearLayout) objArr[8], (ConstraintLayout) objArr[0], (TextView) objArr[2], (TextView) objArr[4], (ViewPager2) objArr[5]);
        // Tags used by mapBindings are cleared so they don't stay on the views.
        this.imageViewFirst.setTag(null);
        this.imageViewSecond.setTag(null);
        this.rootLayout.setTag(null);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 4 is set here. executeBindings masks with 7, so any of the three bits
            // causes the same full rebind.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        if (BR.viewModel != i) {
            return false;
        }
        setViewModel((MainViewModel) obj);
        return true;
    }

    @Override // com.obvovio.aihelper.databinding.ActivityAiHeplerMainBinding
    public void setViewModel(@Nullable MainViewModel mainViewModel) {
        this.viewModel = mainViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long flags;
        // The flags are copied and reset under the lock. A change that arrives while binding sets
        // a new bit and leads to another pass rather than being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MainViewModel mainViewModel = this.viewModel;
        long changed = flags & 7;
        int selectedIndex;
        boolean firstSelected;
        boolean secondSelected;
        if (changed != 0) {
            LiveData<Integer> selectedIndexData = mainViewModel != null ? mainViewModel.getStatus() : null;
            // Slot 0 is re-subscribed to the current LiveData, or dropped when the view model is
            // null. onFieldChange sends slot 0 events to bit 1.
            updateLiveDataRegistration(0, selectedIndexData);
            Integer value = selectedIndexData != null ? selectedIndexData.getValue() : null;
            // A missing view model or an unset value counts as index 0, so the first item is
            // selected. safeUnbox also gives 0 for null.
            int intValue = value != null ? value : 0;
            selectedIndex = ViewDataBinding.safeUnbox(value);
            firstSelected = intValue == 0;
            secondSelected = intValue == 1;
        } else {
            selectedIndex = 0;
            secondSelected = false;
            firstSelected = false;
        }
        if (changed != 0) {
            WidgetBindingAdapter.setNavIcon(this.imageViewFirst, selectedIndex, 0);
            WidgetBindingAdapter.setNavIcon(this.imageViewSecond, selectedIndex, 1);
            WidgetBindingAdapter.setNavTextColor(this.textFirst, firstSelected);
            WidgetBindingAdapter.setNavTextColor(this.textSecond, secondSelected);
        }
    }

    private boolean onSelectedIndexChanged(MutableLiveData<Integer> mutableLiveData, int i) {
        // Only a whole-object change marks the binding dirty; other property ids are ignored.
        if (i != BR.all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onSelectedIndexChanged((MutableLiveData) obj, i2);
    }
}
