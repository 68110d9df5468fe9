/*
 * Binds a title and a subtitle into a radio row's two labels and tracks which of them changed.
 * Each setter stores its value, marks its own bit and requests a rebind. executeBindings then
 * writes only the labels whose bit, or the full-rebind bit, is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

/**
 * Binding for parts_of_selectable_2text_item. Nothing is bound by expression; the views are handed
 * to LabelRowBinding.
 */
public class PartsOfSelectable2textItemBinding extends LabelRowBinding {
    public long mDirtyFlags;

    public PartsOfSelectable2textItemBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root. The other views carry binding_N tags, so no view id is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private PartsOfSelectable2textItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself is the container, so slot 0 is passed on as a view as well as serving as
        // the root.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[0], (RadioButton) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing drops pending bits 1 and 2, which costs nothing because bit
        // 4 rewrites both labels.
        synchronized (this) {
            // Bit 4 is a full rebind; bits 1 and 2 are set by setTitle and setSubtitle.
            this.mDirtyFlags = 4;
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
    public void setTitle(String title) {
        // The value is stored before the bit is set, so a rebind that sees bit 1 reads the new
        // title.
        this.mTitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.mSubtitle = subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock and then used without it, so a setter that
        // runs meanwhile leaves its bit for the next pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Mask 5 is bit 1 or bit 4. For example, after only setTitle the flags are 1: 1 & 5 is 1,
        // so the label is written, while 1 & 6 is 0, so the sub-label is left alone.
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.label, this.mTitle);
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.subLabel, this.mSubtitle);
        }
    }
}
