/*
 * Binds a layout of 21 view slots under a NestedScrollView root: most views go to the
 * NewsDetailBinding constructor, and one container and two divider bindings stay here. The
 * constructor also checks that a plain included layout in slot 2 contains a fixed set of view ids,
 * and stops with an exception if one is absent. setHeaderViewType and the child-change callbacks
 * set bits in mDirtyFlags. executeBindings clears those bits, makes visible only the header
 * matching the stored HeaderViewType, and calls d() on all eight child bindings.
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
 * The parent NewsDetailBinding supplies divider, the five header fields, scrollView and
 * mHeaderViewType used below.
 */
public class StockDetailChartBinding extends NewsDetailBinding  {

    /**
     * Only slot 1 is given includes here. The include in slot 2 is not listed and arrives from
     * mapBindings as a plain View.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 11 to 20.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout mboundView1;
    /**
     * Divider bindings in slots 8 and 9; the third divider, in slot 10, goes to the parent as
     * divider.
     */
    public final ItemDividerBinding mboundView8;
    public final ItemDividerBinding mboundView9;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts =
                new ViewDataBinding.IncludedLayouts(21);
        sIncludes = includedLayouts;
        // Slot 1 includes eight layouts: five headers into slots 3 to 7 and three dividers into
        // slots 8 to 10, with the three arrays aligned by position.
        includedLayouts.setIncludes(1,
                new String[]{
                        "parts_of_stock_detail_small_header",
                        "parts_of_stock_detail_small_header_us",
                        "parts_of_stock_detail_small_header_fx",
                        "parts_of_stock_detail_small_header_fund",
                        "parts_of_stock_detail_small_header_currency",
                        "item_divider", "item_divider", "item_divider"},
                new int[]{3, 4, 5, 6, 7, 8, 9, 10},
                new int[]{2131493233,
                        2131493238,
                        2131493236,
                        2131493235,
                        2131493234,
                        2131493015, 2131493015,
                        2131493015});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131299488, 11);
        sViewsWithIds.put(2131296756, 12);
        sViewsWithIds.put(2131297156, 13);
        sViewsWithIds.put(2131297471, 14);
        sViewsWithIds.put(2131297157, 15);
        sViewsWithIds.put(2131297149, 16);
        sViewsWithIds.put(2131297473, 17);
        sViewsWithIds.put(2131297159, 18);
        sViewsWithIds.put(2131298941, 19);
        sViewsWithIds.put(2131299511, 20);
    }

    public StockDetailChartBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 21-entry array indexed by slot for the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private StockDetailChartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the local field count, matching onFieldChange cases 0 to 5. Slot 0 is the
        // NestedScrollView root.
        super(bindingComponent, root, 6
                , (app.ui.binding.ItemDividerBinding) bindings[10]
                , (androidx.core.widget.ContentLoadingProgressBar) bindings[12]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[17]
                , (app.ui.binding.SmallHeaderBinding) bindings[7]
                , (app.ui.binding.FundHeaderBinding4) bindings[6]
                , (app.ui.binding.SmallHeaderBinding2) bindings[5]
                , (app.ui.binding.StockHeaderBinding5) bindings[3]
                , (app.ui.binding.SmallHeaderBinding3) bindings[4]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (android.widget.TextView) bindings[19]
                , (jp.co.weltalin.android.finance.view.YFinChartView) bindings[11]
                , (jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn.YjNativeAdYdnMultiDesignView) bindings[20]
        );
        // Links the divider from the parent so that its rebind requests are scheduled through this
        // binding.
        setContainedBinding(this.divider);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (app.ui.binding.ItemDividerBinding) bindings[8];
        setContainedBinding(this.mboundView8);
        // Slot 2 is an included layout with no binding of its own. When it is null, the checks
        // below are skipped.
        View includedView = (View) bindings[2];
        if (includedView != null) {
            // the plain included layout has to contain all of these views
            int[] requiredViewIds = {2131296542, 2131296551, 2131296556, 2131296558, 2131296560,
                    2131296562, 2131296564, 2131296566, 2131296568, 2131296570, 2131296577,
                    2131296590, 2131296596, 2131296598, 2131296600, 2131296603, 2131296606,
                    2131296610, 2131297585, 2131297586, 2131297587, 2131297588};
            // Each of the 22 ids must resolve inside the include, and the first missing one throws
            // NullPointerException naming its resource. A layout that lacks one of these views
            // therefore fails when the binding is built.
            for (int id : requiredViewIds) {
                if (includedView.findViewById(id) == null) {
                    String resourceName = includedView.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            }
            // and its root has to be a LinearLayout
            LinearLayout includedRoot = (LinearLayout) includedView;
        }
        this.mboundView9 = (app.ui.binding.ItemDividerBinding) bindings[9];
        setContainedBinding(this.mboundView9);
        // The header bindings were assigned by the parent constructor and are linked here in the
        // same way.
        setContainedBinding(this.headerCurrency);
        setContainedBinding(this.headerFund);
        setContainedBinding(this.headerFx);
        setContainedBinding(this.headerStock);
        setContainedBinding(this.headerUs);
        // Clears the binding tag that mapBindings matched on for the root scroll view.
        this.scrollView.setTag(null);
        // Lets this binding be found later from its root view.
        root.setTag(R.id.dataBinding, this);
        // Must run last, since it dereferences all eight children. It replaces the all-ones
        // initial flags with bit 0x80.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 128L;
        }
        this.headerStock.invalidateAll();
        this.headerUs.invalidateAll();
        this.headerFx.invalidateAll();
        this.headerFund.invalidateAll();
        this.headerCurrency.invalidateAll();
        this.mboundView8.invalidateAll();
        this.mboundView9.invalidateAll();
        this.divider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        if (this.mboundView8.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView9.hasPendingBindings()) {
            return true;
        }
        if (this.divider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setHeaderViewType(@Nullable jp.co.weltalin.android.finance.presentation.stock.header.HeaderViewType HeaderViewType) {
        this.mHeaderViewType = HeaderViewType;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBindingHeaderUs((app.ui.binding.SmallHeaderBinding3)object, fieldId);
            case 1 :
                return onChangeBindingSmallHeaderFx((app.ui.binding.SmallHeaderBinding2)object, fieldId);
            case 2 :
                return onChangeBindingHeaderCurrency((app.ui.binding.SmallHeaderBinding)object, fieldId);
            case 3 :
                return onChangeBindingHeaderStock((app.ui.binding.StockHeaderBinding5)object, fieldId);
            case 4 :
                return onChangeBindingItemDivider((app.ui.binding.ItemDividerBinding)object, fieldId);
            case 5 :
                return onChangeBindingHeaderFund((app.ui.binding.FundHeaderBinding4)object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 for the Us header, only when fieldId is 0.
     */
    private boolean onChangeBindingHeaderUs(app.ui.binding.SmallHeaderBinding3 object, int fieldId) {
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
     * Sets bit 0x2 for the Fx header.
     */
    private boolean onChangeBindingSmallHeaderFx(app.ui.binding.SmallHeaderBinding2 object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4 for the currency header.
     */
    private boolean onChangeBindingHeaderCurrency(app.ui.binding.SmallHeaderBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8 for the stock header.
     */
    private boolean onChangeBindingHeaderStock(app.ui.binding.StockHeaderBinding5 object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10 for the divider. Like the header bits, it is not tested in executeBindings and
     * only keeps hasPendingBindings true until the next pass.
     */
    private boolean onChangeBindingItemDivider(app.ui.binding.ItemDividerBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20 for the fund header.
     */
    private boolean onChangeBindingHeaderFund(app.ui.binding.FundHeaderBinding4 object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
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
        boolean headerViewTypeCurrency = false;
        boolean headerViewTypeUs = false;
        boolean headerViewTypeFx = false;
        boolean headerViewTypeFund = false;
        boolean headerViewTypeStock = false;

        // Mask 0xc0 is bit 0x40 from setHeaderViewType plus bit 0x80 from invalidateAll. For
        // example, flags of 0x08 from a stock header change alone fail the test (0x08 & 0xc0 is
        // 0), so visibility is left as it is.
        if ((dirtyFlags & 0xc0L) != 0) {
                headerViewTypeCurrency = (headerViewType) == (jp.co.weltalin.android.finance.presentation.stock.header.HeaderViewType.Currency);
                headerViewTypeUs = (headerViewType) == (jp.co.weltalin.android.finance.presentation.stock.header.HeaderViewType.Us);
                headerViewTypeFx = (headerViewType) == (jp.co.weltalin.android.finance.presentation.stock.header.HeaderViewType.Fx);
                headerViewTypeFund = (headerViewType) == (jp.co.weltalin.android.finance.presentation.stock.header.HeaderViewType.Fund);
                headerViewTypeStock = (headerViewType) == (jp.co.weltalin.android.finance.presentation.stock.header.HeaderViewType.Stock);
        }
        // Uses the same mask so that visibility is pushed only in a pass that computed the
        // booleans, and a null header type hides none by default.
        if ((dirtyFlags & 0xc0L) != 0) {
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
        this.mboundView8.d();
        this.mboundView9.d();
        this.divider.d();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerStock.setLifecycleOwner(lifecycleOwner);
        this.headerUs.setLifecycleOwner(lifecycleOwner);
        this.headerFx.setLifecycleOwner(lifecycleOwner);
        this.headerFund.setLifecycleOwner(lifecycleOwner);
        this.headerCurrency.setLifecycleOwner(lifecycleOwner);
        this.mboundView8.setLifecycleOwner(lifecycleOwner);
        this.mboundView9.setLifecycleOwner(lifecycleOwner);
        this.divider.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
