/*
 * Fills the host fragment's recently browsed message-board rows from an EventList delivered as an
 * Rx consumer value. It stores the list on host.recentAdapter, then for each stock i fills row i
 * from stock i and event i: name, price and change, an unread count from the event total and the
 * saved count for that stock code, the buy/sell feel bar with trend backgrounds, and the change
 * rate with colours. Stocks, host.recentBbsRows and events are matched only by position. Nothing
 * is touched when the fragment is detached or the event list is empty.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import io.reactivex.rxjava3.functions.Consumer;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.analytics.pagelog.SettingsStore;
import app.model.EventList;
import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.data.YFinRecentlyBrowsedBbsData;
import jp.co.weltalin.android.finance.domain.entity.bbs.FeelRatios;
import jp.co.weltalin.android.finance.presentation.stocks.BbsContract;
import jp.co.weltalin.android.finance.view.BbsRecentlyBrowsedFeelGraphView;
import jp.co.weltalin.android.finance.view.FeelBarView;
import kotlin.math.MathKt;

public final class BbsListUpdater implements Consumer {

    /**
     * Supplies the row view maps, the recentAdapter field, formatUnreadCount and the context used
     * for colours.
     */
    public final BbsTopFragment host;
    /**
     * Stocks in display order; index i picks both row i and event i.
     */
    public final List stocks;

    /**
     * インスタンスをセットします。
     */
    public BbsListUpdater(final BbsTopFragment host, final List stocks) {
        this.host = host;
        this.stocks = stocks;
    }

    @Override
    public void accept(Object obj) {
        final BbsTopFragment host = this.host;
        final List<BbsContract.StockPriceViewData> stocks = this.stocks;
        final EventList events = (EventList)obj;

        // Returns before any view work, since the loop needs getActivity() for the application
        // context.
        if (host.getActivity() == null || !host.isAdded()) {
            return;
        }

        // An empty event list leaves the previous recentAdapter and all rows as they were.
        if (YFinTopActivity.Utils.isListEmpty(events.events)) {
            return;
        }
        // Stored before the loop, which reads each event back through host.recentAdapter.
        host.recentAdapter = events;

        final int stockSize = stocks.size();
        for (int i = 0; i < stockSize; i++) {
            final BbsContract.StockPriceViewData stockPriceViewData = stocks.get(i);
            // Row views keyed by "name", "price", "change_price", "unread", "feel_bar" and
            // "value".
            HashMap<String, View> rows = new HashMap<>();
            try {
                // When there is no row at index i, the exception is printed and the empty map
                // stays in use.
                rows = host.recentBbsRows.get(i);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }

            final TextView name = (TextView) Objects.requireNonNull(rows.get("name"));
            name.setText(stockPriceViewData.getShortName());
            final TextView price = (TextView) Objects.requireNonNull(rows.get("price"));
            price.setText(stockPriceViewData.getPrice());
            final TextView change_price = (TextView) Objects.requireNonNull(rows.get("change_price"));
            change_price.setText(stockPriceViewData.getPriceChange());

            final String code = stockPriceViewData.getCode();
            // Total message count comes from the event at the same index as the stock.
            final int totalCount = host.recentAdapter.events.get(i).messageCount;
            int messageCount = 0;
            // Scans the saved recently browsed boards for this stock code and takes the first
            // match; with no match, messageCount stays 0.
            for (YFinRecentlyBrowsedBbsData sTmp :
                    SettingsStore.loadRecentlyBrowsedBbs(host.getActivity().getApplicationContext())) {
                if (code.equals(sTmp.getStockCode())) {
                    messageCount = sTmp.getMessageCount();
                    break;
                }
            }
            final String unread = host.formatUnreadCount(totalCount, messageCount);
            // The unread view is only made visible here; this method never hides it.
            if (!TextUtils.isEmpty(unread)) {
                TextView unreadV = (TextView) rows.get("unread");
                unreadV.setText(unread);
                rows.get("unread").setVisibility(View.VISIBLE);
            }

            final View feelBar = Objects.requireNonNull(rows.get("feel_bar"));
            final BbsRecentlyBrowsedFeelGraphView feelGraphView = feelBar.findViewById(R.id.vewRecentlyBrowsedBbs);
            // When no values are extracted, the whole feel-bar block is skipped and feel_bar
            // visibility is left unchanged.
            final ArrayList<Float> floatList = YFinTopActivity.Utils.extractFiveValues(
                    host.recentAdapter.events.get(i).feelResults
            );
            if (!YFinTopActivity.Utils.isListEmpty(floatList)) {
                FeelRatios feelRatios = YFinTopActivity.Utils.toFeelRatios(floatList);
                final FeelBarView feelBarView = feelGraphView.findViewById(2131296505);
                final HashMap<String, View> trendViews = new HashMap<>();
                feelBarView.updateBars(feelRatios);
                trendViews.put("TREND_BUY", feelGraphView.findViewById(R.id.textViewBbsFeelsTrendBuy));
                trendViews.put("TREND_SELL", feelGraphView.findViewById(R.id.textViewBbsFeelsTrendSell));

                // For example, very buy 20 and buy 15 give a buy ratio of 35.
                final BigDecimal buyRatio = feelGraphView.valueOrZero(feelRatios.getVeryBuyRatio())
                        .add(feelGraphView.valueOrZero(feelRatios.getBuyRatio()));
                // Sell ratio is built like the buy ratio, from very-sell plus sell, with missing
                // parts counted as zero.
                final BigDecimal sellRatio = feelGraphView.valueOrZero(feelRatios.getVerySellRatio())
                        .add(feelGraphView.valueOrZero(feelRatios.getSellRatio()));
                // Truncated to a whole number with scale 0, so 99.9 becomes 99 and is not
                // all-neutral, while 100.0 becomes 100 and passes the equals check, which compares
                // scale too.
                final BigDecimal neutralRatio = feelGraphView.valueOrZero(feelRatios.getNeither())
                        .setScale(0, RoundingMode.DOWN);
                // Each side is rounded to an int before subtracting: buy 35.4 gives 35, sell 35.6
                // gives 36, so the diff is -1 and the sell branch is taken.
                final int trendDiff = MathKt.roundToInt(buyRatio.floatValue()) - MathKt.roundToInt(sellRatio.floatValue());

                // 買い・売りのどちらが優勢かでトレンド表示の背景を切り替える
                final int sellBackground;
                final int buyBackground;
                // The all-neutral case is checked first and gets the same background on both sides
                // as an even split.
                if (neutralRatio.equals(new BigDecimal(100))) {
                    sellBackground = 2131230844;
                    buyBackground = 2131230844;
                } else if (trendDiff < 0) {
                    sellBackground = 2131230845;
                    buyBackground = 2131230844;
                } else if (trendDiff == 0) {
                    sellBackground = 2131230844;
                    buyBackground = 2131230844;
                } else {
                    sellBackground = 2131230844;
                    buyBackground = 2131230843;
                }
                final TextView trendSell = (TextView) trendViews.get("TREND_SELL");
                // findViewById can return null, so each trend view is only styled when found.
                if (trendSell != null) {
                    trendSell.setBackgroundResource(sellBackground);
                }
                final TextView trendBuy = (TextView) trendViews.get("TREND_BUY");
                if (trendBuy != null) {
                    trendBuy.setBackgroundResource(buyBackground);
                }
                // The feel bar is shown only when feel values were present.
                rows.get("feel_bar").setVisibility(View.VISIBLE);
            }

            final TextView value = (TextView) Objects.requireNonNull(rows.get("value"));
            value.setText(stockPriceViewData.getPriceChangeRate());
            // Texts are set regardless; colours are applied only while a context is available.
            if (host.getContext() != null) {
                change_price.setTextColor(ContextCompat.getColor(host.getContext(), stockPriceViewData.getPriceChangeColor()));
                value.setTextColor(ContextCompat.getColor(host.getContext(), stockPriceViewData.getPriceChangeRateColor()));
            }

        }
    }

}
