/*
 * Fills in the words of a standard deviation screening panel made of five checkable text items and
 * a title, each an included layout. The constructor maps the tagged views and includes into a
 * seven-slot array, links every include back to this binding and marks everything dirty. A rebind
 * clears the single dirty bit and sets each item's text from a fixed string resource and the title
 * from another. It then calls d() on each include in slot order. No state but the dirty bit is
 * kept, so every rebind writes the same words.
 */
package app.ui.binding;

import android.view.View;

import app.util.AppHelpers;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

/**
 * Binding for panel_screening_queries_fund_standard_deviation. Only the words are set; the
 * views are handed to ItemGroupBindingBase.
 */
public class PanelScreeningQueriesFundStandardDeviationBinding extends ItemGroupBindingBase {
    /**
     * Seven slots: 0 is the root, 1 to 5 are the item includes and 6 is the title include.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Starts at -1 and is replaced by 1 when the constructor calls invalidateAll; executeBindings
     * resets it to 0.
     */
    public long mDirtyFlags;
    /**
     * These are the same include objects passed to the superclass, kept here to forward
     * invalidation, pending checks and the d() calls.
     */
    private final CheckableParentTextItemBinding mInclude1;
    private final CheckableParentTextItemBinding mInclude2;
    private final CheckableParentTextItemBinding mInclude3;
    private final CheckableParentTextItemBinding mInclude4;
    private final CheckableParentTextItemBinding mInclude5;
    private final FundSummaryBinding2 mInclude6;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Every include sits directly inside slot 0 and fills the slot given beside its name.
        sIncludes.setIncludes(0, new String[]{"parts_of_checkable_parent_text_item", "parts_of_checkable_parent_text_item", "parts_of_checkable_parent_text_item", "parts_of_checkable_parent_text_item", "parts_of_checkable_parent_text_item", "parts_of_screening_fund_title"},
                new int[]{1, 2, 3, 4, 5, 6},
                new int[]{jp.co.weltalin.android.finance.R.layout.parts_of_checkable_parent_text_item, jp.co.weltalin.android.finance.R.layout.parts_of_checkable_parent_text_item, jp.co.weltalin.android.finance.R.layout.parts_of_checkable_parent_text_item, jp.co.weltalin.android.finance.R.layout.parts_of_checkable_parent_text_item, jp.co.weltalin.android.finance.R.layout.parts_of_checkable_parent_text_item, jp.co.weltalin.android.finance.R.layout.parts_of_screening_fund_title});
    }

    /**
     * mapBindings walks the root once and fills the seven slots, which the private constructor
     * then unpacks.
     */
    public PanelScreeningQueriesFundStandardDeviationBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root. The other views carry binding_N tags, so no view id is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, null));
    }

    private PanelScreeningQueriesFundStandardDeviationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 1 to 6; slot 0 is only the root and goes to no field here.
        super(bindingComponent, root, 0,
                (CheckableParentTextItemBinding) bindings[1], (CheckableParentTextItemBinding) bindings[2], (CheckableParentTextItemBinding) bindings[3],
                (CheckableParentTextItemBinding) bindings[4], (CheckableParentTextItemBinding) bindings[5], (FundSummaryBinding2) bindings[6]);
        this.mDirtyFlags = -1;
        ((View) bindings[0]).setTag(null);
        // Setting mContainingBinding routes each include's rebind requests through this binding.
        this.mInclude1 = (CheckableParentTextItemBinding) bindings[1];
        if (this.mInclude1 != null) {
            this.mInclude1.mContainingBinding = this;
        }
        this.mInclude2 = (CheckableParentTextItemBinding) bindings[2];
        if (this.mInclude2 != null) {
            this.mInclude2.mContainingBinding = this;
        }
        this.mInclude3 = (CheckableParentTextItemBinding) bindings[3];
        if (this.mInclude3 != null) {
            this.mInclude3.mContainingBinding = this;
        }
        this.mInclude4 = (CheckableParentTextItemBinding) bindings[4];
        if (this.mInclude4 != null) {
            this.mInclude4.mContainingBinding = this;
        }
        this.mInclude5 = (CheckableParentTextItemBinding) bindings[5];
        if (this.mInclude5 != null) {
            this.mInclude5.mContainingBinding = this;
        }
        this.mInclude6 = (FundSummaryBinding2) bindings[6];
        if (this.mInclude6 != null) {
            this.mInclude6.mContainingBinding = this;
        }
        // Tagging the root lets the library find this binding from the view later.
        root.setTag(R.id.dataBinding, this);
        // This call comes last because it dereferences every include field, and each one must
        // already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; nothing observable is bound, so only this method sets it.
            this.mDirtyFlags = 1;
        }
        // Each include is invalidated too, so a full rebind redraws the included rows as well as
        // this panel.
        this.mInclude1.invalidateAll();
        this.mInclude2.invalidateAll();
        this.mInclude3.invalidateAll();
        this.mInclude4.invalidateAll();
        this.mInclude5.invalidateAll();
        this.mInclude6.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this panel's bit is set or any include reports pending work. Includes are
     * checked in slot order outside the lock, and the check stops at the first true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mInclude1.hasPendingBindings()) {
            return true;
        }
        if (this.mInclude2.hasPendingBindings()) {
            return true;
        }
        if (this.mInclude3.hasPendingBindings()) {
            return true;
        }
        if (this.mInclude4.hasPendingBindings()) {
            return true;
        }
        if (this.mInclude5.hasPendingBindings()) {
            return true;
        }
        if (this.mInclude6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No observable fields are registered, as the zero local field count passed to the superclass
     * shows, so there is never a change to handle.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The bit is cleared before any text is written, so a request made during this pass
            // marks the binding dirty again.
            this.mDirtyFlags = 0;
        }
        // Each box names the range of the condition the fragment gives it, in percent.
        AppHelpers.setTextFromResourceAlt(mRoot, jp.co.weltalin.android.finance.R.string.screening_fund_standard_deviation_above0below1, itemFirst);
        AppHelpers.setTextFromResourceAlt(mRoot, jp.co.weltalin.android.finance.R.string.screening_fund_standard_deviation_above1below5, itemSecond);
        AppHelpers.setTextFromResourceAlt(mRoot, jp.co.weltalin.android.finance.R.string.screening_fund_standard_deviation_above5below10, itemThird);
        AppHelpers.setTextFromResourceAlt(mRoot, jp.co.weltalin.android.finance.R.string.string_7f10031b, itemFourth);
        AppHelpers.setTextFromResourceAlt(mRoot, jp.co.weltalin.android.finance.R.string.string_7f100312, itemFifth);
        // The title text is resolved through the root view's resources at bind time.
        includedLayout.setText(mRoot.getResources().getString(jp.co.weltalin.android.finance.R.string.screening_result_standarddeviation_text));
        // The includes' d() calls come after all the words are set, in slot order 1 to 6.
        this.mInclude1.d();
        this.mInclude2.d();
        this.mInclude3.d();
        this.mInclude4.d();
        this.mInclude5.d();
        this.mInclude6.d();
    }
}
