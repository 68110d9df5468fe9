/*
 * Binds a layout whose root is a FrameLayout wrapping one native image-banner ad view. mapBindings
 * fills a 2-slot array, with slot 0 for the root and slot 1 for the ad view keyed in
 * sViewsWithIds, and the ad view is handed to the base class. invalidateAll sets mDirtyFlags and
 * schedules a rebind, hasPendingBindings reads it, and executeBindings only clears it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ImageBannerAdBindingImpl extends NativeAdImageBaseBinding  {

    /**
     * A single entry maps the ad view's id to slot 1.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131299500, 1);
    }
    // views
    public final android.widget.FrameLayout mboundView0;

    public ImageBannerAdBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 is the array length: the root plus the single entry of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ImageBannerAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot is cast to the ad view type, so a layout with a different view under that id
        // fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn.YjNativeAdYdnImageBannerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root with this binding under the library's dataBinding key lets the binding
        // be retrieved from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The dirty field starts with every bit set; this sets it to 0x1 and schedules a rebind,
        // so hasPendingBindings stays true until executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
