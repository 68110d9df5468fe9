/*
 * Binds a screen section made of four included layouts under a LinearLayout root: one fund title
 * and three checkable text items. invalidateAll sets bit 16 and invalidates every child. A
 * whole-child change event sets one of bits 1, 2, 4 or 8. executeBindings fills the children's
 * texts from string resources when bit 16 is set, then calls d() on every child.
 * hasPendingBindings and setLifecycleOwner fan out to the same four children.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.util.AppHelpers;

@SuppressWarnings("unchecked")
public class PelleNorBinding3 extends ScreeningBaseBinding {

    /**
     * Describes the includes for the five-slot layout: the root at slot 0 includes four layouts
     * whose bindings land in slots 1 to 4.
     */
    public static final ViewDataBinding.IncludedLayouts NO_ID= new ViewDataBinding.IncludedLayouts(5);
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1;

    static {
        // Layout names, slot numbers and layout resource ids match by position: the fund-title
        // layout goes to slot 1 and the checkable item layout to slots 2, 3 and 4.
        NO_ID.setIncludes(0, new String[]{"parts_of_screening_fund_title", "parts_of_checkable_parent_text_item", "parts_of_checkable_parent_text_item", "parts_of_checkable_parent_text_item"}, new int[]{1, 2, 3, 4}, new int[]{2131493223, 2131493222, 2131493222, 2131493222});
    }

    public PelleNorBinding3(g.m.e_2 bindingComponent, View view) {
        // Passes no id map, so only the root and the four included bindings are located.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, NO_ID, null));
    }

    // Receives the views mapped from the layout so they can be handed to the superclass.
    private PelleNorBinding3(g.m.e_2 bindingComponent, View view, Object[] bindings) {
        // localFieldCount is 4, one observed field per included binding, matching cases 0 to 3 in
        // onFieldChange. Slots go to the superclass as 3 to fundTitle, 4 to checkableFirst, 2 to
        // checkableSecond and 1 to checkableThird.
        super(bindingComponent, view, 4, (CheckableParentTextItemBinding) bindings[3],
                (CheckableParentTextItemBinding) bindings[4], (CheckableParentTextItemBinding) bindings[2],
                (FundSummaryBinding2) bindings[1]);

        // Linking each child to this parent makes the child forward its rebind requests here, so
        // the section rebinds as one tree.
        if (this.fundTitle != null) {
            this.fundTitle.mContainingBinding = this;
        }
        if (this.checkableFirst != null) {
            this.checkableFirst.mContainingBinding = this;
        }
        if (this.checkableSecond != null) {
            this.checkableSecond.mContainingBinding = this;
        }

        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        if (this.checkableThird != null) {
            this.checkableThird.mContainingBinding = this;
        }

        view.setTag(R.id.dataBinding, this);
        // Called last because invalidateAll dereferences all four child fields.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 16 from invalidateAll gates the resource texts; bits 1 to 8 from onFieldChange
        // leave the texts as they are. Example: a mask of 0x10 runs this block, while a mask of
        // 0x3 skips it.
        if ((dirtyFlags & 16) != 0) {
            AppHelpers.setTextFromResourceAlt(mRoot, 2131755822, this.fundTitle);
            AppHelpers.setTextFromResourceAlt(mRoot, 2131755831, this.checkableFirst);
            AppHelpers.setTextFromResourceAlt(mRoot, 2131755882, this.checkableSecond);
            this.checkableThird.setText(mRoot.getResources().getString(2131755928));
        }
        // d() is called on each child on every pass, whatever the mask held.
        checkableThird.d();
        checkableSecond.d();
        fundTitle.d();
        checkableFirst.d();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The own mask is checked first; the children are then asked in turn, and the first true
        // answer ends the search.
        if (checkableThird.hasPendingBindings()) {
            return true;
        }
        if (checkableSecond.hasPendingBindings()) {
            return true;
        }
        if (fundTitle.hasPendingBindings()) {
            return true;
        }
        if (checkableFirst.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any field-change bits are dropped; 16 is the only bit
            // executeBindings tests.
            dirtyFlags = 16;
        }
        checkableThird.invalidateAll();
        checkableSecond.invalidateAll();
        fundTitle.invalidateAll();
        checkableFirst.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 marks a change of the whole included binding.
        switch (localFieldId) {
            case 0 :
                // A fieldId other than 0 is reported as unhandled by returning false.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(g.s.n_2 lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same object is forwarded to each of the four included bindings after the base class
        // receives it.
        checkableThird.setLifecycleOwner(lifecycleOwner);
        checkableSecond.setLifecycleOwner(lifecycleOwner);
        fundTitle.setLifecycleOwner(lifecycleOwner);
        checkableFirst.setLifecycleOwner(lifecycleOwner);
    }

}
