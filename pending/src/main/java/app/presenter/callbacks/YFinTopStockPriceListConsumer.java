/*
 * Builds display rows for the top screen's recently viewed stock prices and hands them to the view
 * in one call. For each item it picks a price format and a change format, and fills missing text
 * fields with the view's default text. It also derives text and background colors through the
 * presenter from the change and price values. Nothing happens once the presenter is disposed.
 */
package app.presenter.callbacks;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Objects;

import jp.co.weltalin.android.finance.data.YFinStockPriceItemData;
import jp.co.weltalin.android.finance.data.portfolio.chart.StockDetailType;
import jp.co.weltalin.android.finance.presentation.contract.YFinTopContract;
import jp.co.weltalin.android.finance.presentation.presenter.YFinTopPresenter;

public final class YFinTopStockPriceListConsumer implements io.reactivex.rxjava3.functions.Consumer {
   public final jp.co.weltalin.android.finance.presentation.presenter.YFinTopPresenter presenter;
   
   public YFinTopStockPriceListConsumer(jp.co.weltalin.android.finance.presentation.presenter.YFinTopPresenter presenter) {
      super();
      this.presenter = presenter;
   }
   
   @Override
   public final void accept(Object value) {
      YFinTopPresenter presenter = this.presenter;
      ArrayList recentlyList = (ArrayList) value;
      if (!presenter.isDisposed()) {
         YFinTopContract.View view = presenter.view;
         ArrayList<YFinTopContract.StockPriceItemViewData> items = new ArrayList<>(recentlyList.size());
         for (YFinStockPriceItemData data : (Iterable<YFinStockPriceItemData>) recentlyList) {
            DecimalFormat priceFormat;
            // An empty type uses a fixed pattern, so 1234.5 formats as "1,234.5"; any other type
            // takes its formatter from the stock detail type for that type and code.
            if (Objects.equals(data.getType(), "")) {
               priceFormat = new DecimalFormat("#,##0.##");
            } else {
               priceFormat = StockDetailType.Companion.fromType(data.getType()).getFormatter(data.getCode()).getPriceFormat().decimalFormat;
            }
            DecimalFormat changePriceFormat;
            // The fixed change pattern always prints a sign: 12.3 gives "+12.3", -5 gives "-5" and
            // 0 gives "+0".
            if (Objects.equals(data.getType(), "")) {
               changePriceFormat = new DecimalFormat("+#,##0.##;-#,##0.##");
            } else {
               changePriceFormat = StockDetailType.Companion.fromType(data.getType()).getFormatter(data.getCode()).getChangeFormat().decimalFormat;
            }
            String code = data.getCode();
            String name = data.getName();
            // Null text fields fall back to the view's default text, so each row has a value to
            // show.
            if (name == null) {
               name = presenter.view.getDefaultText();
            }
            String shortName10 = data.getShortName10();
            if (shortName10 == null) {
               shortName10 = presenter.view.getDefaultText();
            }
            YFinTopContract.MarketModuleName.Update update = new YFinTopContract.MarketModuleName.Update(data.getShortName10());
            String marketName = data.getMarketName();
            if (marketName == null) {
               marketName = presenter.view.getDefaultText();
            }
            String price = priceFormat.format(data.getPrice());
            String changePrice = changePriceFormat.format(data.getChangePrice());
            // Both change colors come from the change value, built as a BigDecimal from its string
            // form, with the view's neutral colors passed in.
            int changeBackgroundColor = presenter.getChangeBackgroundColor(new BigDecimal(String.valueOf(data.getChangePrice())), presenter.view.getNeutralBackgroundColor());
            int changeTextColor = presenter.getChangeTextColor(new BigDecimal(String.valueOf(data.getChangePrice())), presenter.view.getNeutralTextColor());
            String type = data.getType();
            if (type == null) {
               type = presenter.view.getDefaultText();
            }
            String priceTime = data.getPriceTime();
            if (priceTime == null) {
               priceTime = presenter.view.getDefaultText();
            }
            // The price text color uses the same text-color rule as the change, applied to the
            // price itself.
            int priceTextColor = presenter.getChangeTextColor(new BigDecimal(String.valueOf(data.getPrice())), presenter.view.getNeutralTextColor());
            items.add(new YFinTopContract.StockPriceItemViewData(code, price, changePrice, priceTextColor, changeTextColor, changeBackgroundColor, name, shortName10, update,
                  priceTime, marketName, type));
         }
         // All rows are delivered together, so an empty input list still reaches the view as an
         // empty list.
         view.showRecentlyStockPrices(items);
      }
   }
}
