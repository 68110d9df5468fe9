/*
 * A concrete binding for a LinearLayout that includes a fund small header and two dividers and
 * holds a top price TextView. It observes the header part as local field 0 and keeps a
 * HeaderViewType in mHeaderViewType; setting that type marks bit 1 and schedules a rebind.
 * executeBindings shows the header part only when the type is Fund, then runs the pending work of
 * all three included bindings. invalidateAll and hasPendingBindings cover those children as well
 * as this binding's own flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.weltalin.android.finance.presentation.stock.header.HeaderViewType;

public class StockHeaderFundBinding extends HeaderViewBinding {

    /**
     * Five slots: 0 is the root LinearLayout, 1 the header part, 2 and 3 the two dividers, and 4
     * the top price view.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds;
    // bit 0: headerPart changed, bit 1: headerViewType changed, bit 2: full rebind requested
    public long mDirtyFlags = -1L;
    public final LinearLayout linearLayout;
    public final ItemDividerBinding headerBinding;
    public final ItemDividerBinding dividerBinding;

    static {
        // There are three includes under the root. Both dividers reuse the same layout but get
        // separate slots and bindings.
        sIncludes.setIncludes(0,
            new String[] {"parts_of_stock_detail_small_header_fund", "item_divider", "item_divider"},
            new int[] {1, 2, 3},
            new int[] {jp.co.weltalin.android.finance.R.layout.parts_of_stock_detail_small_header_fund, jp.co.weltalin.android.finance.R.layout.item_divider, jp.co.weltalin.android.finance.R.layout.item_divider});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.co.weltalin.android.finance.R.id.top_price, 4);
    }

    public StockHeaderFundBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private StockHeaderFundBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves field 0 for the header part. The parent receives the
        // header part and the top price view.
        super(bindingComponent, root, 1
        , (FundHeaderBinding4) bindings[1]
        , (TextView) bindings[4]
        );
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        // Only the header part and the top price view go to the parent, so the two dividers are
        // kept in this class.
        this.headerBinding = (ItemDividerBinding) bindings[2];
        setContainedBinding(this.headerBinding);
        this.dividerBinding = (ItemDividerBinding) bindings[3];
        setContainedBinding(this.dividerBinding);
        // Each child linked here reports its changes back to this binding.
        setContainedBinding(this.headerPart);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes bit 2 alone. executeBindings treats it like a type change because its
                // mask 0x6 includes bit 2.
                mDirtyFlags = 0x4L;
        }
        headerPart.invalidateAll();
        headerBinding.invalidateAll();
        dividerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerPart.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (dividerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setHeaderViewType(HeaderViewType headerViewType) {
        // The value is stored before the flag is raised, so a pass that sees the flag reads the
        // new type.
        this.mHeaderViewType = headerViewType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header part; no other local field is handled.
                return onChangeHeaderPart(((FundHeaderBinding4) object), fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderPart(FundHeaderBinding4 HeaderPart, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for any change of the included binding
            case 0: {
                synchronized(this) {
                    // Marks the header part as changed. executeBindings runs that child on every
                    // pass whatever this bit holds.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing the flags inside the lock lets changes made during the
            // pass flag a later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeaderViewType headerViewType = this.mHeaderViewType;
        boolean headerViewTypeFund = false;

        // Mask 0x6 covers a type change (0x2) and a full rebind (0x4), so bit 0 alone skips this
        // step. Example: after setHeaderViewType(HeaderViewType.Fund) the flags hold 0x2, so
        // headerViewTypeFund becomes true.
        if ((dirtyFlags & 0x6L) != 0) {
                headerViewTypeFund = (headerViewType) == (HeaderViewType.Fund);
        }
        // This uses the same mask, so setVisible is called only when the type may have changed. It
        // passes false for any type other than Fund, including null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.headerPart.setVisible(headerViewTypeFund);
        }
        // Children run after setVisible, so the header part applies the new visibility in this
        // same pass.
        executeBindingsOn(headerPart);
        // The dividers take nothing from this binding but still run their own pending work.
        executeBindingsOn(headerBinding);
        executeBindingsOn(dividerBinding);
    }
}
