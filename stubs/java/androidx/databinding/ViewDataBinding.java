// Stand-in for the androidx data-binding runtime (databinding-runtime is not served by any
// registry), written from the project's callers: only the members the binding classes and the
// activities use.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding implements ViewBinding {
    /** Root view -> its binding, recorded by setRootTag so bind() finds an existing binding. */
    private static final Map<View, WeakReference<ViewDataBinding>> ROOT_BINDINGS = new WeakHashMap<>();

    private final View root;
    /** One observed LiveData per local field id (the Impl's localFieldCount). */
    private final LiveDataSlot[] liveDataSlots;
    @Nullable
    private LifecycleOwner lifecycleOwner;
    private boolean rebindPending;
    /** Set while updateLiveDataRegistration observes, so the immediate first dispatch is not a change. */
    private boolean registering;
    private final Runnable rebindRunnable = this::executePendingBindings;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        // bindingComponent is dropped, while the library keeps it for its binding adapters.
        this.root = root;
        this.liveDataSlots = new LiveDataSlot[localFieldCount];
    }

    /** Placeholder: no binding class of the project includes layouts through it (all pass null). */
    public static class IncludedLayouts {
    }

    /**
     * Collects the views of the tree under root into numBindings slots: the root tagged
     * "layout/<name>_N" goes to slot N (0), a view tagged "binding_N" to slot N, and a view whose id
     * is in viewsWithIds to the slot mapped there.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        // includes is ignored, unlike the library, which also maps the views of included layouts
        // into their slots.
        Object[] bindings = new Object[numBindings];
        mapViews(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapViews(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        int index = -1;
        if (tag instanceof String) {
            String text = (String) tag;
            if (isRoot && text.startsWith("layout")) {
                index = Integer.parseInt(text.substring(text.lastIndexOf('_') + 1));
            } else if (text.startsWith("binding_")) {
                index = Integer.parseInt(text.substring("binding_".length()));
            }
        }
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapViews(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    @Nullable
    static ViewDataBinding getBinding(View root) {
        WeakReference<ViewDataBinding> ref = ROOT_BINDINGS.get(root);
        return ref == null ? null : ref.get();
    }

    protected void setRootTag(View view) {
        // The binding goes into a static weak map rather than into the view's R.id.dataBinding tag
        // as in the library, so that tag stays unset.
        ROOT_BINDINGS.put(view, new WeakReference<>(this));
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    /**
     * Nothing in the project registers property-change callbacks on a binding, so there is no one
     * to tell; the Impl's own requestRebind does the work.
     */
    public void notifyPropertyChanged(int fieldId) {
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /** Observed LiveData follow the new owner (slots registered before an owner existed start now). */
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        if (owner == lifecycleOwner) {
            return;
        }
        // Unlike the library, no start listener is added to the owner's lifecycle, so pending
        // bindings are not run again on ON_START.
        lifecycleOwner = owner;
        for (LiveDataSlot slot : liveDataSlots) {
            if (slot != null) {
                slot.liveData.removeObserver(slot);
                if (owner != null) {
                    slot.observe(owner);
                }
            }
        }
    }

    /** Puts liveData in slot localFieldId, dropping the observer of the LiveData it held before. */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        LiveDataSlot old = liveDataSlots[localFieldId];
        if (old != null && old.liveData == liveData) {
            return false;
        }
        if (old != null) {
            old.liveData.removeObserver(old);
        }
        liveDataSlots[localFieldId] = liveData == null ? null : new LiveDataSlot(localFieldId, liveData);
        if (liveData != null && lifecycleOwner != null) {
            registering = true;
            try {
                liveDataSlots[localFieldId].observe(lifecycleOwner);
            } finally {
                registering = false;
            }
        }
        return true;
    }

    /** Schedules one executeBindings on the main thread, ahead of the next frame. */
    protected void requestRebind() {
        // Unlike the library, the rebind is not skipped while the lifecycle owner is below
        // STARTED, and it goes through a Handler message rather than a Choreographer frame
        // callback.
        synchronized (this) {
            if (rebindPending) {
                return;
            }
            rebindPending = true;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        Message message = Message.obtain(handler, rebindRunnable);
        // Asynchronous messages pass the traversal barrier, so the views are bound before they draw.
        message.setAsynchronous(true);
        handler.sendMessage(message);
    }

    public void executePendingBindings() {
        synchronized (this) {
            rebindPending = false;
        }
        // No guard against re-entrant calls and no rebind callbacks, both of which the library's
        // executePendingBindings has.
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, @Nullable Object value);

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    private final class LiveDataSlot implements Observer<Object> {
        final int localFieldId;
        final LiveData<?> liveData;

        LiveDataSlot(int localFieldId, LiveData<?> liveData) {
            this.localFieldId = localFieldId;
            this.liveData = liveData;
        }

        @SuppressWarnings("unchecked")
        void observe(LifecycleOwner owner) {
            ((LiveData<Object>) liveData).observe(owner, this);
        }

        @Override
        public void onChanged(Object value) {
            // 0 is BR._all: the whole value changed.
            if (!registering && onFieldChange(localFieldId, liveData, 0)) {
                requestRebind();
            }
        }
    }
}
