/*
 * Binds an inflated layout's views into typed fields: the constructor has mapBindings fill 65 view
 * slots, passes most of them to the AccountSettlementBinding constructor, and keeps one container
 * and eight divider bindings itself. Only the header that matches the value given to
 * setHeaderViewType is made visible, and that choice is made in executeBindings by comparing it
 * with each HeaderViewType constant. Shared state is the bit set mDirtyFlags. Setters and
 * child-change callbacks set bits under the object lock, and executeBindings reads and clears
 * them. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each fan out to
 * all thirteen included child bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;

/**
 * The parent AccountSettlementBinding receives the typed views and provides the fields used below
 * but not declared here: the five header bindings, mHeaderViewType, and layouts such as
 * detailLayout and errorLayout.
 */
public class StockDetailAccountBinding extends AccountSettlementBinding  {

    /**
     * Describes which slots hold included layouts. It is filled once in the static block and
     * passed to mapBindings by the public constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array, for views found by id instead
     * of by binding tag. Slots 19 to 64 are filled this way.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout mboundView1;
    /**
     * Divider bindings in slots 11 to 18. Each is linked as a contained binding and gets every
     * invalidate, pending check, d() call and lifecycle owner that this binding gets.
     */
    public final ItemDividerBinding mboundView11;
    public final ItemDividerBinding mboundView12;
    public final ItemDividerBinding mboundView13;
    public final ItemDividerBinding mboundView14;
    public final ItemDividerBinding mboundView15;
    public final ItemDividerBinding mboundView16;
    public final ItemDividerBinding mboundView17;
    public final ItemDividerBinding mboundView18;

    static {
        // 65 is the total slot count and must match the size passed to mapBindings in the public
        // constructor.
        ViewDataBinding.IncludedLayouts includedLayouts =
                new ViewDataBinding.IncludedLayouts(65);
        sIncludes = includedLayouts;
        // The first array names the included layouts, the second gives the slots their bindings
        // land in, and the third gives the layout resource ids, all three aligned by position.
        includedLayouts.setIncludes(1,
                new String[]{
                        "parts_of_stock_detail_small_header",
                        "parts_of_stock_detail_small_header_us",
                        "parts_of_stock_detail_small_header_fx",
                        "parts_of_stock_detail_small_header_fund",
                        "parts_of_stock_detail_small_header_currency", "item_divider"},
                new int[]{6, 7, 8, 9, 10, 11},
                new int[]{2131493233,
                        2131493238,
                        2131493236,
                        2131493235,
                        2131493234,
                        2131493015});
        // Slots 2 to 5 each include dividers: slot 2 gets slot 12, slot 3 gets 13 and 14, slot 4
        // gets 15 and 16, and slot 5 gets 17 and 18.
        includedLayouts.setIncludes(2,
                new String[]{"item_divider"},
                new int[]{12},
                new int[]{2131493015});
        includedLayouts.setIncludes(3,
                new String[]{"item_divider", "item_divider"},
                new int[]{13, 14},
                new int[]{2131493015, 2131493015});
        includedLayouts.setIncludes(4,
                new String[]{"item_divider", "item_divider"},
                new int[]{15, 16},
                new int[]{2131493015, 2131493015});
        includedLayouts.setIncludes(5,
                new String[]{"item_divider", "item_divider"},
                new int[]{17, 18},
                new int[]{2131493015, 2131493015});
        // Each id here lands in a distinct slot from 19 to 64, after the tagged and included
        // slots. A repeated id key would replace the earlier put.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298184, 19);
        sViewsWithIds.put(2131299052, 20);
        sViewsWithIds.put(2131297028, 21);
        sViewsWithIds.put(2131298802, 22);
        sViewsWithIds.put(2131299487, 23);
        sViewsWithIds.put(2131297027, 24);
        sViewsWithIds.put(2131298686, 25);
        sViewsWithIds.put(2131299486, 26);
        sViewsWithIds.put(2131297025, 27);
        sViewsWithIds.put(2131298424, 28);
        sViewsWithIds.put(2131299484, 29);
        sViewsWithIds.put(2131297026, 30);
        sViewsWithIds.put(2131298663, 31);
        sViewsWithIds.put(2131299485, 32);
        sViewsWithIds.put(2131297503, 33);
        sViewsWithIds.put(2131297493, 34);
        sViewsWithIds.put(2131299032, 35);
        sViewsWithIds.put(2131299042, 36);
        sViewsWithIds.put(2131297495, 37);
        sViewsWithIds.put(2131299034, 38);
        sViewsWithIds.put(2131299044, 39);
        sViewsWithIds.put(2131297496, 40);
        sViewsWithIds.put(2131299035, 41);
        sViewsWithIds.put(2131299045, 42);
        sViewsWithIds.put(2131297497, 43);
        sViewsWithIds.put(2131299036, 44);
        sViewsWithIds.put(2131299046, 45);
        sViewsWithIds.put(2131297498, 46);
        sViewsWithIds.put(2131299037, 47);
        sViewsWithIds.put(2131299047, 48);
        sViewsWithIds.put(2131297499, 49);
        sViewsWithIds.put(2131299038, 50);
        sViewsWithIds.put(2131299048, 51);
        sViewsWithIds.put(2131297500, 52);
        sViewsWithIds.put(2131299039, 53);
        sViewsWithIds.put(2131299049, 54);
        sViewsWithIds.put(2131297501, 55);
        sViewsWithIds.put(2131299040, 56);
        sViewsWithIds.put(2131299050, 57);
        sViewsWithIds.put(2131297502, 58);
        sViewsWithIds.put(2131299041, 59);
        sViewsWithIds.put(2131299051, 60);
        sViewsWithIds.put(2131297494, 61);
        sViewsWithIds.put(2131299033, 62);
        sViewsWithIds.put(2131299043, 63);
        sViewsWithIds.put(2131296762, 64);
    }

    /**
     * mapBindings walks the root's view tree once and returns an array of 65 entries indexed by
     * slot, which the private constructor then casts to typed views.
     */
    public StockDetailAccountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }

    /**
     * The order of arguments in the super call must match the parent constructor's parameters. A
     * slot holding a view of another type raises ClassCastException here.
     */
    private StockDetailAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the local field count, matching the five localFieldId cases handled in
        // onFieldChange. Slot 0 is the root RelativeLayout.
        super(bindingComponent, root, 5
                , (androidx.core.widget.ContentLoadingProgressBar) bindings[64]
                , (android.widget.ImageButton) bindings[27]
                , (android.widget.ImageButton) bindings[30]
                , (android.widget.ImageButton) bindings[24]
                , (android.widget.ImageButton) bindings[21]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[34]
                , (android.widget.LinearLayout) bindings[61]
                , (android.widget.LinearLayout) bindings[37]
                , (android.widget.LinearLayout) bindings[40]
                , (android.widget.LinearLayout) bindings[43]
                , (android.widget.LinearLayout) bindings[46]
                , (android.widget.LinearLayout) bindings[49]
                , (android.widget.LinearLayout) bindings[52]
                , (android.widget.LinearLayout) bindings[55]
                , (android.widget.LinearLayout) bindings[58]
                , (android.widget.LinearLayout) bindings[33]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (app.ui.binding.SmallHeaderBinding) bindings[10]
                , (app.ui.binding.FundHeaderBinding4) bindings[9]
                , (app.ui.binding.SmallHeaderBinding2) bindings[8]
                , (app.ui.binding.StockHeaderBinding5) bindings[6]
                , (app.ui.binding.SmallHeaderBinding3) bindings[7]
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[19]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[62]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[47]
                , (android.widget.TextView) bindings[50]
                , (android.widget.TextView) bindings[53]
                , (android.widget.TextView) bindings[56]
                , (android.widget.TextView) bindings[59]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[63]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[51]
                , (android.widget.TextView) bindings[54]
                , (android.widget.TextView) bindings[57]
                , (android.widget.TextView) bindings[60]
                , (android.widget.TextView) bindings[20]
                , (jp.co.weltalin.android.finance.view.YFinAccountSettlementChartView) bindings[29]
                , (jp.co.weltalin.android.finance.view.YFinAccountSettlementChartView) bindings[32]
                , (jp.co.weltalin.android.finance.view.YFinAccountSettlementChartView) bindings[26]
                , (jp.co.weltalin.android.finance.view.YFinAccountSettlementChartView) bindings[23]
        );
        // Clears the binding tags that mapBindings matched on for these views.
        this.detailLayout.setTag(null);
        this.chartLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.summaryLayout.setTag(null);
        // Slot 1 is kept by this class instead of going to the parent constructor.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (app.ui.binding.ItemDividerBinding) bindings[11];
        // setContainedBinding links each included binding to this one, so a rebind requested by a
        // child is scheduled through this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (app.ui.binding.ItemDividerBinding) bindings[12];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (app.ui.binding.ItemDividerBinding) bindings[13];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (app.ui.binding.ItemDividerBinding) bindings[14];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (app.ui.binding.ItemDividerBinding) bindings[15];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (app.ui.binding.ItemDividerBinding) bindings[16];
        setContainedBinding(this.mboundView16);
        this.mboundView18 = (app.ui.binding.ItemDividerBinding) bindings[18];
        setContainedBinding(this.mboundView18);
        this.mboundView17 = (app.ui.binding.ItemDividerBinding) bindings[17];
        setContainedBinding(this.mboundView17);
        // The header bindings were assigned by the parent constructor and are linked here in the
        // same way.
        setContainedBinding(this.headerCurrency);
        setContainedBinding(this.headerFund);
        setContainedBinding(this.headerFx);
        setContainedBinding(this.headerStock);
        setContainedBinding(this.headerUs);
        this.errorLayout.setTag(null);
        // Lets this binding be found later from its root view, for example through
        // DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);
        // Must come after every field is assigned, because it dereferences all thirteen children.
        // It also replaces the all-ones initial value of mDirtyFlags with the single full-rebind
        // bit.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 64L;
        }
        this.headerStock.invalidateAll();
        this.headerUs.invalidateAll();
        this.headerFx.invalidateAll();
        this.headerFund.invalidateAll();
        this.headerCurrency.invalidateAll();
        this.mboundView11.invalidateAll();
        this.mboundView12.invalidateAll();
        this.mboundView13.invalidateAll();
        this.mboundView14.invalidateAll();
        this.mboundView15.invalidateAll();
        this.mboundView16.invalidateAll();
        this.mboundView17.invalidateAll();
        this.mboundView18.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the read of the flags needs the lock, so the children are queried outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerStock.hasPendingBindings()) {
            return true;
        }
        if (this.headerUs.hasPendingBindings()) {
            return true;
        }
        if (this.headerFx.hasPendingBindings()) {
            return true;
        }
        if (this.headerFund.hasPendingBindings()) {
            return true;
        }
        if (this.headerCurrency.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView11.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView12.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView13.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView14.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView15.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView16.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView17.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView18.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setHeaderViewType(@Nullable jp.co.weltalin.android.finance.presentation.stock.header.HeaderViewType HeaderViewType) {
        this.mHeaderViewType = HeaderViewType;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBindingSmallHeaderFx((app.ui.binding.SmallHeaderBinding2)object, fieldId);
            case 1 :
                return onChangeBindingHeaderFund((app.ui.binding.FundHeaderBinding4)object, fieldId);
            case 2 :
                return onChangeBindingHeaderUs((app.ui.binding.SmallHeaderBinding3)object, fieldId);
            case 3 :
                return onChangeBindingHeaderCurrency((app.ui.binding.SmallHeaderBinding)object, fieldId);
            case 4 :
                return onChangeBindingHeaderStock((app.ui.binding.StockHeaderBinding5)object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 for the Fx header. A nonzero fieldId returns false and leaves the flags
     * unchanged.
     */
    private boolean onChangeBindingSmallHeaderFx(app.ui.binding.SmallHeaderBinding2 object, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 for the fund header, under the same fieldId rule.
     */
    private boolean onChangeBindingHeaderFund(app.ui.binding.FundHeaderBinding4 object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4 for the Us header, under the same fieldId rule.
     */
    private boolean onChangeBindingHeaderUs(app.ui.binding.SmallHeaderBinding3 object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8 for the currency header, under the same fieldId rule.
     */
    private boolean onChangeBindingHeaderCurrency(app.ui.binding.SmallHeaderBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10 for the stock header. executeBindings tests only mask 0x60, so bits 0x1 to
     * 0x10 keep hasPendingBindings true until the next pass clears them, without changing
     * visibility.
     */
    private boolean onChangeBindingHeaderStock(app.ui.binding.StockHeaderBinding5 object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.weltalin.android.finance.presentation.stock.header.HeaderViewType headerViewType = mHeaderViewType;
        boolean headerViewTypeStock = false;
        boolean headerViewTypeFx = false;
        boolean headerViewTypeUs = false;
        boolean headerViewTypeFund = false;
        boolean headerViewTypeCurrency = false;

        // Mask 0x60 covers bit 0x20 from setHeaderViewType and bit 0x40 from invalidateAll. For
        // example, after setHeaderViewType(HeaderViewType.Fx) the flags are 0x20, so the test
        // passes, headerViewTypeFx becomes true and the other four stay false.
        if ((dirtyFlags & 0x60L) != 0) {
                // These are reference comparisons, so a null value or any other value leaves all
                // five booleans false.
                headerViewTypeStock = (headerViewType) == (jp.co.weltalin.android.finance.presentation.stock.header.HeaderViewType.Stock);
                headerViewTypeFx = (headerViewType) == (jp.co.weltalin.android.finance.presentation.stock.header.HeaderViewType.Fx);
                headerViewTypeUs = (headerViewType) == (jp.co.weltalin.android.finance.presentation.stock.header.HeaderViewType.Us);
                headerViewTypeFund = (headerViewType) == (jp.co.weltalin.android.finance.presentation.stock.header.HeaderViewType.Fund);
                headerViewTypeCurrency = (headerViewType) == (jp.co.weltalin.android.finance.presentation.stock.header.HeaderViewType.Currency);
        }
        // Uses the same mask as above, so the visibility calls run only in a pass where the five
        // booleans were computed. Otherwise they would push the false defaults onto every header.
        if ((dirtyFlags & 0x60L) != 0) {
            // Each header's visibility follows its own boolean; in the Fx example only headerFx
            // receives true.
            this.headerCurrency.setVisible(headerViewTypeCurrency);
            this.headerFund.setVisible(headerViewTypeFund);
            this.headerFx.setVisible(headerViewTypeFx);
            this.headerStock.setVisible(headerViewTypeStock);
            this.headerUs.setVisible(headerViewTypeUs);
        }
        // d() is called on every child on each pass, whatever dirty bits were set.
        this.headerStock.d();
        this.headerUs.d();
        this.headerFx.d();
        this.headerFund.d();
        this.headerCurrency.d();
        this.mboundView11.d();
        this.mboundView12.d();
        this.mboundView13.d();
        this.mboundView14.d();
        this.mboundView15.d();
        this.mboundView16.d();
        this.mboundView17.d();
        this.mboundView18.d();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerStock.setLifecycleOwner(lifecycleOwner);
        this.headerUs.setLifecycleOwner(lifecycleOwner);
        this.headerFx.setLifecycleOwner(lifecycleOwner);
        this.headerFund.setLifecycleOwner(lifecycleOwner);
        this.headerCurrency.setLifecycleOwner(lifecycleOwner);
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
        this.mboundView12.setLifecycleOwner(lifecycleOwner);
        this.mboundView13.setLifecycleOwner(lifecycleOwner);
        this.mboundView14.setLifecycleOwner(lifecycleOwner);
        this.mboundView15.setLifecycleOwner(lifecycleOwner);
        this.mboundView16.setLifecycleOwner(lifecycleOwner);
        this.mboundView17.setLifecycleOwner(lifecycleOwner);
        this.mboundView18.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
