package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for fragment_authorized. Nothing is bound by expression; the views are handed to
 * AppBarToolbarBinding.
 */
public class ToolbarAppBarBinding extends AppBarToolbarBinding {
    public long mDirtyFlags;

    public ToolbarAppBarBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root. The other views carry binding_N tags, so no view id is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ToolbarAppBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppBarLayout) bindings[1], (Button) bindings[2], (TextView) bindings[3],
                (Toolbar) bindings[4]);
        this.mDirtyFlags = -1;
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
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
