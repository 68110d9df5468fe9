/*
 * Binds a list screen layout: a RelativeLayout root holding a touch-wrapper layout, a
 * SwipeRefreshLayout around a RecyclerView, a message text and a loading progress bar. All six
 * views go to the parent binding. No data is bound: invalidateAll sets one flag and queues a
 * rebind, and executeBindings only clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.presentation.utils.views.ViewPager2RestrictTouchWrapperLayout;

public class SwipeRefreshRecyclerBinding extends RecyclerRefreshBinding {
    /**
     * Gives the wrapper, body, content, message and progress ids slots 1 to 5. Slot 0, the root,
     * is found by its binding tag.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    public SwipeRefreshRecyclerBinding(final DataBindingComponent bindingComponent, final View view) {
        // Uses six slots: the root plus the five mapped children.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, SwipeRefreshRecyclerBinding.viewIdMap));
    }

    private SwipeRefreshRecyclerBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Arguments follow the parent's parameter order: progress 5, content 3, root 0, body 2,
        // message 4, wrapper 1. Each cast must match the view type at that slot or construction
        // throws ClassCastException.
        super(bindingComponent, view, 0, (ContentLoadingProgressBar)bindings[5], (RecyclerView)bindings[3], (RelativeLayout)bindings[0], (SwipeRefreshLayout)bindings[2], (TextView)bindings[4], (ViewPager2RestrictTouchWrapperLayout)bindings[1]);
        // -1 sets every bit until invalidateAll replaces it with 1.
        this.dirtyFlags = -1L;
        // root is the RelativeLayout passed to the parent from slot 0.
        this.root.setTag((Object)null);
        // Stores this binding on the root view so it can be found from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The constructor registers no fields, so nothing can report a change.
        return false;
    }

    static {
        (viewIdMap = new SparseIntArray()).put(R.id.swipe_padding, 1);
        SwipeRefreshRecyclerBinding.viewIdMap.put(R.id.body, 2);
        SwipeRefreshRecyclerBinding.viewIdMap.put(R.id.content, 3);
        SwipeRefreshRecyclerBinding.viewIdMap.put(R.id.message, 4);
        SwipeRefreshRecyclerBinding.viewIdMap.put(R.id.progress, 5);
    }
}
