package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

/**
 * Binding for view_ydn_ad_normal_image100. Nothing is bound by expression; the views are handed to
 * HeaderBinding.
 */
public class ViewYdnAdNormalImage100Binding extends HeaderBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public long mDirtyFlags;
    private final AdRightIconBinding mInclude6;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Every include sits directly inside slot 1 and fills the slot given beside its name.
        sIncludes.setIncludes(1, new String[]{"view_ydn_ad_i_mark"},
                new int[]{6},
                new int[]{jp.co.weltalin.android.finance.R.layout.view_ydn_ad_i_mark});
    }

    public ViewYdnAdNormalImage100Binding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root. The other views carry binding_N tags, so no view id is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, null));
    }

    private ViewYdnAdNormalImage100Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AdRightIconBinding) bindings[6], (FrameLayout) bindings[1], (ImageView) bindings[2],
                (LinearLayout) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        this.mDirtyFlags = -1;
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        this.mInclude6 = (AdRightIconBinding) bindings[6];
        if (this.mInclude6 != null) {
            this.mInclude6.mContainingBinding = this;
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; nothing observable is bound, so only this method sets it.
            this.mDirtyFlags = 1;
        }
        this.mInclude6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mInclude6.hasPendingBindings()) {
            return true;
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
        this.mInclude6.d();
    }
}
