/*
 * Turns a GetWelnoVan response into rows for the portfolio edit screen's stock list. Each WelnoVan
 * becomes a StockPriceItemViewData with formatted price, change and rate, and colors chosen from
 * the response's PriceColor. Text fields fall back to one placeholder string when their value
 * failed. The adapter is then cleared and refilled, the empty views are updated when there are no
 * rows, and the progress bar is hidden.
 */
package app.bbs.post;

import java.math.BigDecimal;
import java.util.ArrayList;

import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.data.YFinStockPriceItemData;
import jp.co.weltalin.android.finance.data.portfolio.chart.StockDetailType;
import jp.co.weltalin.android.finance.domain.entity.items.PriceChangeRate;
import jp.co.weltalin.android.finance.domain.entity.price.PriceColor;
import jp.co.weltalin.android.finance.domain.entity.welnovan.WelnoVan;
import jp.co.weltalin.android.finance.domain.entity.welnovan.StocksType;
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither;
import jp.co.weltalin.android.finance.domain.entity.utils.DateEither;
import jp.co.weltalin.android.finance.domain.entity.utils.StringEither;
import jp.co.weltalin.android.finance.domain.usecase.welnovan.GetWelnoVan;
import jp.co.weltalin.android.finance.presentation.ui.adapter.YFinStockAdapter;
import jp.co.weltalin.android.finance.presentation.utils.extensions.PriceChangeRateKt;
import jp.co.weltalin.android.finance.presentation.utils.extensions.PriceKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WelnoVanListUpdater implements Function1 {
    public final PortfolioEditFragment owner;

    public WelnoVanListUpdater(PortfolioEditFragment portfolioEditFragment) {
        this.owner = portfolioEditFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        PortfolioEditFragment portfolioEditFragment = this.owner;
        GetWelnoVan.Response response = (GetWelnoVan.Response) obj;
        if (portfolioEditFragment.getHostActivity() == null || !portfolioEditFragment.isFragmentActive()) {
            return Unit.INSTANCE;
        }
        ArrayList<YFinStockAdapter.StockPriceItemViewData> arrayList = new ArrayList<>();
        // str is the one placeholder used for every missing field. It is also passed to the
        // formatters as their fallback text.
        String str = portfolioEditFragment.getString(2131755309);
        PriceColor priceColor = response.getPriceColor();
        for (WelnoVan welnoVan : response.getResponse().getValues()) {
            String code = welnoVan.getCode().getValue();
            StocksType stocksType = welnoVan.getStocksType();
            String formatPriceForType = PriceKt.formatPriceForType(welnoVan.getPrice(), stocksType, str);
            String formatPriceChangeByType = YFinTopActivity.Utils.formatPriceChangeByType(welnoVan.getPriceChange(), welnoVan.getStocksType(), str);
            BigDecimalEither priceChangeValue = welnoVan.getPriceChange().getValue();
            YFinStockAdapter.ViewColorData.ColorCode colorCode;
            // The change color comes from colorForPrice, applied to the color state and the change
            // value. A failed value gets a fixed color resource instead.
            if (priceChangeValue instanceof BigDecimalEither.Success) {
                BigDecimal change = ((BigDecimalEither.Success) priceChangeValue).getValue();
                colorCode = new YFinStockAdapter.ViewColorData.ColorCode(YFinTopActivity.Utils.colorForPrice(priceColor.getColorState(), change));
            } else {
                colorCode = new YFinStockAdapter.ViewColorData.ColorCode(2131100423);
            }
            PriceChangeRate priceChangeRate = welnoVan.getPriceChangeRate();
            String formatChangeRate;
            YFinStockAdapter.ViewColorData.ColorCode rateColorCode;
            // Rate text and color follow the same rule. When the rate failed, the text is the
            // placeholder rather than a formatted value.
            if (priceChangeRate.getValue() instanceof BigDecimalEither.Success) {
                formatChangeRate = PriceChangeRateKt.formatChangeRate(priceChangeRate, str);
                BigDecimal rate = ((BigDecimalEither.Success) welnoVan.getPriceChangeRate().getValue()).getValue();
                rateColorCode = new YFinStockAdapter.ViewColorData.ColorCode(YFinTopActivity.Utils.colorForPrice(priceColor.getColorState(), rate));
            } else {
                rateColorCode = new YFinStockAdapter.ViewColorData.ColorCode(2131100423);
                formatChangeRate = str;
            }
            StringEither itemNameValue = welnoVan.getItemName().getValue();
            String itemName = itemNameValue instanceof StringEither.Success ? ((StringEither.Success) itemNameValue).getValue() : str;
            StringEither shortNameValue = welnoVan.getShortName().getValue();
            String shortName = shortNameValue instanceof StringEither.Success ? ((StringEither.Success) shortNameValue).getValue() : str;
            StringEither marketNameValue = welnoVan.getMarketName().getValue();
            String marketName = marketNameValue instanceof StringEither.Success ? ((StringEither.Success) marketNameValue).getValue() : str;
            DateEither dateTimeValue = welnoVan.getDateTime().getValue();
            // Dates are formatted with the shared PortfolioEditFragment.dateFormat. A failed date
            // shows the placeholder.
            String dateTime = dateTimeValue instanceof DateEither.Success ? PortfolioEditFragment.dateFormat.format(((DateEither.Success) dateTimeValue).getValue()) : str;
            YFinStockPriceItemData stockPriceData = PriceKt.toStockPriceData(welnoVan, str);
            String stocksTypeValue = StockDetailType.Companion.fromStocksType(stocksType).getValue();
            // stocksTypeValue comes from StockDetailType mapped from the stocks type.
            // stockPriceData is built from the whole WelnoVan with the same placeholder.
            arrayList.add(new YFinStockAdapter.StockPriceItemViewData(code, formatPriceForType, formatPriceChangeByType, formatChangeRate, colorCode, rateColorCode, itemName, shortName, dateTime, marketName, stocksTypeValue,
                    stockPriceData));
        }
        // Clearing before adding means the list shows only this response, never rows from an
        // earlier one.
        portfolioEditFragment.stocksAdapter.clear();
        // At most 20 items are shown
        if (arrayList.size() <= 20 && arrayList.size() > 0) {
            for (int i = 0; i < arrayList.size(); i++) {
                portfolioEditFragment.stocksAdapter.add(arrayList.get(i));
            }
        } else if (arrayList.size() > 20) {
            // For example, 25 rows add indexes 0 to 19 and drop the last 5, while 0 rows add
            // nothing.
            for (int i = 0; i < 20; i++) {
                portfolioEditFragment.stocksAdapter.add(arrayList.get(i));
            }
        }
        portfolioEditFragment.stocksAdapter.notifyDataSetChanged();
        // With no rows, the empty label is shown, and emptyView is shown only if editedStocks is
        // also empty. With rows, both views keep whatever visibility they had.
        if (arrayList.isEmpty()) {
            portfolioEditFragment.emptyView.setVisibility(portfolioEditFragment.editedStocks.isEmpty() ? 0 : 8);
            portfolioEditFragment.emptyLabel.setVisibility(0);
        }
        // The progress bar is hidden on every path that passes the attachment guard.
        portfolioEditFragment.progressBar.setVisibility(8);
        return Unit.INSTANCE;
    }
}
