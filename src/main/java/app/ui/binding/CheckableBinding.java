/*
 * Binds one text value onto a CheckBox. setText stores the string and sets bit 0x1, invalidateAll
 * sets bit 0x2, and executeBindings copies mText to the CheckBox when either bit is set. The mask
 * is read and cleared under the object's lock, so a setText that lands after the snapshot sets its
 * bit again and is applied on the next pass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

@SuppressWarnings("unchecked")
public class CheckableBinding extends CheckableBaseBinding {

    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces it with 0x2.
     */
    public long dirtyFlags = -1;

    public CheckableBinding(g.m.e_2 bindingComponent, View view) {
        // Two view slots with no includes and no id map: slot 0 is the ConstraintLayout root and
        // slot 1 is the CheckBox.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    // Receives the views mapped from the layout so they can be handed to the superclass.
    private CheckableBinding(g.m.e_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (CheckBox) bindings[1], (ConstraintLayout) bindings[0]);

        this.checkBox.setTag(null);
        this.layout.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding return this instance
        // for the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String TString = this.mText;

        // Mask 0x3 covers both the setText bit and the invalidateAll bit. Example: right after
        // construction the mask is 0x2, and 0x2 & 0x3 is nonzero, so mText is written even if
        // setText was never called.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.checkBox, TString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setText(String Text) {
        this.mText = Text;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

}
