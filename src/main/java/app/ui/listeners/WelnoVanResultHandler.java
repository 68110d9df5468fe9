/*
 * Turns a stock price response into rows for the recently browsed boards screen. For each quote it
 * formats price, change and change rate, picks their colors and name, and appends the result to
 * the fragment's stockPriceList. It then notifies the fragment's adapter once. The formatter and
 * color choices fall back to the undefined-price string and gray.
 */
package app.ui.listeners;

import java.util.List;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.domain.entity.items.PriceChangeRate;
import jp.co.weltalin.android.finance.domain.entity.price.PriceColor;
import jp.co.weltalin.android.finance.domain.entity.welnovan.WelnoVan;
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither;
import jp.co.weltalin.android.finance.domain.entity.utils.StringEither;
import jp.co.weltalin.android.finance.domain.usecase.welnovan.GetWelnoVan;
import jp.co.weltalin.android.finance.presentation.stocks.BbsRecentlyBrowsedContract;
import jp.co.weltalin.android.finance.presentation.utils.extensions.PriceChangeRateKt;
import jp.co.weltalin.android.finance.presentation.utils.extensions.PriceKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WelnoVanResultHandler implements Function1 {
    public final RecentBbsFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        GetWelnoVan.Response response = (GetWelnoVan.Response) obj;
        Unit unit = Unit.INSTANCE;
        RecentBbsFragment recentBbsFragment = this.fragment;
        // A detached fragment cannot resolve strings, so the response is dropped; an empty list
        // also changes nothing.
        if (recentBbsFragment.getActivity() == null) {
            return unit;
        }
        List<WelnoVan> list = response.getResponse().getValues();
        if (list.isEmpty()) {
            return unit;
        }
        PriceColor priceColor = response.getPriceColor();
        // This fallback text stands in for any value that failed to parse: price, change, rate or
        // name.
        String string = recentBbsFragment.getString(R.string.undefined_price);
        for (WelnoVan welnoVan : list) {
            String formatPriceForType = PriceKt.formatPriceForType(welnoVan.getPrice(), welnoVan.getStocksType(), string);
            String formatPriceChangeByType = YFinTopActivity.Utils.formatPriceChangeByType(welnoVan.getPriceChange(), welnoVan.getStocksType(), string);
            BigDecimalEither bigDecimalEither = welnoVan.getPriceChange().getValue();
            // The color follows the sign of the change through colorForPrice with the response's
            // color state. Example: a parsed change of +12 gets colorForPrice(state, 12); an
            // unparsed change is gray, while its text still comes from formatPriceChangeByType
            // with the fallback.
            int colorForPrice = bigDecimalEither instanceof BigDecimalEither.Success ? YFinTopActivity.Utils.colorForPrice(priceColor.getColorState(), ((BigDecimalEither.Success) bigDecimalEither).getValue()) : R.color.colorGray;
            PriceChangeRate priceChangeRate = welnoVan.getPriceChangeRate();
            BigDecimalEither bigDecimalEither2 = priceChangeRate.getValue();
            String changeRate;
            int colorForChangeRate;
            // The rate text and its color both depend on the rate parsing; on failure the fallback
            // text is shown in gray.
            if (bigDecimalEither2 instanceof BigDecimalEither.Success) {
                changeRate = PriceChangeRateKt.formatChangeRate(priceChangeRate, string);
                colorForChangeRate = YFinTopActivity.Utils.colorForPrice(priceColor.getColorState(), ((BigDecimalEither.Success) bigDecimalEither2).getValue());
            } else {
                changeRate = string;
                colorForChangeRate = R.color.colorGray;
            }
            StringEither stringEither = welnoVan.getItemName().getValue();
            String itemNameValue = stringEither instanceof StringEither.Success ? ((StringEither.Success) stringEither).getValue() : string;
            String code = welnoVan.getCode().getValue();
            BbsRecentlyBrowsedContract.StockPriceViewData stockPriceViewData = new BbsRecentlyBrowsedContract.StockPriceViewData(formatPriceForType, formatPriceChangeByType, changeRate, colorForPrice, colorForChangeRate, itemNameValue, code);
            // Rows are appended in response order and never cleared here, so repeated responses
            // add more rows.
            recentBbsFragment.stockPriceList.add(stockPriceViewData);
        }
        // A single notify after the loop redraws all the appended rows together.
        recentBbsFragment.stockPriceAdapter.notifyDataSetChanged();
        return unit;
    }

    public WelnoVanResultHandler(RecentBbsFragment recentBbsFragment) {
        this.fragment = recentBbsFragment;
    }
}
