/*
 * Binds the checkable image row layout. The constructor maps its three views, hands them to the
 * base and schedules a first bind. setIcon stores a drawable and marks a dirty bit;
 * executeBindings later copies that drawable into iconView. The dirty flags are read and written
 * only while synchronized on the binding.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

/**
 * Binding for parts_of_checkable_parent_image_item. Nothing is bound by expression; the views are
 * handed to CheckableItemBinding2.
 */
public class CheckableImageBinding extends CheckableItemBinding2 {
    public long mDirtyFlags;

    public CheckableImageBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root. The other views carry binding_N tags, so no view id is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    /**
     * bindings[0] is the ConstraintLayout root, [1] the CheckBox and [2] the ImageView. Their tags
     * are cleared afterwards to drop the binding_N markers that mapBindings relied on.
     */
    private CheckableImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (CheckBox) bindings[1], (ConstraintLayout) bindings[0], (ImageView) bindings[2]);
        // -1 marks every bit dirty until invalidateAll replaces it with 2 at the end of this
        // constructor.
        this.mDirtyFlags = -1;
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        // Tagging the root lets the data-binding runtime find this binding again from the view, as
        // DataBindingUtil.getBinding does.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is a full rebind; bit 1 is set by setIcon.
            this.mDirtyFlags = 2;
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
    public void setIcon(Drawable icon) {
        this.mIcon = icon;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are read and cleared under the lock, so a setIcon arriving during this pass
            // marks a fresh pass instead of being lost.
            this.mDirtyFlags = 0;
        }
        // Either bit triggers the update: after invalidateAll, 2 & 3 = 2; after setIcon alone, 1 &
        // 3 = 1. In both cases the stored drawable, even null, is applied.
        if ((dirtyFlags & 3) != 0) {
            this.iconView.setImageDrawable(this.mIcon);
        }
    }
}
