/*
 * Binds a vertical list made of six included layouts, a footer and five checkable rows, each with
 * its own child binding. Each child maps to a local field slot and a dirty bit, while a full
 * invalidate sets bit 64 and also invalidates every child. On a pass with bit 64 the five row
 * labels and the footer text are set from string resources, and on every pass each child's d() is
 * called. Lifecycle owner changes are forwarded to all six children.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;

import app.util.AppHelpers;

public class PelleNorPartsBinding extends ButtonRowBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public long mDirtyFlags;
    public final LinearLayout mboundView0;

    static {
        // Seven binding slots; the six includes sit inside slot 0, the root, and fill slots 1 to
        // 6, each with the layout id given in the last array.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"parts_of_screening_fund_title", "parts_of_checkable_parent_text_item", "parts_of_checkable_parent_text_item", "parts_of_checkable_parent_text_item", "parts_of_checkable_parent_text_item", "parts_of_checkable_parent_text_item"}, new int[]{1, 2, 3, 4, 5, 6}, new int[]{2131493223, 2131493222, 2131493222, 2131493222, 2131493222, 2131493222});
    }

    public PelleNorPartsBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots, with includes but no views mapped only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, null));
    }

    private PelleNorPartsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local field slots, one per child binding, matching cases 0 to 5 of onFieldChange.
        super(bindingComponent, root, 6, (CheckableParentTextItemBinding) bindings[3], (CheckableParentTextItemBinding) bindings[4], (CheckableParentTextItemBinding) bindings[5], (CheckableParentTextItemBinding) bindings[6], (CheckableParentTextItemBinding) bindings[2], (FundSummaryBinding2) bindings[1]);

        // -1 marks all bits dirty until invalidateAll below resets them to 64.
        this.mDirtyFlags = -1;
        // Setting mContainingBinding on each child routes that child's rebind requests through
        // this binding.
        ViewDataBinding viewDataBinding = this.firstButton;
        if (viewDataBinding != null) {
            viewDataBinding.mContainingBinding = this;
        }
        ViewDataBinding viewDataBinding2 = this.secondButton;
        if (viewDataBinding2 != null) {
            viewDataBinding2.mContainingBinding = this;
        }
        ViewDataBinding viewDataBinding3 = this.thirdButton;
        if (viewDataBinding3 != null) {
            viewDataBinding3.mContainingBinding = this;
        }
        ViewDataBinding viewDataBinding4 = this.fourthButton;
        if (viewDataBinding4 != null) {
            viewDataBinding4.mContainingBinding = this;
        }
        ViewDataBinding viewDataBinding5 = this.fifthButton;
        if (viewDataBinding5 != null) {
            viewDataBinding5.mContainingBinding = this;
        }
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        ViewDataBinding viewDataBinding6 = this.footer;
        if (viewDataBinding6 != null) {
            viewDataBinding6.mContainingBinding = this;
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 is the full-rebind bit; the six children are invalidated too, so each rebinds
            // everything before requestRebind schedules the pass.
            this.mDirtyFlags = 64;
        }
        this.footer.invalidateAll();
        this.fifthButton.invalidateAll();
        this.firstButton.invalidateAll();
        this.secondButton.invalidateAll();
        this.thirdButton.invalidateAll();
        this.fourthButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first, then the children in a fixed order; the first pending one
        // ends the check.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.footer.hasPendingBindings()) {
            return true;
        }
        if (this.fifthButton.hasPendingBindings()) {
            return true;
        }
        if (this.firstButton.hasPendingBindings()) {
            return true;
        }
        if (this.secondButton.hasPendingBindings()) {
            return true;
        }
        if (this.thirdButton.hasPendingBindings()) {
            return true;
        }
        if (this.fourthButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot-to-bit map: 0 first row 1, 1 second row 2, 2 fourth row 4, 3 third row 8, 4 footer
        // 16, 5 fifth row 32.
        switch (localFieldId) {
            case 0:
                return onChangeFirstButton((CheckableParentTextItemBinding) object, fieldId);
            case 1:
                return onChangeSecondButton((CheckableParentTextItemBinding) object, fieldId);
            case 2:
                return onChangeFourthButton((CheckableParentTextItemBinding) object, fieldId);
            case 3:
                return onChangeThirdButton((CheckableParentTextItemBinding) object, fieldId);
            case 4:
                return onChangeFooter((FundSummaryBinding2) object, fieldId);
            case 5:
                return onChangeFifthButton((CheckableParentTextItemBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeFirstButton(CheckableParentTextItemBinding FirstButton, int fieldId) {
        // Only field id 0, the whole-object change, marks the bit; any other id is ignored and
        // returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeSecondButton(CheckableParentTextItemBinding SecondButton, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeFourthButton(CheckableParentTextItemBinding FourthButton, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeThirdButton(CheckableParentTextItemBinding ThirdButton, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeFooter(FundSummaryBinding2 Footer, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeFifthButton(CheckableParentTextItemBinding FifthButton, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded to each child so all six share this binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.footer.setLifecycleOwner(lifecycleOwner);
        this.fifthButton.setLifecycleOwner(lifecycleOwner);
        this.firstButton.setLifecycleOwner(lifecycleOwner);
        this.secondButton.setLifecycleOwner(lifecycleOwner);
        this.thirdButton.setLifecycleOwner(lifecycleOwner);
        this.fourthButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock; executeBindings tests only bit 64, so the
        // per-child bits just keep hasPendingBindings true until this pass clears them.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // 64 is only set by invalidateAll, so the static texts are bound once
        if ((dirtyFlags & 64) != 0) {
            CheckableParentTextItemBinding firstButton = this.firstButton;
            // Each helper call gets the root view, a string resource id and one row binding.
            AppHelpers.setTextFromResourceAlt(this.mRoot, 2131755796, firstButton);
            CheckableParentTextItemBinding secondButton = this.secondButton;
            AppHelpers.setTextFromResourceAlt(this.mRoot, 2131755797, secondButton);
            CheckableParentTextItemBinding thirdButton = this.thirdButton;
            AppHelpers.setTextFromResourceAlt(this.mRoot, 2131755809, thirdButton);
            CheckableParentTextItemBinding fourthButton = this.fourthButton;
            AppHelpers.setTextFromResourceAlt(this.mRoot, 2131755810, fourthButton);
            CheckableParentTextItemBinding fifthButton = this.fifthButton;
            AppHelpers.setTextFromResourceAlt(this.mRoot, 2131755824, fifthButton);
            // The footer's text is resolved from the root view's resources.
            this.footer.setText(this.mRoot.getResources().getString(2131755929));
        }
        // Each child's d() is called on every pass, whether or not bit 64 was set, and after the
        // labels above.
        this.footer.d();
        this.fifthButton.d();
        this.firstButton.d();
        this.secondButton.d();
        this.thirdButton.d();
        this.fourthButton.d();
    }
}
