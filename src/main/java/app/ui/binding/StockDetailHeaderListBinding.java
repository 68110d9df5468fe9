/*
 * Binds a list-style stock-detail header whose root LinearLayout holds five alternative small
 * headers and three dividers, and shows only the header that matches the HeaderViewType.
 * mapBindings fills a 10-slot array; the header bindings and one text view go to
 * StockSummaryBinding2, and the dividers stay here. Changes to observed headers and calls to
 * setHeaderViewType set bits in mDirtyFlags, and executeBindings reapplies visibility only for a
 * type change or a full invalidate.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import jp.co.weltalin.android.finance.presentation.stock.header.HeaderViewType;

public class StockDetailHeaderListBinding  extends StockSummaryBinding2  {

    /**
     * The root in slot 0 includes eight layouts: stock, US, FX, fund and currency headers in slots
     * 1 to 5, and item_divider bindings in slots 6 to 8.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * The single mapped view ID lands in slot 9 and is passed to the superclass as a TextView.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final ItemDividerBinding dividerFirst;
    @NonNull
    public final ItemDividerBinding dividerSecond;
    @NonNull
    public final ItemDividerBinding dividerThird;
    /**
     * Bit meanings differ from the pager header binding: 1 is stock, 2 US, 4 FX, 8 currency, 16
     * fund, 32 header type and 64 full invalidate.
     */
    public long mDirtyFlags;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        INCLUDES.setIncludes(0,
                new String[]{"parts_of_stock_detail_small_header", "parts_of_stock_detail_small_header_us", "parts_of_stock_detail_small_header_fx", "parts_of_stock_detail_small_header_fund", "parts_of_stock_detail_small_header_currency", "item_divider", "item_divider", "item_divider"},
                new int[]{1, 2, 3, 4, 5, 6, 7, 8},
                new int[]{2131493233, 2131493238, 2131493236, 2131493235, 2131493234, 2131493015, 2131493015, 2131493015});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131298730, 9);
    }

    public StockDetailHeaderListBinding(DataBindingComponent bindingComponent, View view) {
        // The size 10 must cover slot 9, the highest index used by either table.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    private StockDetailHeaderListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 5 observed local fields match onFieldChange cases 0 to 4; the cast types must match the
        // includes declared for slots 1 to 5.
        super(bindingComponent, view, 5, (SmallHeaderBinding) bindings[5], (FundHeaderBinding4) bindings[4], (SmallHeaderBinding2) bindings[3], (StockHeaderBinding5) bindings[1], (SmallHeaderBinding3) bindings[2], (TextView) bindings[9]);
        this.mDirtyFlags = -1;
        // Here the root itself is the header container, so its tag is reset to null through this
        // field.
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.dividerFirst = (ItemDividerBinding) bindings[6];
        if (this.dividerFirst != null) {
            this.dividerFirst.mContainingBinding = this;
        }
        this.dividerSecond = (ItemDividerBinding) bindings[7];
        if (this.dividerSecond != null) {
            this.dividerSecond.mContainingBinding = this;
        }
        this.dividerThird = (ItemDividerBinding) bindings[8];
        if (this.dividerThird != null) {
            this.dividerThird.mContainingBinding = this;
        }
        // The superclass stores the five header bindings; each one present is linked to this
        // binding as its container.
        if (this.topPrice != null) {
            this.topPrice.mContainingBinding = this;
        }
        if (this.fundHeader != null) {
            this.fundHeader.mContainingBinding = this;
        }
        if (this.detail != null) {
            this.detail.mContainingBinding = this;
        }
        if (this.summary != null) {
            this.summary.mContainingBinding = this;
        }
        if (this.chart != null) {
            this.chart.mContainingBinding = this;
        }
        view.setTag(R.id.dataBinding, this);
        // Sets bit 64 and schedules the first pass, so the headers get their visibility even if
        // setHeaderViewType is never called.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.summary.hasPendingBindings()) {
            return true;
        }
        if (this.chart.hasPendingBindings()) {
            return true;
        }
        if (this.detail.hasPendingBindings()) {
            return true;
        }
        if (this.fundHeader.hasPendingBindings()) {
            return true;
        }
        if (this.topPrice.hasPendingBindings()) {
            return true;
        }
        if (this.dividerFirst.hasPendingBindings()) {
            return true;
        }
        if (this.dividerSecond.hasPendingBindings()) {
            return true;
        }
        return this.dividerThird.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 64 replaces any earlier bits; invalidating every child as well lets one
            // rebind refresh all eight includes.
            this.mDirtyFlags = 64;
        }
        this.summary.invalidateAll();
        this.chart.invalidateAll();
        this.detail.invalidateAll();
        this.fundHeader.invalidateAll();
        this.topPrice.invalidateAll();
        this.dividerFirst.invalidateAll();
        this.dividerSecond.invalidateAll();
        this.dividerThird.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids here are 0 stock, 1 US, 2 FX, 3 currency and 4 fund, each marked dirty only
        // for fieldId 0; unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeStockSmallHeader((StockHeaderBinding5) object, fieldId);
            case 1:
                return onChangeStockSmallHeaderUs((SmallHeaderBinding3) object, fieldId);
            case 2:
                return onChangeStockSmallHeaderFx((SmallHeaderBinding2) object, fieldId);
            case 3:
                return onChangeStockSmallHeaderCurrency((SmallHeaderBinding) object, fieldId);
            case 4:
                return onChangeStockSmallHeaderFund((FundHeaderBinding4) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeStockSmallHeader(StockHeaderBinding5 binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeStockSmallHeaderUs(SmallHeaderBinding3 binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeStockSmallHeaderFx(SmallHeaderBinding2 binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeStockSmallHeaderCurrency(SmallHeaderBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeStockSmallHeaderFund(FundHeaderBinding4 binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    @Override // app.ui.binding.StockSummaryBinding2
    public void setHeaderViewType(@Nullable HeaderViewType headerViewType) {
        this.mHeaderViewType = headerViewType;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        // Notifies listeners of property id 7, then requests a rebind to apply the type.
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        boolean isFx;
        boolean isFund;
        boolean isStock;
        boolean isUs;
        boolean isCurrency;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HeaderViewType headerViewType = this.mHeaderViewType;
        // For example, with flags 64 from the constructor and type Stock, the mask gives 64,
        // isStock is true and only summary is made visible. Flags of 4 alone give 0, so visibility
        // is left as it was.
        long changedFlags = 0x60L & dirtyFlags;
        if (changedFlags != 0) {
            // A null or unmatched type makes every flag false, which hides all five headers.
            isUs = headerViewType == HeaderViewType.Us;
            isCurrency = headerViewType == HeaderViewType.Currency;
            isFund = headerViewType == HeaderViewType.Fund;
            isFx = headerViewType == HeaderViewType.Fx;
            isStock = headerViewType == HeaderViewType.Stock;
        } else {
            isStock = false;
            isUs = false;
            isFund = false;
            isFx = false;
            isCurrency = false;
        }
        if (changedFlags != 0) {
            this.topPrice.setVisible(isCurrency);
            this.fundHeader.setVisible(isFund);
            this.detail.setVisible(isFx);
            this.summary.setVisible(isStock);
            this.chart.setVisible(isUs);
        }
        // All eight children, the three dividers included, have d called on every pass.
        this.summary.d();
        this.chart.d();
        this.detail.d();
        this.fundHeader.d();
        this.topPrice.d();
        this.dividerFirst.d();
        this.dividerSecond.d();
        this.dividerThird.d();
    }
}
