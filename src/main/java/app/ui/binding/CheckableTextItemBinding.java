/*
 * Binds a checkable row whose checkbox shows a text. setText stores the value, sets dirty bit 1
 * and asks for a rebind, and executeBindings later copies the text into the checkbox when bit 1 or
 * the full-rebind bit 4 is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CheckableTextItemBinding extends CheckableItemBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // Views found by id fill slots 2 and 3 of the binding array; slot 0 is the root and slot 1
        // the checkbox.
        viewsWithIds.put(2131296740, 2);
        sViewsWithIds.put(2131297101, 3);
    }

    public CheckableTextItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CheckableTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CheckBox) bindings[1], (ConstraintLayout) bindings[2], (ImageView) bindings[3]);

        // -1 marks every bit dirty until invalidateAll below narrows it to the full-rebind bit 4.
        this.mDirtyFlags = -1;
        this.checkBox.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            return false;
        }
    }

    @Override
    public void setChecked(boolean checked) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.checked = checked;
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String text = null;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a setText arriving during binding sets
            // a fresh bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String textR = this.text;
        // Mask 5 is text bit 1 plus full-rebind bit 4; after setText alone the flags are 1, 1 & 5
        // = 1, and the checkbox text is written.
        if ((dirtyFlags & 5) != 0) {
            text = textR;
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.checkBox, text);
        }
    }
}
