/*
 * Concrete binding that resolves a root LinearLayout plus six included child bindings, a title and
 * five checkable items, and keeps them in step. Each child has its own dirty bit, from 0x1 to
 * 0x20, which is set when that child reports field id 0. invalidateAll sets 0x40. executeBindings
 * snapshots and clears the bits under lock, applies the resource texts only when 0x40 is present,
 * and then calls d() on every child.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;

import app.util.AppHelpers;

public class ScreeningListItemsBinding extends ScreeningListBinding {
    @Nullable
    public static final IncludedLayouts includedLayouts
            = new IncludedLayouts(7);

    static {
        // All six includes sit inside slot 0 and fill slots 1 to 6 in the listed order: the title
        // layout first, then five copies of the item layout. No view is looked up by id, so the id
        // map passed to mapBindings is null.
        includedLayouts.setIncludes(0,
            new String[] {"parts_of_screening_fund_title", "parts_of_checkable_parent_text_item", "parts_of_checkable_parent_text_item", "parts_of_checkable_parent_text_item", "parts_of_checkable_parent_text_item", "parts_of_checkable_parent_text_item"},
            new int[] {1, 2, 3, 4, 5, 6},
            new int[] {app.ui.R.layout.parts_of_screening_fund_title, app.ui.R.layout.parts_of_checkable_parent_text_item, app.ui.R.layout.parts_of_checkable_parent_text_item, app.ui.R.layout.parts_of_checkable_parent_text_item, app.ui.R.layout.parts_of_checkable_parent_text_item, app.ui.R.layout.parts_of_checkable_parent_text_item});
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ScreeningListItemsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, null));
    }

    /**
     * Six local fields are reserved, one per child. item1 receives slot 4, item2 slot 3, item3
     * slot 2, item4 slot 5 and item5 slot 6, so reordering the includes changes which field gets
     * which child.
     */
    private ScreeningListItemsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (app.ui.binding.CheckableParentTextItemBinding) bindings[4]
            , (app.ui.binding.CheckableParentTextItemBinding) bindings[3]
            , (app.ui.binding.CheckableParentTextItemBinding) bindings[2]
            , (app.ui.binding.CheckableParentTextItemBinding) bindings[5]
            , (app.ui.binding.CheckableParentTextItemBinding) bindings[6]
            , (app.ui.binding.FundSummaryBinding2) bindings[1]);
        // Each non-null child is linked back to this binding, so a rebind that the child requests
        // is forwarded here.
        if (this.item1 != null) {
            this.item1.mContainingBinding = this;
        }
        if (this.item2 != null) {
            this.item2.mContainingBinding = this;
        }
        if (this.item3 != null) {
            this.item3.mContainingBinding = this;
        }
        if (this.item4 != null) {
            this.item4.mContainingBinding = this;
        }
        if (this.item5 != null) {
            this.item5.mContainingBinding = this;
        }
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        if (this.fundTitle != null) {
            this.fundTitle.mContainingBinding = this;
        }
        root.setTag(R.id.dataBinding, this);
        // This comes last because it touches every child field, which must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x40 replaces any pending bits rather than adding to them. It is the only bit that makes
        // executeBindings reapply the texts.
        synchronized(this) {
                dirtyFlags = 0x40L;
        }
        // Every child is also invalidated, so each child's own flags are marked for a full refresh
        // before this binding schedules its pass.
        fundTitle.invalidateAll();
        item3.invalidateAll();
        item2.invalidateAll();
        item1.invalidateAll();
        item4.invalidateAll();
        item5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding has any bit set or if any child reports pending
        // bindings. The first true result ends the checks.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (fundTitle.hasPendingBindings()) {
            return true;
        }
        if (item3.hasPendingBindings()) {
            return true;
        }
        if (item2.hasPendingBindings()) {
            return true;
        }
        if (item1.hasPendingBindings()) {
            return true;
        }
        if (item4.hasPendingBindings()) {
            return true;
        }
        if (item5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed down to every child, so all of them observe against the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        fundTitle.setLifecycleOwner(lifecycleOwner);
        item3.setLifecycleOwner(lifecycleOwner);
        item2.setLifecycleOwner(lifecycleOwner);
        item1.setLifecycleOwner(lifecycleOwner);
        item4.setLifecycleOwner(lifecycleOwner);
        item5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 4 belong to item1 through item5, and id 5 to the title. An unknown
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem1((app.ui.binding.CheckableParentTextItemBinding) object, fieldId);
            case 1 :
                return onChangeItem2((app.ui.binding.CheckableParentTextItemBinding) object, fieldId);
            case 2 :
                return onChangeItem3((app.ui.binding.CheckableParentTextItemBinding) object, fieldId);
            case 3 :
                return onChangeItem4((app.ui.binding.CheckableParentTextItemBinding) object, fieldId);
            case 4 :
                return onChangeItem5((app.ui.binding.CheckableParentTextItemBinding) object, fieldId);
            case 5 :
                return onChangeFundTitle((app.ui.binding.FundSummaryBinding2) object, fieldId);
        }
        return false;
    }
    /**
     * A change with field id 0 marks bit 0x1 and returns true, and other ids are ignored. The next
     * four methods follow the same rule with bits 0x2, 0x4, 0x8 and 0x10, and the title's handler
     * uses 0x20.
     */
    private boolean onChangeItem1(app.ui.binding.CheckableParentTextItemBinding Item1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem2(app.ui.binding.CheckableParentTextItemBinding Item2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem3(app.ui.binding.CheckableParentTextItemBinding Item3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem4(app.ui.binding.CheckableParentTextItemBinding Item4, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem5(app.ui.binding.CheckableParentTextItemBinding Item5, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFundTitle(app.ui.binding.FundSummaryBinding2 FundTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    @Override
    public void executeBindings() {
        // Copying and then zeroing the flags under lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: if only item2 changed, the flags are 0x2, and 0x2 & 0x40 is zero, so no text is
        // set again. After invalidateAll the flags are 0x40 and all six texts are applied.
        if ((dirtyFlags & 0x40L) != 0) {
            // Each item is passed to the shared helper together with the root view and a fixed
            // string resource id.
            AppHelpers.setTextFromResourceAlt(mRoot, 2131755794, item1);
            AppHelpers.setTextFromResourceAlt(mRoot, 2131755803, item2);
            AppHelpers.setTextFromResourceAlt(mRoot, 2131755812, item3);
            AppHelpers.setTextFromResourceAlt(mRoot, 2131755821, item4);
            AppHelpers.setTextFromResourceAlt(mRoot, 2131755827, item5);

            fundTitle.setText(mRoot.getResources().getString(2131755936));
        }
        // d() is called on every child on every pass, whatever bits were set.
        fundTitle.d();
        item3.d();
        item2.d();
        item1.d();
        item4.d();
        item5.d();
    }
}
