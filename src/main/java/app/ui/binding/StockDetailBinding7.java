/*
 * Binds a stock detail screen whose scroll view root holds five alternative headers, several
 * divider bindings and plain included blocks. The constructor receives the views and child
 * bindings located by mapBindings, checks the plain blocks, and registers the children as
 * contained bindings. The single variable, a HeaderViewType, is stored by setHeaderViewType and
 * sets dirty bit 0x20. executeBindings then passes true to setVisible on the matching header and
 * false on the other four. Invalidation, pending checks, lifecycle owner and execution are each
 * forwarded to all ten child bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.weltalin.android.finance.BR;
import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.presentation.stock.header.HeaderViewType;
import jp.co.weltalin.android.finance.view.YFinWidthAdjustImageView;

public class StockDetailBinding7 extends StockHeaderBinding6 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // Slot 1 includes the five header layouts at indices 9 to 13 and a divider at 14. Names,
        // indices and layout ids must stay aligned, since the constructor casts each index to a
        // specific binding type.
        sIncludes.setIncludes(1, new String[] {"parts_of_stock_detail_small_header", "parts_of_stock_detail_small_header_us",
                        "parts_of_stock_detail_small_header_fx", "parts_of_stock_detail_small_header_fund",
                        "parts_of_stock_detail_small_header_currency", "item_divider", },
                new int[] {9, 10, 11, 12, 13, 14, },
                new int[] {R.layout.parts_of_stock_detail_small_header, R.layout.parts_of_stock_detail_small_header_us,
                        R.layout.parts_of_stock_detail_small_header_fx, R.layout.parts_of_stock_detail_small_header_fund,
                        R.layout.parts_of_stock_detail_small_header_currency, R.layout.item_divider, });
        // Slot 2 holds three dividers at 15, 16 and 17, and slot 3 holds one divider at 18.
        sIncludes.setIncludes(2, new String[] {"item_divider", "item_divider", "item_divider", },
                new int[] {15, 16, 17, },
                new int[] {R.layout.item_divider, R.layout.item_divider, R.layout.item_divider, });
        sIncludes.setIncludes(3, new String[] {"item_divider", },
                new int[] {18, },
                new int[] {R.layout.item_divider, });
        // Views found by id fill slots 19 to 25. Slots 4 to 8 are in neither table and are only
        // checked in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.KK_07, 19);
        sViewsWithIds.put(R.id.KK_08, 20);
        sViewsWithIds.put(R.id.contentLoadingView, 21);
        sViewsWithIds.put(R.id.side_rank_arrow, 22);
        sViewsWithIds.put(R.id.side_rank_month_title, 23);
        sViewsWithIds.put(R.id.side_rank_month_title_tv, 24);
        sViewsWithIds.put(R.id.stock_detail_side_rank_list, 25);
    }

    /**
     * Dirty bits: 0x1, 0x2, 0x4, 0x8 and 0x10 for changes in the us, fx, currency, stock and fund
     * headers, 0x20 for a new header view type, and 0x40 for a full invalidation.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView1;
    public final ItemDividerBinding includedStockHeader;
    public final ItemDividerBinding includedStockHeaderUs;
    public final ItemDividerBinding includedStockHeaderFx;
    public final ItemDividerBinding includedStockHeaderFund;
    public final ItemDividerBinding includedItemDivider;

    public StockDetailBinding7(final androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull final View root) {
        // Twenty-six slots cover the root, three include containers, five plain blocks, ten
        // included bindings and seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private StockDetailBinding7(final androidx.databinding.DataBindingComponent bindingComponent,
        final View root, final Object[] bindings) {
        // The 5 here is the count of observed local fields, matching the five header cases in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (ContentLoadingProgressBar) bindings[21]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[2]
            , (SmallHeaderBinding) bindings[13]
            , (FundHeaderBinding4) bindings[12]
            , (SmallHeaderBinding2) bindings[11]
            , (StockHeaderBinding5) bindings[9]
            , (SmallHeaderBinding3) bindings[10]
            , (RecyclerView) bindings[25]
            , (RelativeLayout) bindings[19]
            , (RelativeLayout) bindings[20]
            , (NestedScrollView) bindings[0]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
        );
        // Clears the tags on the two bound containers; the scroll view's tag is cleared further
        // down, just before setRootTag.
        this.topLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The dividers from slots 14 to 17 are registered as contained bindings, and
        // executeBindings also runs each of them on every pass.
        this.includedStockHeader = (ItemDividerBinding) bindings[14];
        setContainedBinding(this.includedStockHeader);
        this.includedStockHeaderUs = (ItemDividerBinding) bindings[15];
        setContainedBinding(this.includedStockHeaderUs);
        this.includedStockHeaderFx = (ItemDividerBinding) bindings[16];
        setContainedBinding(this.includedStockHeaderFx);
        this.includedStockHeaderFund = (ItemDividerBinding) bindings[17];
        setContainedBinding(this.includedStockHeaderFund);
        // Plain included layouts are only checked for their required child views.
        if (bindings[4] != null) {
            View includedView = (View) bindings[4];
            // The cast result is discarded; the call only throws ClassCastException when the
            // included root is not a LinearLayout.
            LinearLayout.class.cast(includedView);
            requireViews(includedView, TextView.class, 2131299154);
        }
        if (bindings[5] != null) {
            View includedView = (View) bindings[5];
            // Here the children are checked before the root cast, so a missing child is reported
            // ahead of a wrong root type.
            requireViews(includedView, TextView.class, 2131298968, 2131298969, 2131298970, 2131298971,
                    2131298972, 2131298973, 2131298974, 2131298975, 2131298980, 2131299003);
            LinearLayout.class.cast(includedView);
        }
        if (bindings[6] != null) {
            View includedView = (View) bindings[6];
            LinearLayout.class.cast(includedView);
            // A block may be checked against several view types; each call checks only the ids
            // listed for that type.
            requireViews(includedView, LinearLayout.class, 2131297478, 2131297479, 2131297480, 2131297481,
                    2131297482, 2131297483);
            requireViews(includedView, TextView.class, 2131298982, 2131298983, 2131298984, 2131298985,
                    2131298986, 2131298987, 2131298988, 2131298989, 2131298990, 2131298991, 2131298992,
                    2131298993, 2131298994, 2131298995, 2131298996, 2131298997, 2131298998, 2131298999,
                    2131299000, 2131299001, 2131299153);
        }
        if (bindings[7] != null) {
            View includedView = (View) bindings[7];
            LinearLayout.class.cast(includedView);
            requireViews(includedView, TextView.class, 2131298979);
            requireViews(includedView, YFinWidthAdjustImageView.class, 2131299475);
        }
        if (bindings[8] != null) {
            View includedView = (View) bindings[8];
            requireViews(includedView, ImageView.class, 2131297163);
            LinearLayout.class.cast(includedView);
            requireViews(includedView, LinearLayout.class, 2131297487);
            requireViews(includedView, RelativeLayout.class, 2131297934);
            requireViews(includedView, TextView.class, 2131298976, 2131298977, 2131298978);
        }
        // The five headers are registered after all plain blocks pass their checks, so a failed
        // check throws before any header is tied to this binding.
        this.includedItemDivider = (ItemDividerBinding) bindings[18];
        setContainedBinding(this.includedItemDivider);
        setContainedBinding(this.currencyHeader);
        setContainedBinding(this.fundHeader);
        setContainedBinding(this.fxHeader);
        setContainedBinding(this.stockHeader);
        setContainedBinding(this.usHeader);
        this.scrollView.setTag(null);
        setRootTag(root);
        // Setting 0x40 makes the first executeBindings apply header visibility even before a type
        // is set; a null type gives false to all five.
        invalidateAll();
    }

    // Throws when a required child view is missing; a child of another type fails the cast.
    private static void requireViews(View parent, Class<? extends View> type, int... ids) {
        for (int id : ids) {
            View child = parent.findViewById(id);
            // For ids A then B with only A present, A passes and the exception names B's resource;
            // ids after a failure are never checked.
            if (type.cast(child) == null) {
                String resourceName = parent.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the bits rather than ORing them. 0x40 alone is enough
                // to make executeBindings recompute visibility, since it tests the mask 0x60.
                mDirtyFlags = 0x40L;
        }
        // Each child keeps separate dirty flags, so all ten are invalidated before this binding
        // requests its own rebind.
        stockHeader.invalidateAll();
        usHeader.invalidateAll();
        fxHeader.invalidateAll();
        fundHeader.invalidateAll();
        currencyHeader.invalidateAll();
        includedStockHeader.invalidateAll();
        includedStockHeaderUs.invalidateAll();
        includedStockHeaderFx.invalidateAll();
        includedStockHeaderFund.invalidateAll();
        includedItemDivider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first, then the ten children in a fixed order,
        // returning at the first one with work pending.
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
        if (includedStockHeader.hasPendingBindings()) {
            return true;
        }
        if (includedStockHeaderUs.hasPendingBindings()) {
            return true;
        }
        if (includedStockHeaderFx.hasPendingBindings()) {
            return true;
        }
        if (includedStockHeaderFund.hasPendingBindings()) {
            return true;
        }
        if (includedItemDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case BR.headerViewType :
                // A value of another type fails the cast with ClassCastException; any other
                // variable id is refused with false.
                setHeaderViewType((HeaderViewType) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setHeaderViewType(@Nullable HeaderViewType headerViewType) {
        // Stores the type and sets bit 0x20 under the lock, then notifies listeners of
        // BR.headerViewType and schedules a rebind. The views change only when executeBindings
        // runs.
        this.mHeaderViewType = headerViewType;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.headerViewType);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Every child binding gets the same owner, so lifecycle-aware sources they observe follow
        // one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        stockHeader.setLifecycleOwner(lifecycleOwner);
        usHeader.setLifecycleOwner(lifecycleOwner);
        fxHeader.setLifecycleOwner(lifecycleOwner);
        fundHeader.setLifecycleOwner(lifecycleOwner);
        currencyHeader.setLifecycleOwner(lifecycleOwner);
        includedStockHeader.setLifecycleOwner(lifecycleOwner);
        includedStockHeaderUs.setLifecycleOwner(lifecycleOwner);
        includedStockHeaderFx.setLifecycleOwner(lifecycleOwner);
        includedStockHeaderFund.setLifecycleOwner(lifecycleOwner);
        includedItemDivider.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 4 map to the us, fx, currency, stock and fund headers, and each
        // handler sets the matching bit from 0x1 up to 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeUsHeader((SmallHeaderBinding3) object, fieldId);
            case 1 :
                return onChangeFxHeader((SmallHeaderBinding2) object, fieldId);
            case 2 :
                return onChangeCurrencyHeader((SmallHeaderBinding) object, fieldId);
            case 3 :
                return onChangeStockHeader((StockHeaderBinding5) object, fieldId);
            case 4 :
                return onChangeFundHeader((FundHeaderBinding4) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUsHeader(SmallHeaderBinding3 usHeader, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks this binding dirty; any other field id
            // returns false, so nothing is flagged.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFxHeader(SmallHeaderBinding2 fxHeader, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCurrencyHeader(SmallHeaderBinding currencyHeader, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeStockHeader(StockHeaderBinding5 stockHeader, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFundHeader(FundHeaderBinding4 fundHeader, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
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
            // Flags are copied and cleared under the lock, so changes that arrive during the rest
            // of the pass set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeaderViewType headerViewType = mHeaderViewType;
        boolean headerViewTypeUs = false;
        boolean headerViewTypeFx = false;
        boolean headerViewTypeFund = false;
        boolean headerViewTypeSto = false;
        boolean headerViewTypeCur = false;

        // Visibility is recomputed only when bit 0x20 or 0x40 is set; header content changes in
        // bits 0x1 to 0x10 skip it. For example, after setHeaderViewType(Fx) the flags 0x20 pass
        // the mask, and only headerViewTypeFx becomes true.
        if ((dirtyFlags & 0x60L) != 0) {
                headerViewTypeUs = (headerViewType) == (HeaderViewType.Us);
                headerViewTypeFx = (headerViewType) == (HeaderViewType.Fx);
                headerViewTypeFund = (headerViewType) == (HeaderViewType.Fund);
                headerViewTypeSto = (headerViewType) == (HeaderViewType.Stock);
                headerViewTypeCur = (headerViewType) == (HeaderViewType.Currency);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Each header receives its own comparison result, so at most one gets true; a null
            // type or one matching none of the five hides all five.
            this.currencyHeader.setVisible(headerViewTypeCur);
            this.fundHeader.setVisible(headerViewTypeFund);
            this.fxHeader.setVisible(headerViewTypeFx);
            this.stockHeader.setVisible(headerViewTypeSto);
            this.usHeader.setVisible(headerViewTypeUs);
        }
        // All ten children are run on every pass, whatever bits were set, after header visibility
        // has been applied.
        executeBindingsOn(stockHeader);
        executeBindingsOn(usHeader);
        executeBindingsOn(fxHeader);
        executeBindingsOn(fundHeader);
        executeBindingsOn(currencyHeader);
        executeBindingsOn(includedStockHeader);
        executeBindingsOn(includedStockHeaderUs);
        executeBindingsOn(includedStockHeaderFx);
        executeBindingsOn(includedStockHeaderFund);
        executeBindingsOn(includedItemDivider);
    }
}
