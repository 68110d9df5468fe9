/*
 * Holds the views of a screen rooted at a ConstraintLayout, with a progress layout, toolbar,
 * RecyclerView and overlay view located by id and handed to the superclass constructor. It binds
 * no variables and observes no fields, so its dirty flag only records that a rebind was requested,
 * and executeBindings just clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn.YjNativeAdYdnMultiDesignOverlayView;

public class NativeAdYdnMultiDesignBinding extends AdListBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to the slot it fills in the five-slot array; slot 0 is left for the root
        // ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.listRecyclerView, 3);
        sViewsWithIds.put(R.id.overlayView, 4);
    }

    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    public NativeAdYdnMultiDesignBinding(final androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private NativeAdYdnMultiDesignBinding(final androidx.databinding.DataBindingComponent bindingComponent,
        final View root, final Object[] bindings) {
        // The superclass expects recycler, progress layout, toolbar, then overlay, which is not
        // slot order, so each cast picks its slot by index.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (LinearLayout) bindings[1]
            , (Toolbar) bindings[2]
            , (YjNativeAdYdnMultiDesignOverlayView) bindings[4]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used; the initial -1 is overwritten here during
                // construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
