/*
 * Builds a vertical column in code, not from a layout file, and inflates five header layouts into
 * it through data binding, one child binding per quote kind. Once inflate has built the binding,
 * setHeaderType can be called any number of times to switch which header is visible. The header
 * matching the given type is made VISIBLE and the rest GONE; a type that matches none of the five,
 * or null, leaves all five GONE.
 */
package app.finance.ui.common.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.FundHeaderBinding4;
import app.ui.binding.SmallHeaderBinding;
import app.ui.binding.SmallHeaderBinding2;
import app.ui.binding.SmallHeaderBinding3;
import app.ui.binding.StockHeaderBinding5;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.presentation.stock.header.HeaderViewType;

/**
 * View binding for the small quote header above a stock detail list: the five small headers
 * (stock, US stock, FX, fund, currency) in one column, of which setHeaderType shows one.
 */
public final class QuoteHeaderSmallBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final StockHeaderBinding5 stockHeader;
    public final SmallHeaderBinding3 usHeader;
    public final SmallHeaderBinding2 fxHeader;
    public final FundHeaderBinding4 fundHeader;
    public final SmallHeaderBinding currencyHeader;

    /**
     * Inflated in the order stock, US, FX, fund, currency, each attached to rootView, so this is
     * also their top-to-bottom order in the column. Until setHeaderType is called, each keeps the
     * visibility its own layout declares.
     */
    private QuoteHeaderSmallBinding(LayoutInflater inflater, LinearLayout rootView) {
        this.rootView = rootView;
        stockHeader = DataBindingUtil.inflate(inflater, R.layout.parts_of_stock_detail_small_header, rootView, true);
        usHeader = DataBindingUtil.inflate(inflater, R.layout.parts_of_stock_detail_small_header_us, rootView, true);
        fxHeader = DataBindingUtil.inflate(inflater, R.layout.parts_of_stock_detail_small_header_fx, rootView, true);
        fundHeader = DataBindingUtil.inflate(inflater, R.layout.parts_of_stock_detail_small_header_fund, rootView, true);
        currencyHeader = DataBindingUtil.inflate(inflater, R.layout.parts_of_stock_detail_small_header_currency, rootView, true);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static QuoteHeaderSmallBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Width MATCH_PARENT and height WRAP_CONTENT, so once the unused headers are GONE the
        // column is only as tall as the one header still shown.
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (attachToParent) {
            // The root is attached before the constructor fills it with children; parent must be
            // non-null when attachToParent is true.
            parent.addView(root);
        }
        return new QuoteHeaderSmallBinding(inflater, root);
    }

    /** Shows the header of the type and hides the others. */
    public void setHeaderType(HeaderViewType headerType) {
        show(stockHeader.getRoot(), headerType == HeaderViewType.Stock);
        show(usHeader.getRoot(), headerType == HeaderViewType.Us);
        show(fxHeader.getRoot(), headerType == HeaderViewType.Fx);
        show(fundHeader.getRoot(), headerType == HeaderViewType.Fund);
        show(currencyHeader.getRoot(), headerType == HeaderViewType.Currency);
    }

    private static void show(View view, boolean visible) {
        // GONE rather than INVISIBLE, so hidden headers take no space in the column.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
