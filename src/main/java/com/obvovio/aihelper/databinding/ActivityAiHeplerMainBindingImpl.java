/*
 * Binds the main screen by mapping the inflated views into the parent's fields, then observing the
 * view model's status LiveData to restyle the two navigation items. Changes are recorded as bits
 * in dirtyFlags under the object's lock; requestRebind then schedules executeBindings, which takes
 * and clears the bits in one step and pushes the selected index into WidgetBindingAdapter.
 * setViewModel marks bit 2, invalidateAll sets bit 4, and a change in the observed LiveData sets
 * bit 1 via onFieldChange, so any of the three triggers the same refresh.
 */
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
    /**
     * Views found by id rather than by binding tag; the int is each view's slot in the bindings
     * array.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with every bit set so the object reports pending work before the constructor's
     * invalidateAll replaces it with the full-refresh bit.
     */
    private long dirtyFlags = -1;

    static {
        // Slots 5 to 8 are views matched by id; slot 0 is the root and slots 1 to 4 are the tagged
        // icons and labels the binding pass writes to.
        viewIdMap.put(R.id.view_pager, 5);
        viewIdMap.put(R.id.layout_bottom_view, 6);
        viewIdMap.put(R.id.nav_1, 7);
        viewIdMap.put(R.id.nav_2, 8);
    }

    public ActivityAiHeplerMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, four tagged views and the four id-mapped views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }

    private ActivityAiHeplerMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the viewIdMap and tag numbering: 1 and 3 are the icons, 2 and 4
        // the labels, 0 the root.
        super(bindingComponent, root, 1, (ShadowLayout) bindings[6], (ImageView) bindings[1], (ImageView) bindings[3], (LinearLayout) bindings[7], (LinearLayout) bindings[8], (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[4], (ViewPager2) bindings[5]);
        // Clears the binding tags used while mapping so they are not read again as view tags.
        this.imageViewFirst.setTag(null);
        this.imageViewSecond.setTag(null);
        this.rootLayout.setTag(null);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 means rebind everything; executeBindings treats it like a change to either
            // tracked value.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((MainViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable MainViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 marks the view model as replaced, so the next pass re-reads and re-observes
            // its status LiveData.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MainViewModel mainViewModel = this.viewModel;
        // Mask 7 covers all three dirty bits, so any of LiveData change, new view model or full
        // invalidation enters the update branch.
        long changed = flags & 7;
        int selectedIndex;
        boolean firstSelected;
        boolean secondSelected;
        if (changed != 0) {
            LiveData<Integer> selectedIndexData = mainViewModel != null ? mainViewModel.getStatus() : null;
            // Registers the LiveData as local field 0, which later routes its changes to
            // onFieldChange; passing null drops any previous registration.
            updateLiveDataRegistration(0, selectedIndexData);
            Integer value = selectedIndexData != null ? selectedIndexData.getValue() : null;
            int intValue = value != null ? value : 0;
            // safeUnbox yields 0 for null, matching intValue; for example a null view model or an
            // unset value selects item 0, while a value of 1 makes secondSelected true and
            // firstSelected false.
            selectedIndex = ViewDataBinding.safeUnbox(value);
            firstSelected = intValue == 0;
            secondSelected = intValue == 1;
        } else {
            selectedIndex = 0;
            secondSelected = false;
            firstSelected = false;
        }
        if (changed != 0) {
            // Each icon receives the selected index and its own position, 0 or 1, to decide its
            // look.
            WidgetBindingAdapter.setNavIcon(this.imageViewFirst, selectedIndex, 0);
            WidgetBindingAdapter.setNavIcon(this.imageViewSecond, selectedIndex, 1);
            WidgetBindingAdapter.setNavTextColor(this.textFirst, firstSelected);
            WidgetBindingAdapter.setNavTextColor(this.textSecond, secondSelected);
        }
    }

    private boolean onSelectedIndexChanged(MutableLiveData<Integer> selectedIndex, int fieldId) {
        // Only a whole-value change notification marks the LiveData bit; other field ids are
        // ignored and report no change.
        if (fieldId != BR.all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the status LiveData, is observed; other ids report no change.
        if (localFieldId != 0) {
            return false;
        }
        return onSelectedIndexChanged((MutableLiveData) object, fieldId);
    }
}
