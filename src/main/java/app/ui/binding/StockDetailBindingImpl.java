/*
 * Connects an inflated detail-screen layout to typed view fields and child bindings, and shows one
 * of five header sub-bindings according to a header type. The constructor passes each bindings
 * slot to the base class, turning several included layouts into holder objects whose required
 * child views must all be found, or a NullPointerException names the first absent one. Pending
 * work sits in the mDirtyFlags bit mask: l() sets one bit per header change, setHeaderViewType
 * sets 0x20 and h() resets it to 0x40. c() takes and clears the mask and, on 0x20 or 0x40, shows
 * only the matching header; h(), r(), f() and c() each fan out to the same eight children.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.weltalin.android.finance.presentation.stock.header.HeaderViewType;
import jp.co.weltalin.android.finance.presentation.ui.view.LegacyBannerView;
import jp.co.weltalin.android.finance.presentation.ui.view.YFinChartHorizontalPeriodView;
import jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn.YjNativeAdYdnMultiDesignView;
import jp.co.weltalin.android.finance.presentation.utils.views.ViewPager2RestrictTouchWrapperLayout;
import jp.co.weltalin.android.finance.view.FeelBarView;
import jp.co.weltalin.android.finance.view.FeelGraphView;
import jp.co.weltalin.android.finance.view.YFinChartView;

/**
 * Every holder and check helper below is static and takes only the bindings array, because Java
 * allows no instance method calls inside the super(...) arguments, which is where the holders are
 * needed. The fields declared in this class, the three dividers, can only be assigned after super
 * returns, so all child wiring comes after that call.
 */
public class StockDetailBindingImpl extends StockDetailBinding4 {

    /**
     * Set up once in the static initializer and shared by every instance. It is given parallel
     * arrays of include layout names, bindings indices and layout resource ids, together with the
     * slot numbers 1 and 3.
     */
    public static final ViewDataBinding.f_2 sIncludes;
    /**
     * Keys are view resource ids and values are bindings indices, all filled in the static
     * initializer. Each value is a slot the constructor reads: the create helpers unpack 6, 7, 9,
     * 10 and 11, and 20 to 30 are cast and passed straight to the base constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit map of pending work. Apart from this initializer, it is only read or written while
     * holding the lock on this. Bits: 0x1 headerUs, 0x2 headerFx, 0x4 headerCurrency, 0x8
     * headerStock and 0x10 headerFund, each set by l() for local field id k as 1 << k. 0x20 marks
     * a header type change and 0x40 marks everything. Starting at -1 sets every bit until the
     * constructor's h() replaces the value with 0x40.
     */
    public long mDirtyFlags = -1L;
    /**
     * Divider sub-binding from slot 17, which sIncludes pairs with item_divider under slot 1. The
     * constructor accepts a null slot here, but h(), r(), f() and c() call this field with no null
     * check, so the slot has to be filled for those methods to run.
     */
    public final ItemDividerBinding mDividerBinding1;
    /**
     * Second item_divider sub-binding, from slot 18, listed with slot 3 in sIncludes; the same
     * null rule as mDividerBinding1 applies.
     */
    public final ItemDividerBinding mDividerBinding2;
    /**
     * Third item_divider sub-binding, from slot 19, also listed under slot 3; every fan-out method
     * calls it last, right after mDividerBinding2.
     */
    public final ItemDividerBinding mDividerBinding3;

    static {
        // Runs once when the class is initialized, before any constructor can run, so both tables
        // are complete for the first instance and the same for every later one.
        sIncludes = new ViewDataBinding.f_2(31);
        // The three arrays line up by position: parts_of_stock_detail_header goes with index 12,
        // the _us variant with 13, _fx with 14, _fund with 15, _currency with 16 and item_divider
        // with 17. The constructor casts those same slots to the five header binding types and to
        // the first divider, so editing one array without the other two breaks that pairing.
        sIncludes.a(1, new String[]{"parts_of_stock_detail_header", "parts_of_stock_detail_header_us",
                "parts_of_stock_detail_header_fx", "parts_of_stock_detail_header_fund",
                "parts_of_stock_detail_header_currency", "item_divider"},
                new int[]{12, 13, 14, 15, 16, 17},
                new int[]{2131493226, 2131493232,
                        2131493230, 2131493229,
                        2131493228, 2131493015});
        // Slot 3 lists item_divider twice, at indices 18 and 19, with the same layout id as index
        // 17, so one divider layout is included three times in all; the constructor turns these
        // three slots into mDividerBinding1 to mDividerBinding3.
        sIncludes.a(3, new String[]{"item_divider", "item_divider"}, new int[]{18, 19},
                new int[]{2131493015, 2131493015});
        // Every put below adds a distinct key and a distinct value, and none of the values repeats
        // an index used in sIncludes, so no bindings slot is claimed twice.
        sViewsWithIds = new SparseIntArray();
        // Slots 6 and 7 feed createChartPeriodHolder and createChartPeriodControls; slots 9, 10
        // and 11, registered just after, feed createLinearLayoutHolder2, createLayoutHolder and
        // createRecyclerWithTitle.
        sViewsWithIds.put(2131297955, 6);
        sViewsWithIds.put(2131297943, 7);
        sViewsWithIds.put(2131297474, 9);
        sViewsWithIds.put(2131297555, 10);
        sViewsWithIds.put(2131298154, 11);
        // Slots 20 to 30 need no unpacking: each is cast once and handed to the base constructor,
        // for example 20 to SwipeRefreshLayout, 21 to NestedScrollView, 22 to the chart view and
        // 27 to Button.
        sViewsWithIds.put(2131298187, 20);
        sViewsWithIds.put(2131297714, 21);
        sViewsWithIds.put(2131296630, 22);
        sViewsWithIds.put(2131297957, 23);
        sViewsWithIds.put(2131297956, 24);
        sViewsWithIds.put(2131297183, 25);
        sViewsWithIds.put(2131296766, 26);
        sViewsWithIds.put(2131296594, 27);
        sViewsWithIds.put(2131297696, 28);
        sViewsWithIds.put(2131296498, 29);
        sViewsWithIds.put(2131296765, 30);
    }

    /**
     * Builds the binding from an inflated bindings array whose slots match the indices in
     * sIncludes and sViewsWithIds. The literal 5 equals the number of local field ids that l()
     * routes, 0 to 4. After super returns, two check-only passes run over slots 5 and 8, the
     * dividers and headers get this as D where present, the root view is tagged with this binding
     * and h() marks everything dirty.
     */
    public StockDetailBindingImpl(g.m.e_2 bindingComponent, View root, Object[] bindings) {
        // Each plain slot is cast to the type its base-constructor parameter expects; a slot
        // holding another view type throws ClassCastException, while a null slot passes through as
        // null. Java evaluates arguments left to right, so createLinearLayoutHolder2 for slot 9
        // runs before createLayoutHolder, createChartPeriodControls, createChartPeriodHolder and
        // createRecyclerWithTitle, and a missing view in slot 9 throws before slot 10 is looked
        // at.
        super(bindingComponent, root, 5
                , (LinearLayout) bindings[1], (LegacyBannerView) bindings[29], (Button) bindings[27]
                , (YFinChartView) bindings[22], (ContentLoadingProgressBar) bindings[30], (ContentLoadingProgressBar) bindings[26]
                , (ImageView) bindings[25], createLinearLayoutHolder2(bindings)
                , (LinearLayout) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[4]
                , createLayoutHolder(bindings), (YjNativeAdYdnMultiDesignView) bindings[28], (NestedScrollView) bindings[21]
                , (CurrencyHeaderBinding) bindings[16], (FundHeaderBinding) bindings[15], (StockHeaderBinding2) bindings[14]
                , (StockHeaderBinding) bindings[12], (HeaderUsBaseBinding) bindings[13], createChartPeriodControls(bindings), createChartPeriodHolder(bindings)
                , (RelativeLayout) bindings[24], (RelativeLayout) bindings[23], createRecyclerWithTitle(bindings)
                , (SwipeRefreshLayout) bindings[20], (ViewPager2RestrictTouchWrapperLayout) bindings[0]
        );
        // Four container views have their tags cleared as soon as super(...) returns; rootLayout
        // is cleared once more just before the root view receives this binding as its tag.
        headerLayout.setTag(null);
        rootLayout.setTag(null);
        bodyLayout.setTag(null);
        footerLayout.setTag(null);
        // Slot 5 is only checked for required children; because this runs before any D assignment,
        // a missing view stops construction with no child yet linked to this binding.
        requireSummaryViews(bindings);
        this.mDividerBinding1 = (ItemDividerBinding) bindings[17];
        // The divider from slot 17 gets this as D only when present; slots 18 and 19 and the five
        // headers repeat the same null-guarded step below.
        if (this.mDividerBinding1 != null) {
            this.mDividerBinding1.D = this;
        }
        // Second check-only pass, over slot 8. It sits between the first and second divider
        // assignments, so when it throws, mDividerBinding1 already has D set while the other two
        // dividers and all five headers do not.
        requirePeriodTableViews(bindings);
        this.mDividerBinding2 = (ItemDividerBinding) bindings[18];
        if (this.mDividerBinding2 != null) {
            this.mDividerBinding2.D = this;
        }
        this.mDividerBinding3 = (ItemDividerBinding) bindings[19];
        if (this.mDividerBinding3 != null) {
            this.mDividerBinding3.D = this;
        }
        // The headers are the inherited fields that super(...) filled from slots 12 to 16; each
        // non-null one gets this as D, in currency, fund, fx, stock, us order, which differs from
        // the stock-first order used by h(), r(), f() and c().
        if (headerCurrency != null) {
            headerCurrency.D = this;
        }
        if (headerFund != null) {
            headerFund.D = this;
        }
        if (headerFx != null) {
            headerFx.D = this;
        }
        if (headerStock != null) {
            headerStock.D = this;
        }
        if (headerUs != null) {
            headerUs.D = this;
        }
        rootLayout.setTag(null);
        // Stores this binding on the root view under the data binding library's dataBinding tag
        // id, so it can be read back from that view with the same key.
        root.setTag(R.id.dataBinding, this);
        // h() sets the mask to 0x40 and calls h() on all eight children, so the first c() pass
        // after construction always recomputes header visibility. It dereferences every child
        // field unguarded, so slots 12 to 19 must be non-null by this point or construction ends
        // in a NullPointerException.
        h();
    }

    /**
     * Marks everything dirty. The mask is assigned rather than OR-ed, so any bits set earlier by
     * l() or setHeaderViewType are replaced by 0x40; because 0x40 lies inside the 0x60 mask that
     * c() tests, the next pass still recomputes header visibility. The lock covers only this
     * write, and the child calls and o() run after it is released.
     */
    @Override
    public void h() {
        synchronized (this) {
            // Example: a pending 0x28, a stock header change plus a type change, becomes 0x40
            // here; c() then computes 0x40 & 0x60 = 0x40 and still sets every header's visibility,
            // so replacing the bits loses no visibility update.
            mDirtyFlags = 64L;
        }
        // Children are reset in the fixed order stock, us, fx, fund, currency, then the three
        // dividers in number order.
        headerStock.h();
        headerUs.h();
        headerFx.h();
        headerFund.h();
        headerCurrency.h();
        mDividerBinding1.h();
        mDividerBinding2.h();
        mDividerBinding3.h();
        // o() comes last, after all eight children have been through h(), and runs without this
        // object's lock held.
        o();
    }

    /**
     * Forwards the argument first to the base class and then to each of the eight child bindings,
     * in the same order h() uses, so this binding and all its children receive the same value. No
     * flag is set and no lock is taken here.
     */
    @Override
    public void r(g.s.n_2 lifecycleOwner) {
        super.r(lifecycleOwner);
        // Every child is dereferenced without a null check, so a missing header or divider slot
        // ends this call with a NullPointerException partway through, after the children before it
        // have already been given the value.
        headerStock.r(lifecycleOwner);
        headerUs.r(lifecycleOwner);
        headerFx.r(lifecycleOwner);
        headerFund.r(lifecycleOwner);
        headerCurrency.r(lifecycleOwner);
        mDividerBinding1.r(lifecycleOwner);
        mDividerBinding2.r(lifecycleOwner);
        mDividerBinding3.r(lifecycleOwner);
    }

    /**
     * Reports whether this binding or any child has pending work. Right after construction the
     * mask is 0x40, so the call returns true without touching any child. Children are asked only
     * when the mask is 0, in the stock, us, fx, fund, currency, divider order, and the first true
     * returns at once, so later children are not asked.
     */
    @Override
    public boolean f() {
        synchronized (this) {
            // The lock is released before any child is queried, so no child's f() ever runs while
            // this object's monitor is held.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Example: with the mask at 0 and headerStock reporting true, the method returns here and
        // headerUs through mDividerBinding3 are never asked.
        if (headerStock.f()) {
            return true;
        }
        if (headerUs.f()) {
            return true;
        }
        if (headerFx.f()) {
            return true;
        }
        if (headerFund.f()) {
            return true;
        }
        if (headerCurrency.f()) {
            return true;
        }
        if (mDividerBinding1.f()) {
            return true;
        }
        if (mDividerBinding2.f()) {
            return true;
        }
        if (mDividerBinding3.f()) {
            return true;
        }
        // Reached only when the mask was 0 at the locked read and all eight children returned
        // false.
        return false;
    }

    /**
     * Routes a change from a header binding to its handler by local field id. Ids 0 to 4 map to
     * headerUs, headerFx, headerCurrency, headerStock and headerFund, in that order. Any other id
     * returns false and marks nothing. Each handler sets bit 1 << id; for example, id 4 for
     * headerFund sets 0x10.
     */
    @Override
    public boolean l(int localFieldId, Object object, int fieldId) {
        // The cast in each case matches the header type for that id: id 1 expects
        // StockHeaderBinding2, the same type as headerFx, and id 3 expects StockHeaderBinding, the
        // type of headerStock. An object of another type for a known id throws ClassCastException
        // instead of returning false.
        switch (localFieldId) {
            case 0:
                return onChangeUsHeader((HeaderUsBaseBinding) object, fieldId);
            case 1:
                return onChangeFxHeader((StockHeaderBinding2) object, fieldId);
            case 2:
                return onChangeCurrencyHeader((CurrencyHeaderBinding) object, fieldId);
            case 3:
                return onChangeStockHeader((StockHeaderBinding) object, fieldId);
            case 4:
                return onChangeFundHeader((FundHeaderBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 counts as a change: it ORs 0x1 into mDirtyFlags under the lock and returns
     * true, which becomes l()'s result; any other field id returns false and leaves the mask as it
     * was. OR keeps bits already pending, so a mask of 0x20 becomes 0x21.
     */
    private boolean onChangeUsHeader(HeaderUsBaseBinding headerUs, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule with bit 0x2. Since c() tests only 0x60 for header visibility, a pass whose copy
     * is just 0x2 skips every setVisible call and only calls d() on the eight children.
     */
    private boolean onChangeFxHeader(StockHeaderBinding2 headerFx, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 for field id 0. Repeated reports set the same bit, so three currency changes before
     * one c() pass still leave a single 0x4 and lead to one pass, not three.
     */
    private boolean onChangeCurrencyHeader(CurrencyHeaderBinding headerCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8, combined with other pending bits by OR: with 0x4 already pending, a stock change
     * makes the mask 0xC, and a c() pass clears both at once.
     */
    private boolean onChangeStockHeader(StockHeaderBinding headerStock, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 is the highest per-header bit and stays below 0x20, so no header change can be read
     * as a type change when c() tests the 0x60 mask.
     */
    private boolean onChangeFundHeader(FundHeaderBinding headerFund, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending work. Header visibility is recomputed only when the copied mask has 0x20 or
     * 0x40; bits 0x1 to 0x10 are cleared here without choosing any step of their own. Every pass
     * ends by calling d() on all eight children, whatever the mask held.
     */
    @Override
    public void c() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing happen in one locked block, so a bit set by l() or
            // setHeaderViewType on another thread after this block stays in mDirtyFlags for the
            // next pass. Example: this pass copies 0x40, then a concurrent setHeaderViewType
            // leaves 0x20 pending for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The five flags start false; when neither 0x20 nor 0x40 is in the copy they keep that
        // value, and the same test guards the setVisible calls, so those defaults are never passed
        // on.
        boolean headerViewTypeUs = false;
        boolean headerViewTypeCurrency = false;
        boolean headerViewTypeFx = false;
        boolean headerViewTypeFund = false;
        boolean headerViewTypeStock = false;
        // Read after the lock is released. setHeaderViewType stores the type before taking the
        // lock to set 0x20, so a pass that found 0x20 in its copy reads that type or a later one.
        HeaderViewType headerViewType = this.mHeaderViewType;
        // 0x20: header type changed, 0x40: everything invalidated
        if ((dirtyFlags & 0x60L) != 0L) {
            // Each flag is a reference comparison against one constant. A null header type makes
            // all five false, so every header is passed false and none is shown on that pass.
            // Example: HeaderViewType.Us sets only headerViewTypeUs to true.
            headerViewTypeUs = headerViewType == HeaderViewType.Us;
            headerViewTypeCurrency = headerViewType == HeaderViewType.Currency;
            headerViewTypeFx = headerViewType == HeaderViewType.Fx;
            headerViewTypeFund = headerViewType == HeaderViewType.Fund;
            headerViewTypeStock = headerViewType == HeaderViewType.Stock;
        }
        if ((dirtyFlags & 0x60L) != 0L) {
            // Every header is set on each pass, not only the chosen one. For example, after
            // setHeaderViewType(HeaderViewType.Fx) only headerFx gets true and the other four get
            // false in the same pass, so a type switch never leaves two headers shown.
            this.headerCurrency.setVisible(headerViewTypeCurrency);
            this.headerFund.setVisible(headerViewTypeFund);
            this.headerFx.setVisible(headerViewTypeFx);
            this.headerStock.setVisible(headerViewTypeStock);
            this.headerUs.setVisible(headerViewTypeUs);
        }
        // Runs on every pass, after any visibility change and even when the copied mask was 0, in
        // the same stock-first child order that h() and r() use.
        headerStock.d();
        headerUs.d();
        headerFx.d();
        headerFund.d();
        headerCurrency.d();
        mDividerBinding1.d();
        mDividerBinding2.d();
        mDividerBinding3.d();
    }

    /**
     * Unpacks slot 9 into nested holders built inside out: five bar parts go into a FeelBarHolder,
     * that holder plus a container and five texts into a FeelGraphHolder, and that plus two
     * layouts into the returned LinearLayoutHolder2. Returns null when slot 9 is null; otherwise
     * every lookup must succeed before any holder is made.
     */
    private static LinearLayoutHolder2 createLinearLayoutHolder2(Object[] bindings) {
        View view0 = (View) bindings[9];
        if (view0 != null) {
            // The graph view is found under slot 9's view; lookups below are scoped first to this
            // graph view and then to the bar view, since findViewById searches only a view and its
            // descendants, so a matching id elsewhere in the layout does not count.
            View graphView = view0.findViewById(2131296921);
            if (graphView == null) {
                String resourceName = view0.getResources().getResourceName(2131296921);
                // getResourceName puts the id's full resource name into the message; for an id the
                // resources do not know, it throws Resources.NotFoundException instead of this
                // NullPointerException.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            View barView = graphView.findViewById(2131296974);
            if (barView == null) {
                String resourceName = graphView.getResources().getResourceName(2131296974);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // The five bar parts are searched under barView, not graphView, and each check throws
            // at once, so only the first missing part is reported.
            View barPart1 = barView.findViewById(2131296918);
            if (barPart1 == null) {
                String resourceName = barView.getResources().getResourceName(2131296918);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            View barPart2 = barView.findViewById(2131296919);
            if (barPart2 == null) {
                String resourceName = barView.getResources().getResourceName(2131296919);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            View barPart3 = barView.findViewById(2131296920);
            if (barPart3 == null) {
                String resourceName = barView.getResources().getResourceName(2131296920);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            View barPart4 = barView.findViewById(2131296922);
            if (barPart4 == null) {
                String resourceName = barView.getResources().getResourceName(2131296922);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            View barPart5 = barView.findViewById(2131296923);
            if (barPart5 == null) {
                String resourceName = barView.getResources().getResourceName(2131296923);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // The casts to FeelBarView here and to FeelGraphView further down happen only after
            // all their children were found, so a wrong view type shows up as a ClassCastException
            // at this point rather than at the lookup.
            FeelBarHolder feelBar = new FeelBarHolder((FeelBarView) barView,
                    barPart1,
                    barPart2,
                    barPart3,
                    barPart4,
                    barPart5);
            // Lookups go back to graphView for the container and the five texts, so these ids may
            // sit anywhere in the graph's subtree, inside the bar included.
            RelativeLayout graphContainer = (RelativeLayout) graphView.findViewById(2131297879);
            if (graphContainer == null) {
                String resourceName = graphView.getResources().getResourceName(2131297879);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            TextView graphText1 = (TextView) graphView.findViewById(2131298481);
            if (graphText1 == null) {
                String resourceName = graphView.getResources().getResourceName(2131298481);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            TextView graphText2 = (TextView) graphView.findViewById(2131298482);
            if (graphText2 == null) {
                String resourceName = graphView.getResources().getResourceName(2131298482);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            TextView graphText3 = (TextView) graphView.findViewById(2131298483);
            if (graphText3 == null) {
                String resourceName = graphView.getResources().getResourceName(2131298483);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            TextView graphText4 = (TextView) graphView.findViewById(2131298484);
            if (graphText4 == null) {
                String resourceName = graphView.getResources().getResourceName(2131298484);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            TextView graphText5 = (TextView) graphView.findViewById(2131298485);
            if (graphText5 == null) {
                String resourceName = graphView.getResources().getResourceName(2131298485);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            FeelGraphHolder feelGraph = new FeelGraphHolder((FeelGraphView) graphView,
                    feelBar,
                    graphContainer,
                    graphText1,
                    graphText2,
                    graphText3,
                    graphText4,
                    graphText5);
            // These two layouts are searched from slot 9's root again, only after the whole graph
            // subtree has passed its checks.
            LinearLayout containerLayout1 = (LinearLayout) view0.findViewById(2131297469);
            if (containerLayout1 == null) {
                String resourceName = view0.getResources().getResourceName(2131297469);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            LinearLayout containerLayout2 = (LinearLayout) view0.findViewById(2131297470);
            if (containerLayout2 == null) {
                String resourceName = view0.getResources().getResourceName(2131297470);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            return new LinearLayoutHolder2((LinearLayout) view0,
                    feelGraph,
                    containerLayout1,
                    containerLayout2);
        }
        // A null slot 9 yields null with no lookups at all, and the base constructor receives that
        // null as the holder.
        return null;
    }

    /**
     * Unpacks slot 10: a ConstraintLayout, an image, a list holder built from a child LinearLayout
     * and the RecyclerView inside it, twenty LinearLayouts and twenty-two TextViews, all handed in
     * lookup order to the LayoutHolder constructor. Returns null for a null slot; any absent child
     * throws before the holder is built.
     */
    private static LayoutHolder createLayoutHolder(Object[] bindings) {
        View view0 = (View) bindings[10];
        if (view0 != null) {
            ConstraintLayout baseLayout = (ConstraintLayout) view0.findViewById(2131296724);
            if (baseLayout == null) {
                String resourceName = view0.getResources().getResourceName(2131296724);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            ImageView imageView = (ImageView) view0.findViewById(2131297105);
            if (imageView == null) {
                String resourceName = view0.getResources().getResourceName(2131297105);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Fetched as a plain View; its LinearLayout cast happens only when the list holder is
            // made, after the RecyclerView beneath it has been found.
            View listView = view0.findViewById(2131297255);
            if (listView == null) {
                String resourceName = view0.getResources().getResourceName(2131297255);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Scoped to the list view, so this RecyclerView must be a descendant of it, not merely
            // somewhere under slot 10.
            RecyclerView recyclerView = (RecyclerView) listView.findViewById(2131297821);
            if (recyclerView == null) {
                String resourceName = listView.getResources().getResourceName(2131297821);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            LinearRecyclerHolder listHolder = new LinearRecyclerHolder((LinearLayout) listView,
                    recyclerView);
            // From here on every lookup is against slot 10's root. The LayoutHolder arguments
            // follow these local names, and since the twenty layouts share one type and the
            // twenty-two texts another, swapping two arguments of the same type would still
            // compile and silently exchange views.
            LinearLayout itemLayout1 = (LinearLayout) view0.findViewById(2131297380);
            if (itemLayout1 == null) {
                String resourceName = view0.getResources().getResourceName(2131297380);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            LinearLayout itemLayout2 = (LinearLayout) view0.findViewById(2131297536);
            if (itemLayout2 == null) {
                String resourceName = view0.getResources().getResourceName(2131297536);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            LinearLayout itemLayout3 = (LinearLayout) view0.findViewById(2131297537);
            if (itemLayout3 == null) {
                String resourceName = view0.getResources().getResourceName(2131297537);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            LinearLayout itemLayout4 = (LinearLayout) view0.findViewById(2131297538);
            if (itemLayout4 == null) {
                String resourceName = view0.getResources().getResourceName(2131297538);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            LinearLayout itemLayout5 = (LinearLayout) view0.findViewById(2131297539);
            if (itemLayout5 == null) {
                String resourceName = view0.getResources().getResourceName(2131297539);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            LinearLayout itemLayout6 = (LinearLayout) view0.findViewById(2131297540);
            if (itemLayout6 == null) {
                String resourceName = view0.getResources().getResourceName(2131297540);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            LinearLayout itemLayout7 = (LinearLayout) view0.findViewById(2131297541);
            if (itemLayout7 == null) {
                String resourceName = view0.getResources().getResourceName(2131297541);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            LinearLayout itemLayout8 = (LinearLayout) view0.findViewById(2131297542);
            if (itemLayout8 == null) {
                String resourceName = view0.getResources().getResourceName(2131297542);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            LinearLayout itemLayout9 = (LinearLayout) view0.findViewById(2131297543);
            if (itemLayout9 == null) {
                String resourceName = view0.getResources().getResourceName(2131297543);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            LinearLayout itemLayout10 = (LinearLayout) view0.findViewById(2131297544);
            if (itemLayout10 == null) {
                String resourceName = view0.getResources().getResourceName(2131297544);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            LinearLayout itemLayout11 = (LinearLayout) view0.findViewById(2131297545);
            if (itemLayout11 == null) {
                String resourceName = view0.getResources().getResourceName(2131297545);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            LinearLayout itemLayout12 = (LinearLayout) view0.findViewById(2131297546);
            if (itemLayout12 == null) {
                String resourceName = view0.getResources().getResourceName(2131297546);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            LinearLayout itemLayout13 = (LinearLayout) view0.findViewById(2131297547);
            if (itemLayout13 == null) {
                String resourceName = view0.getResources().getResourceName(2131297547);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            LinearLayout itemLayout14 = (LinearLayout) view0.findViewById(2131297548);
            if (itemLayout14 == null) {
                String resourceName = view0.getResources().getResourceName(2131297548);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            LinearLayout itemLayout15 = (LinearLayout) view0.findViewById(2131297549);
            if (itemLayout15 == null) {
                String resourceName = view0.getResources().getResourceName(2131297549);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            LinearLayout itemLayout16 = (LinearLayout) view0.findViewById(2131297550);
            if (itemLayout16 == null) {
                String resourceName = view0.getResources().getResourceName(2131297550);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            LinearLayout itemLayout17 = (LinearLayout) view0.findViewById(2131297551);
            if (itemLayout17 == null) {
                String resourceName = view0.getResources().getResourceName(2131297551);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            LinearLayout itemLayout18 = (LinearLayout) view0.findViewById(2131297552);
            if (itemLayout18 == null) {
                String resourceName = view0.getResources().getResourceName(2131297552);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            LinearLayout itemLayout19 = (LinearLayout) view0.findViewById(2131297553);
            if (itemLayout19 == null) {
                String resourceName = view0.getResources().getResourceName(2131297553);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            LinearLayout itemLayout20 = (LinearLayout) view0.findViewById(2131297554);
            if (itemLayout20 == null) {
                String resourceName = view0.getResources().getResourceName(2131297554);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // The texts are checked in the order of their local names, so the id named in a thrown
            // exception is the first one not found in that order.
            TextView itemText1 = (TextView) view0.findViewById(2131298540);
            if (itemText1 == null) {
                String resourceName = view0.getResources().getResourceName(2131298540);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            TextView itemText2 = (TextView) view0.findViewById(2131298799);
            if (itemText2 == null) {
                String resourceName = view0.getResources().getResourceName(2131298799);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            TextView itemText3 = (TextView) view0.findViewById(2131299115);
            if (itemText3 == null) {
                String resourceName = view0.getResources().getResourceName(2131299115);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            TextView itemText4 = (TextView) view0.findViewById(2131299116);
            if (itemText4 == null) {
                String resourceName = view0.getResources().getResourceName(2131299116);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            TextView itemText5 = (TextView) view0.findViewById(2131299117);
            if (itemText5 == null) {
                String resourceName = view0.getResources().getResourceName(2131299117);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            TextView itemText6 = (TextView) view0.findViewById(2131299118);
            if (itemText6 == null) {
                String resourceName = view0.getResources().getResourceName(2131299118);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            TextView itemText7 = (TextView) view0.findViewById(2131299119);
            if (itemText7 == null) {
                String resourceName = view0.getResources().getResourceName(2131299119);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            TextView itemText8 = (TextView) view0.findViewById(2131299120);
            if (itemText8 == null) {
                String resourceName = view0.getResources().getResourceName(2131299120);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            TextView itemText9 = (TextView) view0.findViewById(2131299121);
            if (itemText9 == null) {
                String resourceName = view0.getResources().getResourceName(2131299121);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            TextView itemText10 = (TextView) view0.findViewById(2131299122);
            if (itemText10 == null) {
                String resourceName = view0.getResources().getResourceName(2131299122);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            TextView itemText11 = (TextView) view0.findViewById(2131299123);
            if (itemText11 == null) {
                String resourceName = view0.getResources().getResourceName(2131299123);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            TextView itemText12 = (TextView) view0.findViewById(2131299124);
            if (itemText12 == null) {
                String resourceName = view0.getResources().getResourceName(2131299124);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            TextView itemText13 = (TextView) view0.findViewById(2131299125);
            if (itemText13 == null) {
                String resourceName = view0.getResources().getResourceName(2131299125);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            TextView itemText14 = (TextView) view0.findViewById(2131299126);
            if (itemText14 == null) {
                String resourceName = view0.getResources().getResourceName(2131299126);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            TextView itemText15 = (TextView) view0.findViewById(2131299127);
            if (itemText15 == null) {
                String resourceName = view0.getResources().getResourceName(2131299127);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            TextView itemText16 = (TextView) view0.findViewById(2131299128);
            if (itemText16 == null) {
                String resourceName = view0.getResources().getResourceName(2131299128);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            TextView itemText17 = (TextView) view0.findViewById(2131299129);
            if (itemText17 == null) {
                String resourceName = view0.getResources().getResourceName(2131299129);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            TextView itemText18 = (TextView) view0.findViewById(2131299130);
            if (itemText18 == null) {
                String resourceName = view0.getResources().getResourceName(2131299130);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            TextView itemText19 = (TextView) view0.findViewById(2131299131);
            if (itemText19 == null) {
                String resourceName = view0.getResources().getResourceName(2131299131);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            TextView itemText20 = (TextView) view0.findViewById(2131299132);
            if (itemText20 == null) {
                String resourceName = view0.getResources().getResourceName(2131299132);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            TextView itemText21 = (TextView) view0.findViewById(2131299133);
            if (itemText21 == null) {
                String resourceName = view0.getResources().getResourceName(2131299133);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            TextView itemText22 = (TextView) view0.findViewById(2131299134);
            if (itemText22 == null) {
                String resourceName = view0.getResources().getResourceName(2131299134);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // The cast of the root to LinearLayout is the last one made, so the root's type is
            // checked only after every child lookup has succeeded.
            return new LayoutHolder((LinearLayout) view0,
                    baseLayout,
                    imageView,
                    listHolder,
                    itemLayout1,
                    itemLayout2,
                    itemLayout3,
                    itemLayout4,
                    itemLayout5,
                    itemLayout6,
                    itemLayout7,
                    itemLayout8,
                    itemLayout9,
                    itemLayout10,
                    itemLayout11,
                    itemLayout12,
                    itemLayout13,
                    itemLayout14,
                    itemLayout15,
                    itemLayout16,
                    itemLayout17,
                    itemLayout18,
                    itemLayout19,
                    itemLayout20,
                    itemText1,
                    itemText2,
                    itemText3,
                    itemText4,
                    itemText5,
                    itemText6,
                    itemText7,
                    itemText8,
                    itemText9,
                    itemText10,
                    itemText11,
                    itemText12,
                    itemText13,
                    itemText14,
                    itemText15,
                    itemText16,
                    itemText17,
                    itemText18,
                    itemText19,
                    itemText20,
                    itemText21,
                    itemText22);
        }
        // Reached only for a null slot 10; a present slot either returns a complete holder or
        // throws.
        return null;
    }

    /**
     * Unpacks slot 7 into ChartPeriodControls: a period view, then eight images, eight containers
     * and eight texts, each group fetched and passed in number order. Returns null for a null
     * slot. It has the same shape as createChartPeriodHolder, differing in its slot, its ids and
     * its groups of eight instead of ten.
     */
    private static ChartPeriodControls createChartPeriodControls(Object[] bindings) {
        View view0 = (View) bindings[7];
        if (view0 != null) {
            // The cast comes before the null test, as in every typed lookup here: a view with this
            // id but another type throws ClassCastException, while an absent one falls through to
            // the NullPointerException below.
            YFinChartHorizontalPeriodView periodView = (YFinChartHorizontalPeriodView) view0.findViewById(2131296628);
            if (periodView == null) {
                String resourceName = view0.getResources().getResourceName(2131296628);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            ImageView periodImage1 = (ImageView) view0.findViewById(2131297165);
            if (periodImage1 == null) {
                String resourceName = view0.getResources().getResourceName(2131297165);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            ImageView periodImage2 = (ImageView) view0.findViewById(2131297166);
            if (periodImage2 == null) {
                String resourceName = view0.getResources().getResourceName(2131297166);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            ImageView periodImage3 = (ImageView) view0.findViewById(2131297167);
            if (periodImage3 == null) {
                String resourceName = view0.getResources().getResourceName(2131297167);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            ImageView periodImage4 = (ImageView) view0.findViewById(2131297168);
            if (periodImage4 == null) {
                String resourceName = view0.getResources().getResourceName(2131297168);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            ImageView periodImage5 = (ImageView) view0.findViewById(2131297169);
            if (periodImage5 == null) {
                String resourceName = view0.getResources().getResourceName(2131297169);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            ImageView periodImage6 = (ImageView) view0.findViewById(2131297170);
            if (periodImage6 == null) {
                String resourceName = view0.getResources().getResourceName(2131297170);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            ImageView periodImage7 = (ImageView) view0.findViewById(2131297171);
            if (periodImage7 == null) {
                String resourceName = view0.getResources().getResourceName(2131297171);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            ImageView periodImage8 = (ImageView) view0.findViewById(2131297172);
            if (periodImage8 == null) {
                String resourceName = view0.getResources().getResourceName(2131297172);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Containers are fetched after all eight images and before any text, and are passed to
            // the constructor in that same position, as one run of eight between the images and
            // the texts.
            RelativeLayout periodContainer1 = (RelativeLayout) view0.findViewById(2131297936);
            if (periodContainer1 == null) {
                String resourceName = view0.getResources().getResourceName(2131297936);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            RelativeLayout periodContainer2 = (RelativeLayout) view0.findViewById(2131297937);
            if (periodContainer2 == null) {
                String resourceName = view0.getResources().getResourceName(2131297937);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            RelativeLayout periodContainer3 = (RelativeLayout) view0.findViewById(2131297938);
            if (periodContainer3 == null) {
                String resourceName = view0.getResources().getResourceName(2131297938);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            RelativeLayout periodContainer4 = (RelativeLayout) view0.findViewById(2131297939);
            if (periodContainer4 == null) {
                String resourceName = view0.getResources().getResourceName(2131297939);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            RelativeLayout periodContainer5 = (RelativeLayout) view0.findViewById(2131297940);
            if (periodContainer5 == null) {
                String resourceName = view0.getResources().getResourceName(2131297940);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            RelativeLayout periodContainer6 = (RelativeLayout) view0.findViewById(2131297941);
            if (periodContainer6 == null) {
                String resourceName = view0.getResources().getResourceName(2131297941);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            RelativeLayout periodContainer7 = (RelativeLayout) view0.findViewById(2131297942);
            if (periodContainer7 == null) {
                String resourceName = view0.getResources().getResourceName(2131297942);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            RelativeLayout periodContainer8 = (RelativeLayout) view0.findViewById(2131297944);
            if (periodContainer8 == null) {
                String resourceName = view0.getResources().getResourceName(2131297944);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Texts come last in both lookup and argument order, so the constructor receives three
            // same-length runs in the order images, containers, texts.
            TextView periodText1 = (TextView) view0.findViewById(2131299071);
            if (periodText1 == null) {
                String resourceName = view0.getResources().getResourceName(2131299071);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            TextView periodText2 = (TextView) view0.findViewById(2131299072);
            if (periodText2 == null) {
                String resourceName = view0.getResources().getResourceName(2131299072);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            TextView periodText3 = (TextView) view0.findViewById(2131299073);
            if (periodText3 == null) {
                String resourceName = view0.getResources().getResourceName(2131299073);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            TextView periodText4 = (TextView) view0.findViewById(2131299074);
            if (periodText4 == null) {
                String resourceName = view0.getResources().getResourceName(2131299074);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            TextView periodText5 = (TextView) view0.findViewById(2131299075);
            if (periodText5 == null) {
                String resourceName = view0.getResources().getResourceName(2131299075);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            TextView periodText6 = (TextView) view0.findViewById(2131299076);
            if (periodText6 == null) {
                String resourceName = view0.getResources().getResourceName(2131299076);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            TextView periodText7 = (TextView) view0.findViewById(2131299077);
            if (periodText7 == null) {
                String resourceName = view0.getResources().getResourceName(2131299077);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            TextView periodText8 = (TextView) view0.findViewById(2131299078);
            if (periodText8 == null) {
                String resourceName = view0.getResources().getResourceName(2131299078);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // The root is cast to RelativeLayout only after the period view and all twenty-four
            // grouped children have been found.
            return new ChartPeriodControls((RelativeLayout) view0,
                    periodView,
                    periodImage1,
                    periodImage2,
                    periodImage3,
                    periodImage4,
                    periodImage5,
                    periodImage6,
                    periodImage7,
                    periodImage8,
                    periodContainer1,
                    periodContainer2,
                    periodContainer3,
                    periodContainer4,
                    periodContainer5,
                    periodContainer6,
                    periodContainer7,
                    periodContainer8,
                    periodText1,
                    periodText2,
                    periodText3,
                    periodText4,
                    periodText5,
                    periodText6,
                    periodText7,
                    periodText8);
        }
        return null;
    }

    /**
     * Same pattern as createChartPeriodControls for slot 6, with ten images, ten containers and
     * ten texts after the period view; a null slot gives null, and the base constructor receives
     * it as it is.
     */
    private static ChartPeriodHolder createChartPeriodHolder(Object[] bindings) {
        View view0 = (View) bindings[6];
        if (view0 != null) {
            // This period view has an id different from the one in createChartPeriodControls, and
            // each is searched only within its own slot's subtree.
            YFinChartHorizontalPeriodView periodView = (YFinChartHorizontalPeriodView) view0.findViewById(2131296629);
            if (periodView == null) {
                String resourceName = view0.getResources().getResourceName(2131296629);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            ImageView periodImage1 = (ImageView) view0.findViewById(2131297173);
            if (periodImage1 == null) {
                String resourceName = view0.getResources().getResourceName(2131297173);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            ImageView periodImage2 = (ImageView) view0.findViewById(2131297174);
            if (periodImage2 == null) {
                String resourceName = view0.getResources().getResourceName(2131297174);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            ImageView periodImage3 = (ImageView) view0.findViewById(2131297175);
            if (periodImage3 == null) {
                String resourceName = view0.getResources().getResourceName(2131297175);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            ImageView periodImage4 = (ImageView) view0.findViewById(2131297176);
            if (periodImage4 == null) {
                String resourceName = view0.getResources().getResourceName(2131297176);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            ImageView periodImage5 = (ImageView) view0.findViewById(2131297177);
            if (periodImage5 == null) {
                String resourceName = view0.getResources().getResourceName(2131297177);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            ImageView periodImage6 = (ImageView) view0.findViewById(2131297178);
            if (periodImage6 == null) {
                String resourceName = view0.getResources().getResourceName(2131297178);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            ImageView periodImage7 = (ImageView) view0.findViewById(2131297179);
            if (periodImage7 == null) {
                String resourceName = view0.getResources().getResourceName(2131297179);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            ImageView periodImage8 = (ImageView) view0.findViewById(2131297180);
            if (periodImage8 == null) {
                String resourceName = view0.getResources().getResourceName(2131297180);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            ImageView periodImage9 = (ImageView) view0.findViewById(2131297181);
            if (periodImage9 == null) {
                String resourceName = view0.getResources().getResourceName(2131297181);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            ImageView periodImage10 = (ImageView) view0.findViewById(2131297182);
            if (periodImage10 == null) {
                String resourceName = view0.getResources().getResourceName(2131297182);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            RelativeLayout periodContainer1 = (RelativeLayout) view0.findViewById(2131297945);
            if (periodContainer1 == null) {
                String resourceName = view0.getResources().getResourceName(2131297945);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            RelativeLayout periodContainer2 = (RelativeLayout) view0.findViewById(2131297946);
            if (periodContainer2 == null) {
                String resourceName = view0.getResources().getResourceName(2131297946);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            RelativeLayout periodContainer3 = (RelativeLayout) view0.findViewById(2131297947);
            if (periodContainer3 == null) {
                String resourceName = view0.getResources().getResourceName(2131297947);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            RelativeLayout periodContainer4 = (RelativeLayout) view0.findViewById(2131297948);
            if (periodContainer4 == null) {
                String resourceName = view0.getResources().getResourceName(2131297948);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            RelativeLayout periodContainer5 = (RelativeLayout) view0.findViewById(2131297949);
            if (periodContainer5 == null) {
                String resourceName = view0.getResources().getResourceName(2131297949);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            RelativeLayout periodContainer6 = (RelativeLayout) view0.findViewById(2131297950);
            if (periodContainer6 == null) {
                String resourceName = view0.getResources().getResourceName(2131297950);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            RelativeLayout periodContainer7 = (RelativeLayout) view0.findViewById(2131297951);
            if (periodContainer7 == null) {
                String resourceName = view0.getResources().getResourceName(2131297951);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            RelativeLayout periodContainer8 = (RelativeLayout) view0.findViewById(2131297952);
            if (periodContainer8 == null) {
                String resourceName = view0.getResources().getResourceName(2131297952);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            RelativeLayout periodContainer9 = (RelativeLayout) view0.findViewById(2131297953);
            if (periodContainer9 == null) {
                String resourceName = view0.getResources().getResourceName(2131297953);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            RelativeLayout periodContainer10 = (RelativeLayout) view0.findViewById(2131297954);
            if (periodContainer10 == null) {
                String resourceName = view0.getResources().getResourceName(2131297954);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            TextView periodText1 = (TextView) view0.findViewById(2131299079);
            if (periodText1 == null) {
                String resourceName = view0.getResources().getResourceName(2131299079);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            TextView periodText2 = (TextView) view0.findViewById(2131299080);
            if (periodText2 == null) {
                String resourceName = view0.getResources().getResourceName(2131299080);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            TextView periodText3 = (TextView) view0.findViewById(2131299081);
            if (periodText3 == null) {
                String resourceName = view0.getResources().getResourceName(2131299081);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            TextView periodText4 = (TextView) view0.findViewById(2131299082);
            if (periodText4 == null) {
                String resourceName = view0.getResources().getResourceName(2131299082);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            TextView periodText5 = (TextView) view0.findViewById(2131299083);
            if (periodText5 == null) {
                String resourceName = view0.getResources().getResourceName(2131299083);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            TextView periodText6 = (TextView) view0.findViewById(2131299084);
            if (periodText6 == null) {
                String resourceName = view0.getResources().getResourceName(2131299084);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            TextView periodText7 = (TextView) view0.findViewById(2131299085);
            if (periodText7 == null) {
                String resourceName = view0.getResources().getResourceName(2131299085);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            TextView periodText8 = (TextView) view0.findViewById(2131299086);
            if (periodText8 == null) {
                String resourceName = view0.getResources().getResourceName(2131299086);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            TextView periodText9 = (TextView) view0.findViewById(2131299087);
            if (periodText9 == null) {
                String resourceName = view0.getResources().getResourceName(2131299087);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            TextView periodText10 = (TextView) view0.findViewById(2131299088);
            if (periodText10 == null) {
                String resourceName = view0.getResources().getResourceName(2131299088);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Thirty-one views follow the root in this call: the period view and then three runs
            // of ten, images, containers and texts, each in number order.
            return new ChartPeriodHolder((RelativeLayout) view0,
                    periodView,
                    periodImage1,
                    periodImage2,
                    periodImage3,
                    periodImage4,
                    periodImage5,
                    periodImage6,
                    periodImage7,
                    periodImage8,
                    periodImage9,
                    periodImage10,
                    periodContainer1,
                    periodContainer2,
                    periodContainer3,
                    periodContainer4,
                    periodContainer5,
                    periodContainer6,
                    periodContainer7,
                    periodContainer8,
                    periodContainer9,
                    periodContainer10,
                    periodText1,
                    periodText2,
                    periodText3,
                    periodText4,
                    periodText5,
                    periodText6,
                    periodText7,
                    periodText8,
                    periodText9,
                    periodText10);
        }
        return null;
    }

    /**
     * Unpacks slot 11: one RecyclerView and two TextViews under a LinearLayout root, checked in
     * that order; a null slot gives null without any lookup.
     */
    private static RecyclerWithTitle createRecyclerWithTitle(Object[] bindings) {
        View view0 = (View) bindings[11];
        if (view0 != null) {
            // As elsewhere, a view with this id that is not a RecyclerView throws
            // ClassCastException at the cast, before the null check can report it as missing.
            RecyclerView recyclerView = (RecyclerView) view0.findViewById(2131297829);
            if (recyclerView == null) {
                String resourceName = view0.getResources().getResourceName(2131297829);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            TextView titleText = (TextView) view0.findViewById(2131298666);
            if (titleText == null) {
                String resourceName = view0.getResources().getResourceName(2131298666);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            TextView bottomTitleText = (TextView) view0.findViewById(2131298675);
            if (bottomTitleText == null) {
                String resourceName = view0.getResources().getResourceName(2131298675);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // The root is cast last, so a slot 11 view that is not a LinearLayout throws
            // ClassCastException only after all three children have been found.
            return new RecyclerWithTitle((LinearLayout) view0,
                    recyclerView,
                    titleText,
                    bottomTitleText);
        }
        return null;
    }

    // Only verifies that the included layout holds its required views; nothing is kept.
    private static void requireSummaryViews(Object[] bindings) {
        // A null slot 5 skips every check, so no exception can come from this method in that case.
        View view0 = (View) bindings[5];
        if (view0 != null) {
            // The cast does not change the null test itself, but a view with this id of another
            // type throws ClassCastException before the comparison is made.
            if ((TextView) view0.findViewById(2131299010) == null) {
                String resourceName = view0.getResources().getResourceName(2131299010);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            if ((TextView) view0.findViewById(2131299114) == null) {
                String resourceName = view0.getResources().getResourceName(2131299114);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            ConstraintLayout summaryLayout = (ConstraintLayout) view0;
        }
    }

    // Only verifies that the included layout holds its required views; nothing is kept.
    private static void requirePeriodTableViews(Object[] bindings) {
        // A null slot 8 skips every check below, dividers and table included.
        View view0 = (View) bindings[8];
        if (view0 != null) {
            // Dividers come first: each is found and passed to ItemDividerBinding.bind before the
            // next lookup starts, so anything thrown from bind stops all later checks.
            View divider1 = view0.findViewById(2131296825);
            if (divider1 == null) {
                String resourceName = view0.getResources().getResourceName(2131296825);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            ItemDividerBinding.bind(divider1);
            View divider2 = view0.findViewById(2131296826);
            if (divider2 == null) {
                String resourceName = view0.getResources().getResourceName(2131296826);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            ItemDividerBinding.bind(divider2);
            View divider3 = view0.findViewById(2131296827);
            if (divider3 == null) {
                String resourceName = view0.getResources().getResourceName(2131296827);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            ItemDividerBinding.bind(divider3);
            View divider4 = view0.findViewById(2131296828);
            if (divider4 == null) {
                String resourceName = view0.getResources().getResourceName(2131296828);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            ItemDividerBinding.bind(divider4);
            View divider5 = view0.findViewById(2131296829);
            if (divider5 == null) {
                String resourceName = view0.getResources().getResourceName(2131296829);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            ItemDividerBinding.bind(divider5);
            // Checks from here up to the table's last TextView are scoped to tableView, so those
            // ids must lie inside it rather than elsewhere under slot 8.
            View tableView = view0.findViewById(2131297254);
            if (tableView == null) {
                String resourceName = view0.getResources().getResourceName(2131297254);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // The ConstraintLayout casts here and the TextView casts below also act as type
            // checks, since a view of another type throws ClassCastException before the null test.
            if ((ConstraintLayout) tableView.findViewById(2131297341) == null) {
                String resourceName = tableView.getResources().getResourceName(2131297341);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            if ((ConstraintLayout) tableView.findViewById(2131297488) == null) {
                String resourceName = tableView.getResources().getResourceName(2131297488);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            if ((ConstraintLayout) tableView.findViewById(2131297489) == null) {
                String resourceName = tableView.getResources().getResourceName(2131297489);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            if ((ConstraintLayout) tableView.findViewById(2131297490) == null) {
                String resourceName = tableView.getResources().getResourceName(2131297490);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            if ((ConstraintLayout) tableView.findViewById(2131297491) == null) {
                String resourceName = tableView.getResources().getResourceName(2131297491);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            if ((TextView) tableView.findViewById(2131298444) == null) {
                String resourceName = tableView.getResources().getResourceName(2131298444);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            if ((TextView) tableView.findViewById(2131298445) == null) {
                String resourceName = tableView.getResources().getResourceName(2131298445);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            if ((TextView) tableView.findViewById(2131299011) == null) {
                String resourceName = tableView.getResources().getResourceName(2131299011);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            if ((TextView) tableView.findViewById(2131299012) == null) {
                String resourceName = tableView.getResources().getResourceName(2131299012);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            if ((TextView) tableView.findViewById(2131299013) == null) {
                String resourceName = tableView.getResources().getResourceName(2131299013);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            if ((TextView) tableView.findViewById(2131299014) == null) {
                String resourceName = tableView.getResources().getResourceName(2131299014);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            if ((TextView) tableView.findViewById(2131299015) == null) {
                String resourceName = tableView.getResources().getResourceName(2131299015);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            if ((TextView) tableView.findViewById(2131299016) == null) {
                String resourceName = tableView.getResources().getResourceName(2131299016);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            if ((TextView) tableView.findViewById(2131299017) == null) {
                String resourceName = tableView.getResources().getResourceName(2131299017);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            if ((TextView) tableView.findViewById(2131299018) == null) {
                String resourceName = tableView.getResources().getResourceName(2131299018);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            if ((TextView) tableView.findViewById(2131299019) == null) {
                String resourceName = tableView.getResources().getResourceName(2131299019);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            if ((TextView) tableView.findViewById(2131299020) == null) {
                String resourceName = tableView.getResources().getResourceName(2131299020);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            if ((TextView) tableView.findViewById(2131299021) == null) {
                String resourceName = tableView.getResources().getResourceName(2131299021);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            if ((TextView) tableView.findViewById(2131299022) == null) {
                String resourceName = tableView.getResources().getResourceName(2131299022);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            if ((TextView) tableView.findViewById(2131299023) == null) {
                String resourceName = tableView.getResources().getResourceName(2131299023);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            if ((TextView) tableView.findViewById(2131299024) == null) {
                String resourceName = tableView.getResources().getResourceName(2131299024);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            if ((TextView) tableView.findViewById(2131299025) == null) {
                String resourceName = tableView.getResources().getResourceName(2131299025);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            if ((TextView) tableView.findViewById(2131299026) == null) {
                String resourceName = tableView.getResources().getResourceName(2131299026);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            if ((TextView) tableView.findViewById(2131299027) == null) {
                String resourceName = tableView.getResources().getResourceName(2131299027);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            if ((TextView) tableView.findViewById(2131299028) == null) {
                String resourceName = tableView.getResources().getResourceName(2131299028);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            if ((TextView) tableView.findViewById(2131299029) == null) {
                String resourceName = tableView.getResources().getResourceName(2131299029);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            if ((TextView) tableView.findViewById(2131299030) == null) {
                String resourceName = tableView.getResources().getResourceName(2131299030);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            if ((TextView) tableView.findViewById(2131299031) == null) {
                String resourceName = tableView.getResources().getResourceName(2131299031);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            if ((TextView) tableView.findViewById(2131299094) == null) {
                String resourceName = tableView.getResources().getResourceName(2131299094);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            LinearLayout tableLayout = (LinearLayout) tableView;
            // The remaining checks return to slot 8's root: eleven LinearLayouts, one view of any
            // type, then twenty-four TextViews, each throwing at the first miss.
            if ((LinearLayout) view0.findViewById(2131297523) == null) {
                String resourceName = view0.getResources().getResourceName(2131297523);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            if ((LinearLayout) view0.findViewById(2131297524) == null) {
                String resourceName = view0.getResources().getResourceName(2131297524);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            if ((LinearLayout) view0.findViewById(2131297525) == null) {
                String resourceName = view0.getResources().getResourceName(2131297525);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            if ((LinearLayout) view0.findViewById(2131297526) == null) {
                String resourceName = view0.getResources().getResourceName(2131297526);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            if ((LinearLayout) view0.findViewById(2131297527) == null) {
                String resourceName = view0.getResources().getResourceName(2131297527);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            if ((LinearLayout) view0.findViewById(2131297528) == null) {
                String resourceName = view0.getResources().getResourceName(2131297528);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            if ((LinearLayout) view0.findViewById(2131297529) == null) {
                String resourceName = view0.getResources().getResourceName(2131297529);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            if ((LinearLayout) view0.findViewById(2131297530) == null) {
                String resourceName = view0.getResources().getResourceName(2131297530);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            if ((LinearLayout) view0.findViewById(2131297531) == null) {
                String resourceName = view0.getResources().getResourceName(2131297531);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            if ((LinearLayout) view0.findViewById(2131297532) == null) {
                String resourceName = view0.getResources().getResourceName(2131297532);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            if ((LinearLayout) view0.findViewById(2131297533) == null) {
                String resourceName = view0.getResources().getResourceName(2131297533);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Fetched with no cast, so a view of any type with this id passes.
            if (view0.findViewById(2131298092) == null) {
                String resourceName = view0.getResources().getResourceName(2131298092);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            if ((TextView) view0.findViewById(2131299089) == null) {
                String resourceName = view0.getResources().getResourceName(2131299089);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            if ((TextView) view0.findViewById(2131299090) == null) {
                String resourceName = view0.getResources().getResourceName(2131299090);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            if ((TextView) view0.findViewById(2131299091) == null) {
                String resourceName = view0.getResources().getResourceName(2131299091);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            if ((TextView) view0.findViewById(2131299092) == null) {
                String resourceName = view0.getResources().getResourceName(2131299092);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            if ((TextView) view0.findViewById(2131299093) == null) {
                String resourceName = view0.getResources().getResourceName(2131299093);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            if ((TextView) view0.findViewById(2131299095) == null) {
                String resourceName = view0.getResources().getResourceName(2131299095);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            if ((TextView) view0.findViewById(2131299096) == null) {
                String resourceName = view0.getResources().getResourceName(2131299096);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            if ((TextView) view0.findViewById(2131299097) == null) {
                String resourceName = view0.getResources().getResourceName(2131299097);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            if ((TextView) view0.findViewById(2131299098) == null) {
                String resourceName = view0.getResources().getResourceName(2131299098);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            if ((TextView) view0.findViewById(2131299099) == null) {
                String resourceName = view0.getResources().getResourceName(2131299099);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            if ((TextView) view0.findViewById(2131299100) == null) {
                String resourceName = view0.getResources().getResourceName(2131299100);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            if ((TextView) view0.findViewById(2131299101) == null) {
                String resourceName = view0.getResources().getResourceName(2131299101);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            if ((TextView) view0.findViewById(2131299102) == null) {
                String resourceName = view0.getResources().getResourceName(2131299102);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            if ((TextView) view0.findViewById(2131299103) == null) {
                String resourceName = view0.getResources().getResourceName(2131299103);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            if ((TextView) view0.findViewById(2131299104) == null) {
                String resourceName = view0.getResources().getResourceName(2131299104);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            if ((TextView) view0.findViewById(2131299105) == null) {
                String resourceName = view0.getResources().getResourceName(2131299105);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            if ((TextView) view0.findViewById(2131299106) == null) {
                String resourceName = view0.getResources().getResourceName(2131299106);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            if ((TextView) view0.findViewById(2131299107) == null) {
                String resourceName = view0.getResources().getResourceName(2131299107);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            if ((TextView) view0.findViewById(2131299108) == null) {
                String resourceName = view0.getResources().getResourceName(2131299108);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            if ((TextView) view0.findViewById(2131299109) == null) {
                String resourceName = view0.getResources().getResourceName(2131299109);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            if ((TextView) view0.findViewById(2131299110) == null) {
                String resourceName = view0.getResources().getResourceName(2131299110);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            if ((TextView) view0.findViewById(2131299111) == null) {
                String resourceName = view0.getResources().getResourceName(2131299111);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            if ((TextView) view0.findViewById(2131299112) == null) {
                String resourceName = view0.getResources().getResourceName(2131299112);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            if ((TextView) view0.findViewById(2131299113) == null) {
                String resourceName = view0.getResources().getResourceName(2131299113);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            LinearLayout periodTableLayout = (LinearLayout) view0;
        }
    }

    /**
     * Stores the type, then sets 0x20 under the lock so that the next c() pass rebuilds header
     * visibility; a(7) and o() are called only after the bit is set. Passing the same type again
     * still sets 0x20 and repeats all five setVisible calls, and passing null makes that pass hide
     * all five headers.
     */
    @Override
    public void setHeaderViewType(HeaderViewType headerViewType) {
        // The store comes before the locked block, so under the Java memory model a c() pass that
        // takes the lock after that block and finds 0x20 also sees this value.
        this.mHeaderViewType = headerViewType;
        synchronized (this) {
            // OR keeps other pending bits: with 0x8 pending the mask becomes 0x28, and c()
            // computes 0x28 & 0x60 = 0x20, so visibility is recomputed while the header bit is
            // cleared in the same pass.
            mDirtyFlags |= 0x20L;
        }
        a(7);
        o();
    }

}
