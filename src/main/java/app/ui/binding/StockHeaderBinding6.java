/*
 * Abstract binding for a header screen with top and bottom LinearLayouts, a NestedScrollView and
 * four included header bindings. The header types are SmallHeaderBinding, FundHeaderBinding4,
 * SmallHeaderBinding2 and StockHeaderBinding5, plus SmallHeaderBinding3. It also holds the current
 * HeaderViewType, which subclasses apply through setHeaderViewType.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.weltalin.android.finance.presentation.stock.header.HeaderViewType;

public abstract class StockHeaderBinding6 extends ViewDataBinding {
    public final LinearLayout bottomLayout;
    public final FundHeaderBinding4 fundHeader;
    /**
     * Public field holding the HeaderViewType; only subclass code assigns it here.
     */
    public HeaderViewType mHeaderViewType;
    public final SmallHeaderBinding currencyHeader;
    public final SmallHeaderBinding2 fxHeader;
    public final SmallHeaderBinding3 usHeader;
    public final NestedScrollView scrollView;
    public final StockHeaderBinding5 stockHeader;
    public final LinearLayout topLayout;
    /**
     * Only eight of the fifteen views are stored, matched by position. smallHeader2 becomes
     * currencyHeader, smallHeader22 becomes fxHeader and smallHeader32 becomes usHeader. The
     * progress bar, recycler, empty and error layouts and the three trailing TextViews are not
     * assigned to fields.
     */
    public StockHeaderBinding6(Object bindingComponent, View rootView, int localFieldCount, ContentLoadingProgressBar progressBar, LinearLayout topLayout2, LinearLayout bottomLayout2, SmallHeaderBinding smallHeader2, FundHeaderBinding4 fundHeader2, SmallHeaderBinding2 smallHeader22, StockHeaderBinding5 stockHeader2, SmallHeaderBinding3 smallHeader32, RecyclerView recyclerView, RelativeLayout emptyLayout, RelativeLayout errorLayout, NestedScrollView scrollView2, TextView titleText, TextView subtitleText, TextView footerText) {
        super(bindingComponent, rootView, localFieldCount);
        this.topLayout = topLayout2;
        this.bottomLayout = bottomLayout2;
        this.currencyHeader = smallHeader2;
        this.fundHeader = fundHeader2;
        this.fxHeader = smallHeader22;
        this.stockHeader = stockHeader2;
        this.usHeader = smallHeader32;
        this.scrollView = scrollView2;
    }

    public abstract void setHeaderViewType(HeaderViewType headerViewType);
}
