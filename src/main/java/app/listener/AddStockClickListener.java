/*
 * Turns a tap on an add-stock button into a request to add that stock to a portfolio. The
 * constructor captures the stock's code, name, type, market and view data. onClick copies them
 * into a new portfolio content object and wraps it in a Bundle. It then logs the click and passes
 * the Bundle, with the row's adapter position, to the adapter's add-to-portfolio callback.
 */
package app.listener;

import android.os.Bundle;
import android.view.View;

import jp.co.weltalin.android.finance.adapter.StockAffinityAdapter;
import jp.co.weltalin.android.finance.data.YFinGetPortfolioContentData;
import jp.co.weltalin.android.finance.presentation.news.detail.pager.NewsDetailPagerContract;

/**
 * 銘柄をポートフォリオに追加するボタンのリスナー
 */
public final class AddStockClickListener implements View.OnClickListener {
    public final StockAffinityAdapter adapter;
    public final StockAffinityAdapter.StockAffinityViewHolder viewHolder;
    public final String code;
    public final String name;
    /**
     * The one value is used as both the type and the type detail of the portfolio entry.
     */
    public final String legacyType;
    public final String marketName;
    public final NewsDetailPagerContract.SelvoZoPriceViewData welnoVanViewData;

    public AddStockClickListener(
            final StockAffinityAdapter adapter,
            final StockAffinityAdapter.StockAffinityViewHolder viewHolder,
            final String code,
            final String name,
            final String legacyType,
            final String marketName,
            final NewsDetailPagerContract.SelvoZoPriceViewData welnoVanViewData
    ) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.code = code;
        this.name = name;
        this.legacyType = legacyType;
        this.marketName = marketName;
        this.welnoVanViewData = welnoVanViewData;
    }

    @Override
    public void onClick(final View view) {
        // A new object is built on each tap, so repeated taps each pass their own copy made from
        // the same captured values.
        final YFinGetPortfolioContentData relatedStockData = new YFinGetPortfolioContentData();
        relatedStockData.setCode(code);
        relatedStockData.setName(name);
        relatedStockData.setType(legacyType);
        relatedStockData.setTypeDetail(legacyType);
        relatedStockData.setExchange(marketName);
        relatedStockData.setShortName(welnoVanViewData.getShortName());


        final Bundle bundle = new Bundle();
        bundle.putSerializable("portfolio_content_data", relatedStockData);

        // The adapter position is read at tap time, not when the listener was made, so the log and
        // the callback get the row's current position. It can be RecyclerView.NO_POSITION (-1)
        // while a layout change is pending.
        adapter.getSendClickLog().invoke(viewHolder.getAdapterPosition(), code, "-addStock%s%sButton-android");
        adapter.getItemClickAddPortfolio().invoke(bundle, viewHolder.getAdapterPosition());
    }
}
