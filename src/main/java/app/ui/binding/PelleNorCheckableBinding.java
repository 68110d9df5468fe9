/*
 * Binds a layout whose root holds one included title binding and four included checkable-item
 * bindings, and drives all five as a unit. The constructor maps the view tree, links each child to
 * this binding and calls invalidateAll. A change reported by a child arrives through onFieldChange
 * and sets one dirty bit, while invalidateAll sets bit 0x20. executeBindings writes resource
 * strings into the children only on 0x20 and then flushes every child on every pass.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each fan out to the same five children.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.util.AppHelpers;

public class PelleNorCheckableBinding extends FundMetricsBinding {

    public static final IncludedLayouts INCLUDES;

    static {
        INCLUDES = new IncludedLayouts(6);
        // Slot 0, the root, receives five includes at binding indexes 1 to 5. The first uses one
        // layout id, and the other four share a second id, so the four item bindings come from the
        // same layout.
        INCLUDES.setIncludes(0, new String[]{"parts_of_screening_fund_title", "parts_of_checkable_parent_text_item", "parts_of_checkable_parent_text_item", "parts_of_checkable_parent_text_item", "parts_of_checkable_parent_text_item"}, new int[]{1, 2, 3, 4, 5}, new int[]{2131493223, 2131493222, 2131493222, 2131493222, 2131493222});
    }

    /**
     * Bits 0x1 to 0x10 mark a change in local fields 0 to 4, and 0x20 marks a full refresh. The
     * value starts at -1 (every bit set) until the constructor's invalidateAll replaces it with
     * 0x20.
     */
    public long dirtyFlags = -1;
    public final LinearLayout root;

    public PelleNorCheckableBinding(g.m.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, null));
    }

    private PelleNorCheckableBinding(g.m.e_2 bindingComponent, View root, Object[] bindings) {
        // Indexes 1 to 5 come from INCLUDES, and the superclass receives them in the order 3, 4,
        // 5, 2, 1. The 5 passed before them is the number of local fields reported through
        // onFieldChange.
        super(bindingComponent, root, 5, (CheckableParentTextItemBinding) bindings[3], (CheckableParentTextItemBinding) bindings[4], (CheckableParentTextItemBinding) bindings[5], (CheckableParentTextItemBinding) bindings[2], (FundSummaryBinding2) bindings[1]);
        // Setting the containing binding makes a child's rebind request go to this binding, which
        // then flushes that child from its own executeBindings.
        ViewDataBinding binding = this.firstMetric;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        ViewDataBinding binding1 = this.secondMetric;
        if (binding1 != null) {
            binding1.mContainingBinding = this;
        }
        ViewDataBinding binding2 = this.thirdMetric;
        if (binding2 != null) {
            binding2.mContainingBinding = this;
        }
        ViewDataBinding binding3 = this.fourthMetric;
        if (binding3 != null) {
            binding3.mContainingBinding = this;
        }
        this.root = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings matched on, leaving the root's plain tag unused.
        this.root.setTag(null);
        ViewDataBinding binding4 = this.summarySection;
        if (binding4 != null) {
            binding4.mContainingBinding = this;
        }
        // Lets this binding be looked up later from its root view through the data binding tag.
        root.setTag(R.id.dataBinding, this);
        // Must come after every child field is assigned, because invalidateAll calls invalidateAll
        // on each child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces the flags rather than OR-ing into them, so pending child
            // bits are dropped. That is harmless because the 0x20 pass rewrites every text and
            // each child is invalidated on its own below.
            dirtyFlags = 32;
        }
        summarySection.invalidateAll();
        fourthMetric.invalidateAll();
        firstMetric.invalidateAll();
        secondMetric.invalidateAll();
        thirdMetric.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked under the lock; the children are then asked in turn, and the
            // first one with pending work ends the search.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (summarySection.hasPendingBindings()) {
            return true;
        }
        if (fourthMetric.hasPendingBindings()) {
            return true;
        }
        if (firstMetric.hasPendingBindings()) {
            return true;
        }
        if (secondMetric.hasPendingBindings()) {
            return true;
        }
        if (thirdMetric.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(g.s.n_2 lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        summarySection.setLifecycleOwner(lifecycleOwner);
        fourthMetric.setLifecycleOwner(lifecycleOwner);
        firstMetric.setLifecycleOwner(lifecycleOwner);
        secondMetric.setLifecycleOwner(lifecycleOwner);
        thirdMetric.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 4 map to bits 0x1, 0x2, 0x4, 0x8 and 0x10. Any other id is ignored
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((FundSummaryBinding2) object, fieldId);
            case 1 :
                return onChangeYtd((CheckableParentTextItemBinding) object, fieldId);
            case 2 :
                return onChangeYear3((CheckableParentTextItemBinding) object, fieldId);
            case 3 :
                return onChangeYear5((CheckableParentTextItemBinding) object, fieldId);
            case 4 :
                return onChangeYear10((CheckableParentTextItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(FundSummaryBinding2 title, int fieldId) {
        // Only field id 0, the id data binding sends when the whole object changed, marks this
        // binding dirty; any other id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeYtd(CheckableParentTextItemBinding Ytd, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeYear3(CheckableParentTextItemBinding Year3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeYear5(CheckableParentTextItemBinding Year5, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeYear10(CheckableParentTextItemBinding Year10, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives during the
        // pass schedules a fresh pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full refresh writes texts. A child-only change such as 0x2 skips this block and
        // just re-runs the children below.
        if ((dirtyFlags & 0x20L) != 0) {
            AppHelpers.setTextFromResourceAlt(mRoot, 2131755795, firstMetric);
            AppHelpers.setTextFromResourceAlt(mRoot, 2131755807, secondMetric);
            AppHelpers.setTextFromResourceAlt(mRoot, 2131755813, thirdMetric);
            AppHelpers.setTextFromResourceAlt(mRoot, 2131755823, fourthMetric);
            // Example: right after construction dirtyFlags is 0x20, so the four metric texts and
            // the summary title are all set in the first pass.
            summarySection.setText(mRoot.getResources().getString(2131755932));
        }
        // Children are flushed on every pass, whatever bits were set, so their own pending changes
        // always reach their views.
        ViewDataBinding.executeBindingsOn(summarySection);
        ViewDataBinding.executeBindingsOn(fourthMetric);
        ViewDataBinding.executeBindingsOn(firstMetric);
        ViewDataBinding.executeBindingsOn(secondMetric);
        ViewDataBinding.executeBindingsOn(thirdMetric);
    }
}
