/*
 * Binds a layout whose root ConstraintLayout holds a FrameLayout ad container, an included icon
 * layout kept as header, and an ImageView. No model data is bound. The only local state is a
 * dirty-flag word. Each rebind, pending check and invalidation is also passed to the included
 * header binding, so the two are refreshed together.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.weltalin.android.finance.R;

public class AdMarkContainerBinding extends ImageTitleBinding {
    /**
     * Tells mapBindings that the view at slot 1 includes the named layout, and that its binding is
     * stored at slot 2 of the bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Gives the ad mark view id slot 3. Views not listed here, such as the root and the ad
     * container, are found through their binding tags.
     */
    public static final SparseIntArray viewIdMap;
    public final FrameLayout adContainer;
    public final ConstraintLayout rootLayout;
    /**
     * Bit 0 is set when the header binding reports a change, and bit 1 means invalidate-all. The
     * field starts at -1, with every bit set, until invalidateAll narrows it to 2.
     */
    public long dirtyFlags;

    public AdMarkContainerBinding(final DataBindingComponent bindingComponent, final View view) {
        // Uses four slots: 0 is the root, 1 the ad container, 2 the included header binding and 3
        // the ad mark image.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, AdMarkContainerBinding.includedLayouts, AdMarkContainerBinding.viewIdMap));
    }

    private AdMarkContainerBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // The 1 is the number of observed local fields. Field 0 is the header binding, which
        // onFieldChange checks for.
        super(bindingComponent, view, 1, (AdRightIconBinding)bindings[2], (ImageView)bindings[3]);
        this.dirtyFlags = -1L;
        ViewDataBinding binding = this.header;
        if (binding != null) {
            // Recording this binding as the header's container ties the header's rebind requests
            // to this binding.
            binding.mContainingBinding = this;
        }
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.adContainer = (FrameLayout)bindings[1];
        this.adContainer.setTag((Object)null);
        // Stores this binding on the root view under the data binding tag id so it can later be
        // looked up from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so clearing the flags is all the local work. The header
            // call follows only after the flags are cleared.
            this.dirtyFlags = 0L;
        }
        this.header.d();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Work still pending in the included header counts as pending here as well.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // Invalidating the header too means the next pass refreshes both bindings, not just this
        // one.
        this.header.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        // Only local field 0, the header, is watched. A fieldId of 0 sets bit 0 and returns true.
        // Any other pair reports no change.
        if (localFieldId != 0) {
            return false;
        }
        final AdRightIconBinding adRightIconBinding = (AdRightIconBinding)object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    static {
        (includedLayouts = new ViewDataBinding.IncludedLayouts(4)).setIncludes(1, new String[] { "view_ydn_ad_i_mark" }, new int[] { 2 }, new int[] { R.layout.view_ydn_ad_i_mark });
        viewIdMap = new SparseIntArray();
        AdMarkContainerBinding.viewIdMap.put(R.id.ad_mark_container, 3);
    }
}
