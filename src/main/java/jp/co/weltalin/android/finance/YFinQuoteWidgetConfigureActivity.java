/*
 * Lets the user search for a stock while configuring a quote widget. onCreate reads the widget id,
 * marks the result as cancelled, and sets up a search field and a result list with a
 * non-selectable header and a footer holding a more button, a loading view and a status text. The
 * listeners built from this activity drive searching and selection. loadSearchResults fetches one
 * page for searchKeyword and page through the search use case, and the loading flag allows one
 * request at a time. StockAdapter renders the shared stocks list.
 */
package jp.co.weltalin.android.finance;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import dagger.android.support.DaggerAppCompatActivity;

import java.util.ArrayList;

import app.di.ErrorResponseHandler;
import app.di.FocusInputRunnable;
import app.di.LoadingEndAction;
import app.di.QuoteItemClickListener;
import app.di.QuoteListScrollListener;
import app.di.QuoteSearchTextWatcher;
import app.di.SearchResponseHandler;
import app.di.WidgetSaveClickListener;
import app.model.Details;
import jp.co.weltalin.android.finance.domain.usecase.search.GetSearchStocks;
import jp.co.weltalin.android.finance.domain.usecase.search.GetSearchStocksImpl;
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase;
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper;

public class YFinQuoteWidgetConfigureActivity extends DaggerAppCompatActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * StockAdapter wraps this same list instance, so rows added here show once the adapter is
     * notified of the change.
     */
    public final ArrayList<Details> stocks = new ArrayList<>();
    /**
     * Stays INVALID_APPWIDGET_ID when the launching intent has no id, which makes onCreate call
     * finish().
     */
    public int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
    public RelativeLayout loadingView;
    public TextView footerText;
    public EditText searchInput;
    public LinearLayout moreButton;
    public ListView resultList;
    public TextView headerText;
    public Runnable searchRunnable;
    public Handler handler = new Handler();
    public String searchKeyword = "";
    /**
     * Page number sent with the next search request; it starts at 1.
     */
    public int page = 1;
    /**
     * True while a request is in flight. loadSearchResults returns early while it is set, and
     * nothing in this class sets it back to false.
     */
    public boolean loading = false;
    public boolean searchDone = false;
    /**
     * Guards the first-time setup at the end of onCreate. The field belongs to the instance, so a
     * recreated activity runs that setup again.
     */
    public boolean initialized = false;
    public StockAdapter stockAdapter;
    /**
     * This class never assigns this field. onDestroy casts it to UseCaseHelper and
     * loadSearchResults casts it to GetSearchStocksImpl, so it must be an object that both casts
     * accept, or they throw ClassCastException.
     */
    public GetSearchStocks searchUseCase;

    /**
     * Adapter for the stock search results.
     */
    public class StockAdapter extends ArrayAdapter<Details> {
        public LayoutInflater inflater;

        public StockAdapter(Context context, ArrayList<Details> details) {
            // Resource id 0 is passed because getView inflates its own row layout.
            super(context, 0, details);
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        /**
         * Reuses a recycled row when one is given and caches its three TextViews in a ViewHolder
         * tag, so findViewById runs only when a row is first inflated.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.list_item_stock, parent, false);
                holder = new ViewHolder();
                holder.nameView = (TextView) convertView.findViewById(R.id.stock_name);
                holder.codeView = (TextView) convertView.findViewById(R.id.code);
                holder.priceView = (TextView) convertView.findViewById(R.id.price);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            Details stock = getItem(position);
            // The Details fields are used as they stand: subtitle fills the name view, iconUrl the
            // code view, and url the formatted price.
            holder.nameView.setText(stock.subtitle);
            holder.codeView.setText(stock.iconUrl);
            // getString resolves on the enclosing activity, since StockAdapter is an inner class.
            holder.priceView.setText(String.format(getString(R.string.quote_price), stock.url));
            return convertView;
        }
    }

    /**
     * Holds views of a listitem
     */
    public class ViewHolder {
        public TextView nameView;
        public TextView codeView;
        public TextView priceView;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_quote_configure);
        // Set before any exit, so backing out or finishing early leaves the widget host with a
        // cancelled result.
        setResult(RESULT_CANCELED);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        }
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            // finish() only schedules closing, so the rest of onCreate still runs.
            finish();
        }

        searchInput = (EditText) findViewById(R.id.search_input);
        searchInput.addTextChangedListener(new QuoteSearchTextWatcher(this));
        searchInput.setFocusable(true);
        searchInput.setFocusableInTouchMode(true);
        searchInput.requestFocus();
        resultList = (ListView) findViewById(R.id.result_list);

        int dividerColor = ContextCompat.getColor(getApplicationContext(), R.color.stock_list_item_divider);
        resultList.setDivider(new ColorDrawable(dividerColor));
        resultList.setDividerHeight(1);
        {
            View headerView = getLayoutInflater().inflate(R.layout.list_header_result, null, false);
            headerText = (TextView) headerView.findViewById(R.id.header_text);
            // Passing false for isSelectable keeps the header unclickable. The header still takes
            // list position 0, so item positions passed to the listeners are offset by one.
            resultList.addHeaderView(headerView, null, false);
        }
        {
            View footerView = getLayoutInflater().inflate(R.layout.list_footer_result, null, false);
            moreButton = (LinearLayout) footerView.findViewById(R.id.more_button);
            // The more button in the footer is wired to a listener built from this activity.
            moreButton.setOnClickListener(new WidgetSaveClickListener(this));
            loadingView = (RelativeLayout) footerView.findViewById(R.id.result_loading);
            footerText = (TextView) footerView.findViewById(R.id.footer_text);
            resultList.addFooterView(footerView, null, false);
        }
        // The scroll and item-click listeners get this activity so they can drive paging and
        // selection.
        resultList.setOnScrollListener(new QuoteListScrollListener(this));
        resultList.setOnItemClickListener(new QuoteItemClickListener(this));
        stockAdapter = new StockAdapter(getApplicationContext(), stocks);
        resultList.setAdapter(stockAdapter);
        // On first setup the list stays hidden until results arrive, and the search input is
        // focused again 100 ms after posting.
        if (!initialized) {
            resultList.setVisibility(View.INVISIBLE);
            searchInput.postDelayed(new FocusInputRunnable(this), 100);

            initialized = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((UseCaseHelper) searchUseCase).cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Loads a next page of search results.
     */
    public final void loadSearchResults() {
        /* ignore loading trigger when already loading */
        if (loading) {
            return;
        }

        // Set before the request, so triggers that arrive while it runs return early. The footer
        // then shows the loading text while the use case runs with the response, error and
        // loading-end handlers.
        loading = true;
        footerText.setText(getString(R.string.quote_loading));
        ((GetSearchStocksImpl) searchUseCase).execute(new GetSearchStocks.Request(searchKeyword, page), new IUseCase.DelegateSubscriber<>(new SearchResponseHandler(this), new ErrorResponseHandler(this), LoadingEndAction.INSTANCE));
    }
}
