/*
 * Concrete header binding that resolves a root ConstraintLayout, an included fund header, an
 * included divider and three views by id. Four dirty bits drive it: 0x1 for a divider change, 0x2
 * for a fund header change, 0x4 when the view type is set and 0x8 for full invalidation. Writers
 * set bits under the object's lock and call requestRebind. executeBindings takes and clears the
 * bits, calls setVisible on the fund header when 0x4 or 0x8 is present, and calls d() on both
 * children on every pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.R;
import jp.co.weltalin.android.finance.presentation.stock.header.HeaderViewType;

public class StockDetailSmallHeaderBinding extends StockHeaderGroupBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts
            = new ViewDataBinding.IncludedLayouts(6);
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Both includes sit inside slot 0 and take slots 1 and 2. The three id lookups fill slots
        // 3 to 5, for six slots in total.
        includedLayouts.setIncludes(0,
                new String[] {"parts_of_stock_detail_small_header_fund", "item_divider"},
                new int[] {1, 2}, new int[] {R.layout.parts_of_stock_detail_small_header_fund, R.layout.item_divider});
        viewIdMap.put(R.id.price_container, 3);
        viewIdMap.put(R.id.header_container, 4);
        viewIdMap.put(R.id.time_container, 5);
    }
    // dirty flag
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public StockDetailSmallHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    private StockDetailSmallHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved, one per included child, matching the two cases in
        // onFieldChange. Slot 5 is passed as a Group, and slots 4 and 3 as TextViews.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.Group) bindings[5]
                , (app.ui.binding.FundHeaderBinding4) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (app.ui.binding.ItemDividerBinding) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Linking each child back to this binding forwards any rebind the child requests to this
        // one.
        if (this.fundHeader != null) {
            this.fundHeader.mContainingBinding = this;
        }
        if (this.divider != null) {
            this.divider.mContainingBinding = this;
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone falls inside the 0xc mask, so the first pass after construction always
                // updates the fund header's visibility.
                dirtyFlags = 0x8L;
        }
        fundHeader.invalidateAll();
        divider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (fundHeader.hasPendingBindings()) {
            return true;
        }
        if (divider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fundHeader.setLifecycleOwner(lifecycleOwner);
        divider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // As the casts show, local field 0 is the divider child (bit 0x1) and local field
                // 1 is the fund header child (bit 0x2).
                return onChangeContent((app.ui.binding.ItemDividerBinding) object, fieldId);
            case 1 :
                return onChangeHeader((app.ui.binding.FundHeaderBinding4) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(app.ui.binding.ItemDividerBinding Content, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(app.ui.binding.FundHeaderBinding4 Header, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewType(@Nullable HeaderViewType ViewType) {
        // Stores the type, marks bit 0x4 under the lock, notifies observers of property id 7 and
        // then requests a rebind. A null type compares unequal to Fund, so it hides the fund
        // header.
        this.mViewType = ViewType;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so bits set during this pass
        // schedule a new pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Mask 0xc is viewType-set or full invalidation. Example: after setViewType(Fund) the
        // flags are 0x4, and 0x4 & 0xc is nonzero, so setVisible(true) is passed. With only 0x2
        // set, isFund is left untouched.
        boolean headerIsFund = ((dirtyFlags & 0xcL) != 0) && (mViewType) == (HeaderViewType.Fund);
        if ((dirtyFlags & 0xcL) != 0) {
            this.fundHeader.setVisible(headerIsFund);
        }
        // Both children get d() on every pass, whatever bits were set.
        fundHeader.d();
        divider.d();
    }
}
