// Stand-in for the data-binding runtime's ViewDataBinding (not served): holds a layout's views, observes the
// LiveData a binding registers, and runs its executeBindings on the main looper when something changed.
// Generated bindings call it under two names (readable and shrunk: c = executeBindings, f = hasPendingBindings,
// h = invalidateAll, l = onFieldChange, o = requestRebind, t = updateLiveDataRegistration, r = setLifecycleOwner,
// a = notifyPropertyChanged, k = mapBindings, g = inflateInternal, x = mRoot, D = mContainingBinding).
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.library.R;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs generated bindings: a change in registered LiveData, or a lifecycle owner reaching started,
 * leads to a main-looper rebind that runs executeBindings on the outermost containing binding. In
 * the library, executeBindings, hasPendingBindings, invalidateAll, onFieldChange and setVariable
 * are abstract. Here each of the first four has a body that only calls its other name, so a
 * subclass must override one name of each pair or the call never returns. setVariable always
 * returns false.
 */
public abstract class ViewDataBinding implements ViewBinding, Observable {
    private static final String BINDING_TAG = "binding_";
    private static final String LAYOUT_TAG = "layout/";

    public final View mRoot;
    public final View x;
    public ViewDataBinding mContainingBinding;
    public ViewDataBinding D;

    private final LiveDataListener[] listeners;
    private final List<OnPropertyChangedCallback> callbacks = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable rebind = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                pending = false;
            }
            executePendingBindings();
        }
    };
    private final LifecycleEventObserver onStart = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_START) {
                executePendingBindings();
            }
        }
    };
    private LifecycleOwner lifecycleOwner;
    private boolean pending;
    private boolean executing;

    public ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.mRoot = root;
        this.x = root;
        this.listeners = new LiveDataListener[localFieldCount];
    }

    @Override
    public View getRoot() {
        return mRoot;
    }

    // --- what each generated binding supplies, under either name ---

    public void executeBindings() {
        c();
    }

    public void c() {
        executeBindings();
    }

    public boolean hasPendingBindings() {
        return f();
    }

    public boolean f() {
        return hasPendingBindings();
    }

    public void invalidateAll() {
        h();
    }

    public void h() {
        invalidateAll();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return l(localFieldId, object, fieldId);
    }

    public boolean l(int localFieldId, Object object, int fieldId) {
        return onFieldChange(localFieldId, object, fieldId);
    }

    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    // --- running the bindings ---

    private ViewDataBinding containing() {
        return mContainingBinding != null ? mContainingBinding : D;
    }

    /** Runs the pending bindings now; a binding included in another runs with it. */
    public void executePendingBindings() {
        ViewDataBinding containing = containing();
        if (containing != null) {
            containing.executePendingBindings();
        } else {
            d();
        }
    }

    /** Runs this binding's pending bindings now (what the including binding calls on each include). */
    public void d() {
        if (executing) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        // Sets only the executing flag; the library also runs its rebind callbacks around
        // executeBindings, and this stub has none.
        executing = true;
        try {
            executeBindings();
        } finally {
            executing = false;
        }
    }

    public static void executeBindingsOn(ViewDataBinding other) {
        other.d();
    }

    /** Schedules executePendingBindings on the main looper, once the lifecycle owner (if any) has started. */
    public void requestRebind() {
        ViewDataBinding containing = containing();
        if (containing != null) {
            containing.requestRebind();
            return;
        }
        LifecycleOwner owner = lifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (pending) {
                return;
            }
            pending = true;
        }
        // Posts through a main-looper Handler; the library, on API 16 and up, posts a
        // Choreographer frame callback instead.
        handler.post(rebind);
    }

    public void o() {
        requestRebind();
    }

    // --- lifecycle owner and observed LiveData ---

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /** The owner LiveData is observed with: this binding's, else that of the binding it is included in. */
    private LifecycleOwner observingOwner() {
        if (lifecycleOwner != null) {
            return lifecycleOwner;
        }
        ViewDataBinding containing = containing();
        return containing != null ? containing.observingOwner() : null;
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        if (owner == lifecycleOwner) {
            return;
        }
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(onStart);
        }
        lifecycleOwner = owner;
        if (owner != null) {
            owner.getLifecycle().addObserver(onStart);
        }
        for (LiveDataListener listener : listeners) {
            if (listener != null) {
                listener.observe(observingOwner());
            }
        }
    }

    public void setLifecycleOwner(g.s.n_2 owner) {
        setLifecycleOwner((LifecycleOwner) owner);
    }

    public void r(g.s.n_2 owner) {
        setLifecycleOwner((LifecycleOwner) owner);
    }

    public void r(LifecycleOwner owner) {
        setLifecycleOwner(owner);
    }

    /** Observes live under the local field id; returns whether the registration changed. */
    public boolean updateLiveDataRegistration(int localFieldId, LiveData<?> live) {
        LiveDataListener listener = listeners[localFieldId];
        if (listener != null) {
            if (listener.target == live) {
                return false;
            }
            listener.observe(null);
            listeners[localFieldId] = null;
        }
        // When no listener was set and live is null, this returns true; the library returns false
        // when it has nothing to unregister.
        if (live == null) {
            return true;
        }
        listener = new LiveDataListener(localFieldId, live);
        listeners[localFieldId] = listener;
        listener.observe(observingOwner());
        return true;
    }

    public boolean t(int localFieldId, LiveData<?> live) {
        return updateLiveDataRegistration(localFieldId, live);
    }

    /**
     * An inner class, so it holds this binding strongly for as long as the LiveData keeps it as an
     * observer; the library's listener reaches the binding only through a weak reference.
     */
    private class LiveDataListener implements androidx.lifecycle.Observer<Object> {
        final int localFieldId;
        final LiveData<?> target;
        boolean registering;

        LiveDataListener(int localFieldId, LiveData<?> target) {
            this.localFieldId = localFieldId;
            this.target = target;
        }

        @SuppressWarnings("unchecked")
        void observe(LifecycleOwner owner) {
            LiveData<Object> live = (LiveData<Object>) target;
            live.removeObserver(this);
            if (owner != null) {
                // observe delivers the current value at once; the binding reads that value itself.
                registering = true;
                try {
                    live.observe(owner, this);
                } finally {
                    registering = false;
                }
            }
        }

        @Override
        public void onChanged(Object value) {
            if (!registering && onFieldChange(localFieldId, target, 0)) {
                requestRebind();
            }
        }
    }

    // --- property change callbacks ---

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (callbacks) {
            callbacks.add(callback);
        }
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (callbacks) {
            callbacks.remove(callback);
        }
    }

    public void notifyPropertyChanged(int fieldId) {
        List<OnPropertyChangedCallback> copy;
        synchronized (callbacks) {
            copy = new ArrayList<>(callbacks);
        }
        for (OnPropertyChangedCallback callback : copy) {
            callback.onPropertyChanged(this, fieldId);
        }
    }

    public void a(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    // --- views and included bindings ---

    public void setRootTag(View view) {
        view.setTag(R.id.dataBinding, this);
    }

    public void setRootTag(View[] views) {
        for (View view : views) {
            view.setTag(R.id.dataBinding, this);
        }
    }

    public void setContainedBinding(ViewDataBinding binding) {
        if (binding != null) {
            binding.mContainingBinding = this;
        }
    }

    public static int safeUnbox(Integer value) {
        return value == null ? 0 : value;
    }

    public static boolean safeUnbox(Boolean value) {
        return value != null && value;
    }

    public static int p(Integer value) {
        return safeUnbox(value);
    }

    public static boolean q(Boolean value) {
        return safeUnbox(value);
    }

    public static DataBindingComponent checkAndCastToBindingComponent(Object bindingComponent) {
        if (bindingComponent != null && !(bindingComponent instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("The provided bindingComponent parameter must be an instance of DataBindingComponent.");
        }
        return (DataBindingComponent) bindingComponent;
    }

    public static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, checkAndCastToBindingComponent(bindingComponent));
    }

    public static <T extends ViewDataBinding> T g(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    /**
     * Collects a layout's views into slots: a root tagged "layout/<name>_<n>" goes to slot n, a view tagged
     * "binding_<n>" to slot n, a view whose id viewsWithIds holds to that slot; a child of slot i whose root is
     * tagged "layout/<name>_..." and that includes names for slot i is bound to that layout, its binding in
     * the slot includes gives.
     */
    public static Object[] mapBindings(Object bindingComponent, View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapView(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    public static Object[] mapBindings(Object bindingComponent, View[] roots, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapView(bindingComponent, root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    public static Object[] k(Object bindingComponent, View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    private static int trailingNumber(String tag) {
        try {
            return Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static void mapView(Object bindingComponent, View view, Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (DataBindingUtil.getBinding(view) != null) {
            return;
        }
        Object tag = view.getTag();
        String tagText = tag instanceof String ? (String) tag : null;
        boolean otherLayout = !isRoot && tagText != null && tagText.startsWith(LAYOUT_TAG);
        int index = -1;
        if (isRoot && tagText != null && tagText.startsWith(LAYOUT_TAG)) {
            index = trailingNumber(tagText);
        } else if (tagText != null && tagText.startsWith(BINDING_TAG)) {
            index = trailingNumber(tagText);
        }
        if ((index < 0 || index >= bindings.length) && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        // A view tagged with another layout's name holds that layout's views, not this one's.
        if (otherLayout || !(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (includes == null || index < 0 || !bindInclude(bindingComponent, child, bindings, includes, index)) {
                mapView(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /**
     * Takes any "layout/<name>..." tag and binds only that one child; the library only takes
     * include tags ending in _0, and it binds an included merge layout across its several sibling
     * views.
     */
    private static boolean bindInclude(Object bindingComponent, View child, Object[] bindings, IncludedLayouts includes, int parentIndex) {
        Object tag = child.getTag();
        if (!(tag instanceof String) || !((String) tag).startsWith(LAYOUT_TAG) || parentIndex >= includes.layouts.length
                || includes.layouts[parentIndex] == null) {
            return false;
        }
        String text = (String) tag;
        int end = text.lastIndexOf('_');
        String name = text.substring(LAYOUT_TAG.length(), end > LAYOUT_TAG.length() ? end : text.length());
        String[] layouts = includes.layouts[parentIndex];
        for (int i = 0; i < layouts.length; i++) {
            int slot = includes.indexes[parentIndex][i];
            if (name.equals(layouts[i]) && bindings[slot] == null) {
                bindings[slot] = DataBindingUtil.bind(checkAndCastToBindingComponent(bindingComponent), child, includes.layoutIds[parentIndex][i]);
                return true;
            }
        }
        return false;
    }

    /** For each slot that holds a ViewGroup: the layouts included in it, the slots their bindings go to, their ids. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    public static class f_2 extends IncludedLayouts {
        public f_2(int bindingCount) {
            super(bindingCount);
        }

        public void a(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            setIncludes(index, layouts, indexes, layoutIds);
        }
    }
}
