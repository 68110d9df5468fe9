/*
 * Binds a stock-detail header holding five alternative small headers (stock, US, FX, fund and
 * currency) and shows only the one that matches the HeaderViewType given to setHeaderViewType. The
 * constructor fills a 16-slot array through mapBindings, passes the views and header bindings to
 * StockPagerBinding, and links each non-null child binding back to this one. Child changes and the
 * header type set bits in mDirtyFlags. executeBindings takes those bits, recomputes visibility
 * only for a type change or a full invalidate, and then calls d on all seven child bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.weltalin.android.finance.presentation.stock.header.HeaderViewType;
import jp.co.weltalin.android.finance.presentation.utils.views.ViewPager2RestrictTouchWrapperLayout;

public class StockDetailHeaderBinding3  extends StockPagerBinding  {

    /**
     * Slot 1 includes seven layouts whose bindings land in slots 3 to 9: the five header variants
     * in 3 to 7, and item_divider bindings in 8 and 9.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final ItemDividerBinding dividerBottom;
    @NonNull
    public final ItemDividerBinding dividerTop;
    /**
     * Bits 1, 2, 4, 8 and 16 mark the US, FX, currency, stock and fund headers as changed, 32
     * marks a new header type and 64 is the full-invalidate bit.
     */
    public long mDirtyFlags;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(16);
        INCLUDES.setIncludes(1,
                new String[]{"parts_of_stock_detail_small_header", "parts_of_stock_detail_small_header_us", "parts_of_stock_detail_small_header_fx", "parts_of_stock_detail_small_header_fund", "parts_of_stock_detail_small_header_currency", "item_divider", "item_divider"},
                new int[]{3, 4, 5, 6, 7, 8, 9},
                new int[]{2131493233, 2131493238, 2131493236, 2131493235, 2131493234, 2131493015, 2131493015});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131299481, 10);
        VIEWS_WITH_IDS.put(2131298186, 11);
        VIEWS_WITH_IDS.put(2131299054, 12);
        VIEWS_WITH_IDS.put(2131297507, 13);
        VIEWS_WITH_IDS.put(2131299055, 14);
        VIEWS_WITH_IDS.put(2131296764, 15);
    }

    public StockDetailHeaderBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 16, INCLUDES, VIEWS_WITH_IDS));
    }

    private StockDetailHeaderBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 5 is the number of observed local fields, which matches onFieldChange cases 0 to 4. Root
        // slot 0 is passed as a RelativeLayout; slots 1 and 2 are handled below instead.
        super(bindingComponent, view, 5, (ContentLoadingProgressBar) bindings[15], (LinearLayout) bindings[13], (SmallHeaderBinding) bindings[7], (FundHeaderBinding4) bindings[6], (SmallHeaderBinding2) bindings[5], (StockHeaderBinding5) bindings[3], (SmallHeaderBinding3) bindings[4], (RelativeLayout) bindings[0], (SwipeRefreshLayout) bindings[11], (TextView) bindings[12], (TextView) bindings[14], (ViewPager2RestrictTouchWrapperLayout) bindings[10]);
        this.mDirtyFlags = -1;
        this.headerLayout = (LinearLayout) bindings[1];
        this.headerLayout.setTag(null);
        // The dividers are kept in this class and linked as children; the null check covers an
        // include that produced no binding.
        this.dividerTop = (ItemDividerBinding) bindings[8];
        if (this.dividerTop != null) {
            this.dividerTop.mContainingBinding = this;
        }
        this.dividerBottom = (ItemDividerBinding) bindings[9];
        if (this.dividerBottom != null) {
            this.dividerBottom.mContainingBinding = this;
        }
        // The plain included layout at index 2 must contain all of its required views
        if (bindings[2] != null) {
            // Slot 2 is an include with no binding of its own, so it is checked for each of the 30
            // listed IDs instead.
            View includedView = (View) bindings[2];
            int[] requiredIds = {
                    2131297508, 2131297509, 2131297510, 2131297511, 2131297512,
                    2131297513, 2131297514, 2131297515, 2131297516, 2131297517,
                    2131297518, 2131297519, 2131297520, 2131297521, 2131297522,
                    2131299056, 2131299057, 2131299058, 2131299059, 2131299060,
                    2131299061, 2131299062, 2131299063, 2131299064, 2131299065,
                    2131299066, 2131299067, 2131299068, 2131299069, 2131299070};
            for (int requiredId : requiredIds) {
                // The first ID not found inside the included view stops construction with an
                // exception that names its resource entry.
                if (includedView.findViewById(requiredId) == null) {
                    String resourceName = includedView.getResources().getResourceName(requiredId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            }
            // Fails when the included root is not a LinearLayout
            LinearLayout includedLayout = (LinearLayout) includedView;
        }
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
        this.root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets bit 64 and schedules the first pass, so visibility is computed even before any
        // header type is set.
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
        return this.dividerTop.hasPendingBindings() || this.dividerBottom.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 64 drops earlier bits, which does no harm because 64 alone forces
            // visibility to be recomputed. Each child is invalidated too, so one rebind covers the
            // whole tree.
            this.mDirtyFlags = 64;
        }
        this.summary.invalidateAll();
        this.chart.invalidateAll();
        this.detail.invalidateAll();
        this.fundHeader.invalidateAll();
        this.topPrice.invalidateAll();
        this.dividerTop.invalidateAll();
        this.dividerBottom.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids map to dirty bits as follows: 0 is US (1), 1 is FX (2), 2 is currency (4), 3
        // is stock (8) and 4 is fund (16). Any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeStockSmallHeaderUs((SmallHeaderBinding3) object, fieldId);
            case 1:
                return onChangeStockSmallHeaderFx((SmallHeaderBinding2) object, fieldId);
            case 2:
                return onChangeStockSmallHeaderCurrency((SmallHeaderBinding) object, fieldId);
            case 3:
                return onChangeStockSmallHeader((StockHeaderBinding5) object, fieldId);
            case 4:
                return onChangeStockSmallHeaderFund((FundHeaderBinding4) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 counts as a change; any other id leaves the flags alone. The four handlers
     * below follow the same pattern, each with its own bit.
     */
    private boolean onChangeStockSmallHeaderUs(SmallHeaderBinding3 binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeStockSmallHeaderFx(SmallHeaderBinding2 binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeStockSmallHeaderCurrency(SmallHeaderBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeStockSmallHeader(StockHeaderBinding5 binding, int fieldId) {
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

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.summary.setLifecycleOwner(lifecycleOwner);
        this.chart.setLifecycleOwner(lifecycleOwner);
        this.detail.setLifecycleOwner(lifecycleOwner);
        this.fundHeader.setLifecycleOwner(lifecycleOwner);
        this.topPrice.setLifecycleOwner(lifecycleOwner);
        this.dividerTop.setLifecycleOwner(lifecycleOwner);
        this.dividerBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override // app.ui.binding.StockPagerBinding
    public void setHeaderViewType(@Nullable HeaderViewType headerViewType) {
        // The field is written outside the lock; bit 32, set under the lock, is what makes
        // executeBindings read it again.
        this.mHeaderViewType = headerViewType;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        boolean isFund;
        boolean isUs;
        boolean isCurrency;
        boolean isFx;
        boolean isStock;
        // Flags are copied and cleared in one locked step, so changes that arrive during this pass
        // set bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HeaderViewType headerViewType = this.mHeaderViewType;
        // 0x60 joins bit 32 (type set) and bit 64 (full invalidate). For example, after
        // setHeaderViewType(Fx) the flags are 32, so the mask gives 32, isFx is true and the
        // others are false. Flags of 8 alone give 0, and visibility stays as it was.
        long changedFlags = 0x60L & dirtyFlags;
        if (changedFlags != 0) {
            // A null type matches no constant, so all five headers become hidden.
            isUs = headerViewType == HeaderViewType.Us;
            isCurrency = headerViewType == HeaderViewType.Currency;
            isFx = headerViewType == HeaderViewType.Fx;
            isFund = headerViewType == HeaderViewType.Fund;
            isStock = headerViewType == HeaderViewType.Stock;
        } else {
            isStock = false;
            isUs = false;
            isFx = false;
            isFund = false;
            isCurrency = false;
        }
        if (changedFlags != 0) {
            // At most one header is shown: currency shows topPrice, fund shows fundHeader, FX
            // shows detail, stock shows summary and US shows chart.
            this.topPrice.setVisible(isCurrency);
            this.fundHeader.setVisible(isFund);
            this.detail.setVisible(isFx);
            this.summary.setVisible(isStock);
            this.chart.setVisible(isUs);
        }
        // d is called on every child on each pass, whatever flags were set.
        this.summary.d();
        this.chart.d();
        this.detail.d();
        this.fundHeader.d();
        this.topPrice.d();
        this.dividerTop.d();
        this.dividerBottom.d();
    }
}
