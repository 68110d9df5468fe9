/*
 * Binds a native ad item rooted at a ConstraintLayout whose frame includes a layout bound as
 * AdRightIconBinding. The constructor takes views located by mapBindings, registers that included
 * binding as contained, and the class forwards invalidation, pending checks and execution to it.
 * No variables are bound: bit 0x2 marks a full invalidation and bit 0x1 a change reported by the
 * included binding. executeBindings only clears the flags and runs the child.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.weltalin.android.finance.BR;
import jp.co.weltalin.android.finance.R;

public class NativeAdYdnBinding extends ItemImageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes =
        new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the frame, includes one layout whose binding lands at index 2 of the seven-slot
        // array; indices 3 to 6 come from the id table below.
        sIncludes.setIncludes(1, new String[] {"view_ydn_ad_i_mark",}, new int[] {2,},
            new int[] {R.layout.view_ydn_ad_i_mark});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adChoice, 3);
        sViewsWithIds.put(R.id.text_layout, 4);
        sViewsWithIds.put(R.id.text_caption, 5);
        sViewsWithIds.put(R.id.text_title, 6);
    }

    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    public NativeAdYdnBinding(final androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private NativeAdYdnBinding(final androidx.databinding.DataBindingComponent bindingComponent,
        final View root, final Object[] bindings) {
        // One observed local field, id 0, stands for the included binding and is handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (AdRightIconBinding) bindings[2]
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
        );
        setContainedBinding(this.adRightIcon);
        this.frame.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation uses 0x2, leaving 0x1 for changes reported by the included
                // binding.
                mDirtyFlags = 0x2L;
        }
        // The child keeps its own dirty flags, so it has to be invalidated separately.
        adRightIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here even when this binding's own
        // flags are zero.
        if (adRightIcon.hasPendingBindings()) {
            return true;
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
            case 0 :
                return onChangeAdIcon((AdRightIconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdIcon(AdRightIconBinding AdIcon, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change sets 0x1; any other field id returns false and marks
            // nothing.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, then the included binding is run on every pass.
        executeBindingsOn(adRightIcon);
    }
}
