package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn.YjNativeAdYdnNormalView;

/**
 * Binding for item_ydn_ad_normal. Nothing is bound by expression; the views are handed to
 * NormalAdBinding.
 */
public class NativeAdYdnNormalBinding extends NormalAdBinding {
    public long mDirtyFlags;

    public NativeAdYdnNormalBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root. The other views carry binding_N tags, so no view id is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private NativeAdYdnNormalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (YjNativeAdYdnNormalView) bindings[0]);
        this.mDirtyFlags = -1;
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; nothing observable is bound, so only this method sets it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
