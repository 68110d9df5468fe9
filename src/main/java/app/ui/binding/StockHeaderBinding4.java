/*
 * Binds a stock header area holding five included header bindings and a divider, and decides from
 * a HeaderViewType which header receives setVisible(true). setHeaderViewType stores the type and
 * sets bit 0x20, and invalidateAll sets bit 0x40 and invalidates all six children. Whole-child
 * change events set bits 0x1 to 0x10. Whenever bit 0x20 or 0x40 is set, executeBindings compares
 * the type with five constants and passes each header its own result. It then calls d() on every
 * child.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import jp.co.weltalin.android.finance.presentation.stock.header.HeaderViewType;

@SuppressWarnings("unchecked")
public class StockHeaderBinding4 extends StockChartBinding {

    /**
     * Seven slots: slot 0 is the root LinearLayout, slots 1 to 5 are the headers and slot 6 is the
     * divider.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
    public final ItemDividerBinding divider;
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1;

    static {
        // Names, slots and layout ids match by position: small header in 1, US in 2, FX in 3, fund
        // in 4, currency in 5 and the divider in 6.
        includes.setIncludes(0, new String[]{"parts_of_stock_detail_small_header", "parts_of_stock_detail_small_header_us", "parts_of_stock_detail_small_header_fx", "parts_of_stock_detail_small_header_fund", "parts_of_stock_detail_small_header_currency", "item_divider"}, new int[]{1, 2, 3, 4, 5, 6}, new int[]{2131493233, 2131493238, 2131493236, 2131493235, 2131493234, 2131493015});
    }

    public StockHeaderBinding4(g.m.e_2 bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, null));
    }

    // Receives the views mapped from the layout so they can be handed to the superclass.
    private StockHeaderBinding4(g.m.e_2 bindingComponent, View view, Object[] bindings) {
        // localFieldCount is 5, one per header slot, matching cases 0 to 4 in onFieldChange. Slots
        // 1 to 5 go to the superclass, and slot 6 is kept here as divider.
        super(bindingComponent, view, 5, (SmallHeaderBinding) bindings[5], (FundHeaderBinding4) bindings[4],
                (SmallHeaderBinding2) bindings[3], (StockHeaderBinding5) bindings[1], (SmallHeaderBinding3) bindings[2]);

        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (ItemDividerBinding)bindings[6];
        // Every child gets this binding as its container, so its rebind requests are forwarded
        // here.
        if (this.divider != null) {
            this.divider.mContainingBinding = this;
        }

        if (this.currencyHeader != null) {
            this.currencyHeader.mContainingBinding = this;
        }

        if (this.fundHeader != null) {
            this.fundHeader.mContainingBinding = this;
        }

        if (this.fxHeader != null) {
            this.fxHeader.mContainingBinding = this;
        }

        if (this.stockHeader != null) {
            this.stockHeader.mContainingBinding = this;
        }

        if (this.usHeader != null) {
            this.usHeader.mContainingBinding = this;
        }

        view.setTag(R.id.dataBinding, this);
        // Called last because invalidateAll dereferences all six child fields.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The type is read after the mask snapshot; a type set later in the pass sets 0x20 again
        // and is applied on the next pass.
        HeaderViewType headerViewTypeObj = this.mHeaderViewType;

        boolean isCurrency = false;
        boolean isFund = false;
        boolean isFx = false;
        boolean isStock = false;
        boolean isUs = false;
        // 0x60 is 0x20 | 0x40. Example: after invalidateAll the mask is 0x40, so the comparisons
        // run. A mask of only 0x4 from a header change event skips them.
        if ((dirtyFlags & 0x60L) != 0) {
            // The comparisons are by reference on enum constants, so at most one flag is true; a
            // null type leaves all five false.
            isUs = headerViewTypeObj == HeaderViewType.Us;
            isCurrency = headerViewTypeObj == HeaderViewType.Currency;
            isFund = headerViewTypeObj == HeaderViewType.Fund;
            isFx = headerViewTypeObj == HeaderViewType.Fx;
            isStock = headerViewTypeObj == HeaderViewType.Stock;
        }
        // Each header is told its flag on every qualifying pass, false as well as true, so
        // switching type also passes false to the previously chosen header.
        if ((dirtyFlags & 0x60L) != 0) {
            this.currencyHeader.setVisible(isCurrency);
            this.fundHeader.setVisible(isFund);
            this.fxHeader.setVisible(isFx);
            this.stockHeader.setVisible(isStock);
            this.usHeader.setVisible(isUs);
        }
        // d() runs on each child on every pass, after the visibility flags have been passed on.
        stockHeader.d();
        usHeader.d();
        fxHeader.d();
        fundHeader.d();
        currencyHeader.d();
        divider.d();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own mask is checked first, then each child in the order executeBindings uses; the
        // first pending child ends the search.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (stockHeader.hasPendingBindings()) {
            return true;
        }
        if (usHeader.hasPendingBindings()) {
            return true;
        }
        if (fxHeader.hasPendingBindings()) {
            return true;
        }
        if (fundHeader.hasPendingBindings()) {
            return true;
        }
        if (currencyHeader.hasPendingBindings()) {
            return true;
        }
        if (divider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask, dropping any field-change or type bits; 0x40 on its own still
            // satisfies the 0x60 test.
            dirtyFlags = 64;
        }
        stockHeader.invalidateAll();
        usHeader.invalidateAll();
        fxHeader.invalidateAll();
        fundHeader.invalidateAll();
        currencyHeader.invalidateAll();
        divider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 marks a change of the whole included binding.
        switch (localFieldId) {
            case 0 :
                // Case n sets bit 1 << n, from 0x1 for case 0 up to 0x10 for case 4. These bits
                // fail the 0x60 test, but they keep hasPendingBindings true until the next pass.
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
            case 4 :
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * The parameter shares the enum's name, so inside this method HeaderViewType refers to the
     * argument and not to the type.
     */
    @Override
    public void setHeaderViewType(HeaderViewType HeaderViewType) {
        this.mHeaderViewType = HeaderViewType;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

}
