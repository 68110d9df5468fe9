/*
 * Shows the list of nine stock rankings that a user picks from while a stock ranking home-screen
 * widget is being configured. onCreate reads the widget id from the launching intent and marks the
 * result as cancelled up front. It then fills a ListView with a non-selectable header and a
 * RankingAdapter over RankingItem pairs. Item clicks are handed to a RankingItemClickListener
 * built with this activity, so it can reach appWidgetId, adapter and the logging fields.
 */
package jp.co.weltalin.android.finance;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import dagger.android.support.DaggerAppCompatActivity;

import java.util.ArrayList;

import app.di.RankingItemClickListener;

import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog;
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer;

public class YFinStockRankingWidgetConfigureActivity extends DaggerAppCompatActivity {
    /**
     * The nine suffixes follow the same order as the type numbers 0 to 8 given to the RankingItems
     * in onCreate: price rise, price fall, volume, board posts, limit up, limit down, dividend
     * yield, yearly high, yearly low.
     */
    public static final String[] rankingSuffixes = {
            "-priceIncreaseRateList-android",
            "-priceDeclineRateList-android",
            "-volumeList-android",
            "-boardList-android",
            "-limitUpList-android",
            "-limitDownList-android",
            "-dividendYieldList-android",
            "-yearlyHighList-android",
            "-yearlyLowList-android",
    };

    public SendClickLog sendClickLog;

    public ClickLogTimer clickLogTimer;

    public int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
    public ListView listView;
    public RankingAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stock_ranking_configure);

        // Under the app widget configuration contract, a cancelled result makes the host drop the
        // widget. Setting it first means backing out of this screen without a choice adds no
        // widget.
        setResult(RESULT_CANCELED);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // When the extra is missing, the default keeps appWidgetId at INVALID_APPWIDGET_ID, so
            // the check below closes the screen.
            appWidgetId = extras.getInt(
                    AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        }

        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            // finish() only asks for the activity to close. The rest of onCreate still runs and
            // builds the list.
            finish();
        }

        clickLogTimer = new ClickLogTimer();

        listView = (ListView) findViewById(R.id.list);
        listView.setDivider(new ColorDrawable(ContextCompat.getColor(getApplicationContext(), R.color.stock_line)));
        // The divider takes the stock_line colour and is 1 pixel high.
        listView.setDividerHeight(1);

        View header = getLayoutInflater().inflate(R.layout.stock_ranking_config_header, null, false);
        // The header is added as not selectable. It still takes list position 0, so list positions
        // passed to item clicks are one higher than the adapter index.
        listView.addHeaderView(header, null, false);
        listView.setOnItemClickListener(new RankingItemClickListener(this));

        // Each item pairs a type number (first) with the Japanese label shown in the row (second).
        ArrayList<RankingItem> items = new ArrayList<>();
        items.add(new RankingItem(0, "値上がり率ランキング"));
        items.add(new RankingItem(1, "値下がり率ランキング"));
        items.add(new RankingItem(2, "出来高ランキング"));
        items.add(new RankingItem(3, "掲示板投稿数ランキング"));
        items.add(new RankingItem(4, "ストップ高"));
        items.add(new RankingItem(5, "ストップ安"));
        items.add(new RankingItem(6, "配当利回りランキング"));
        items.add(new RankingItem(7, "年初来高値更新"));
        items.add(new RankingItem(8, "年初来安値更新"));

        adapter = new RankingAdapter(getApplicationContext(), items);
        listView.setAdapter(adapter);
    }

    public void onDestroy() {
        super.onDestroy();
        sendClickLog.cancel();
    }

    public void onResume() {
        super.onResume();
    }

    /**
     * Pair with the ranking type number in first and the display label in second. Only second is
     * read when rows are drawn.
     */
    public class RankingItem extends Pair<Integer, String> {

        public RankingItem(Integer type, String label) {
            super(type, label);
        }
    }

    /**
     * Keeps the row's TextView in the row view's tag, so recycled rows skip findViewById.
     */
    public class ViewHolder {

        public TextView textView;

        ViewHolder() {}
    }

    public class RankingAdapter extends ArrayAdapter<RankingItem> {

        public LayoutInflater inflater;

        public RankingAdapter(Context context, ArrayList<RankingItem> arrayList) {
            // Resource id 0 is passed because getView inflates its own row layout rather than
            // relying on ArrayAdapter's default.
            super(context, 0, arrayList);
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        /**
         * Reuses convertView when given and pulls its ViewHolder from the tag. Otherwise it
         * inflates a new row and stores a holder. Either way it sets the text to the item's label.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;

            ViewHolder viewHolder;

            if (view == null) {
                view = inflater.inflate(R.layout.stock_ranking_config_list_item, parent, false);
                viewHolder = new ViewHolder();

                viewHolder.textView = (TextView) view.findViewById(R.id.name);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }

            RankingItem rankingItem = getItem(position);
            viewHolder.textView.setText(rankingItem.second);
            return view;
        }
    }
}
