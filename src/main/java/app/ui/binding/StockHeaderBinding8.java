/*
 * Declares the abstract binding for a stock header container. It keeps a RelativeLayout and one
 * included header binding for each of the currency, fund, fx, stock and US headers, plus a
 * HeaderViewType property. getViewType() returns mViewType as stored; setViewType is left to
 * subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.weltalin.android.finance.presentation.stock.header.HeaderViewType;

public abstract class StockHeaderBinding8 extends ViewDataBinding {
    public final RelativeLayout container;
    public final SmallHeaderBinding3 usHeader;
    public final FundHeaderBinding4 fundHeader;
    public final SmallHeaderBinding currencyHeader;
    public final StockHeaderBinding5 stockHeader;
    public final SmallHeaderBinding2 fxHeader;
    /**
     * Public and never assigned here, so it starts null and getViewType() returns null until some
     * code writes it.
     */
    public HeaderViewType mViewType;

    public HeaderViewType getViewType() {
        return mViewType;
    }

    public abstract void setViewType(HeaderViewType headerViewType);

    public StockHeaderBinding8(Object _bindingComponent, View _root, int _localFieldCount, LinearTextHolder linearTextHolder, SmallHeaderBinding priceHeader2, FundHeaderBinding4 fundHeader2, SmallHeaderBinding2 smallHeader2, StockHeaderBinding5 stockHeader2, SmallHeaderBinding3 chartHeader2, LinearLayoutHolder linearLayoutHolder, RelativeLayout container2, SwipeRefreshLayout swipeContainer, TextView title, TextView subTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currencyHeader = priceHeader2;
        this.fundHeader = fundHeader2;
        this.fxHeader = smallHeader2;
        this.stockHeader = stockHeader2;
        this.usHeader = chartHeader2;
        this.container = container2;
    }
}
