/*
 * Binds a layout whose only tracked view is its root and which has no variables or observed
 * fields, so a rebind does nothing but clear the dirty flag.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DividerBinding2 extends AbstractLayoutBinding {

    /**
     * Bit 0x1 marks pending work; the initial -1 is replaced by invalidateAll during construction.
     */
    public long mDirtyFlags = -1L;
    public final View mboundView0;

    public DividerBinding2(final androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private DividerBinding2(final androidx.databinding.DataBindingComponent bindingComponent,
        final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is the same monitor used by hasPendingBindings and executeBindings, so the flag
        // is never read half-updated; requestRebind runs after the lock is released.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is recognised, so every call returns false.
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
            // Clearing the flag is the whole rebind, since no view property depends on any
            // variable.
            mDirtyFlags = 0;
        }
    }
}
