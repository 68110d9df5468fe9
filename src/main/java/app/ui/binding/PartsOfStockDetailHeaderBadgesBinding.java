/*
 * Shows or hides seven badge labels in a stock header, driven by eight boolean flags held by the
 * superclass. Each flag setter stores its value, marks the binding dirty and requests a rebind.
 * executeBindings then clears the bits and sets the visibility of all seven labels from the
 * current flags, whatever bits were set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

/**
 * Binding for parts_of_stock_detail_header_badges. Nothing is bound by expression; the views are
 * handed to ToggleLabelsBinding.
 */
public class PartsOfStockDetailHeaderBadgesBinding extends ToggleLabelsBinding {
    /**
     * Starts at -1, becomes 1 in invalidateAll and gains bit 2 from any flag setter. Only whether
     * it is nonzero matters, since executeBindings reads no bits.
     */
    public long mDirtyFlags;

    public PartsOfStockDetailHeaderBadgesBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root. The other views carry binding_N tags, so no view id is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }

    private PartsOfStockDetailHeaderBadgesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is also the ConstraintLayout container; slots 1 to 7 are the seven
        // TextViews.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5],
                (TextView) bindings[6], (TextView) bindings[7]);
        this.mDirtyFlags = -1;
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setFlagA(boolean flag) {
        // Every setter sets the same bit 2, so the flags are not told apart and a rebind applies
        // all of them.
        this.flag1 = flag;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        requestRebind();
    }

    @Override
    public void setFlagB(boolean flag) {
        this.flag2 = flag;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        requestRebind();
    }

    @Override
    public void setFlagC(boolean flag) {
        this.flag3 = flag;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        requestRebind();
    }

    /**
     * flag4 is stored and requests a rebind like the others, but executeBindings never reads it.
     */
    @Override
    public void setFlagU(boolean flag) {
        this.flag4 = flag;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        requestRebind();
    }

    @Override
    public void setFlagW(boolean flag) {
        this.flag5 = flag;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        requestRebind();
    }

    @Override
    public void setFlagX(boolean flag) {
        this.flag6 = flag;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        requestRebind();
    }

    @Override
    public void setFlagY(boolean flag) {
        this.flag7 = flag;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        requestRebind();
    }

    @Override
    public void setFlagZ(boolean flag) {
        this.flag8 = flag;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a full rebind; the flag setters add bit 2.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only whether any bit is set is checked; there are no includes to ask.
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
        // Bits are cleared without being read, so a single flag change and a full rebind lead to
        // the same pass.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // W, Y, X, Z, A, B and C show the first to seventh badge; U has no badge of its own.
        this.text5.setVisibility(this.flag1 ? View.VISIBLE : View.GONE);
        this.text6.setVisibility(this.flag2 ? View.VISIBLE : View.GONE);
        this.text7.setVisibility(this.flag3 ? View.VISIBLE : View.GONE);
        this.text1.setVisibility(this.flag5 ? View.VISIBLE : View.GONE);
        this.text3.setVisibility(this.flag6 ? View.VISIBLE : View.GONE);
        this.text2.setVisibility(this.flag7 ? View.VISIBLE : View.GONE);
        this.text4.setVisibility(this.flag8 ? View.VISIBLE : View.GONE);
    }
}
