/*
 * Lets the user search stocks by keyword and page through the results in a list, on the
 * configuration screen for one widget instance whose id arrives in the launching intent. Typing,
 * scrolling, item clicks and footer clicks are handled by helper classes that are given this
 * activity and can reach its public fields, such as keyword, page, loading, endReached and
 * stockItems. searchStocks runs the injected GetSearchStocks use case with the current keyword and
 * page, and the loading flag keeps a second request from starting while one is outstanding.
 */
package jp.co.weltalin.android.finance;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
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

import javax.inject.Inject;

import jp.co.weltalin.android.finance.domain.usecase.search.GetSearchStocks;
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase;
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper;

import app.di.ClearFlagCallback;
import app.di.ActionClickListener;
import app.di.UnitFunction0;
import app.di.ShowKeyboardRunnable;
import app.di.NewsSearchResultHandler;
import app.di.NewsSearchTextWatcher;
import app.di.NewsItemClickListener;
import app.di.NewsScrollListener;
import app.model.Details;

/**
 * The configuration screen for the {@link YFinNewsIndividualWidgetProvider YFinNewsIndividualWidgetProvider} AppWidget.
 */
public class YFinNewsIndividualWidgetConfigureActivity extends DaggerAppCompatActivity {

	/**
	 * Injected during super.onCreate; onDestroy cancels it through its UseCaseHelper type.
	 */
	@Inject public GetSearchStocks searchStocks;

    /**
     * Stays INVALID_APPWIDGET_ID unless the launching intent's extras supply an id, in which case
     * onCreate finishes the screen.
     */
    public int widgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
    public EditText keywordEdit;
    public ListView resultList;
    public TextView headerText;
    public LinearLayout footerLayout;
    public RelativeLayout loadingLayout;
    public TextView loadingText;
    public ItemAdapter adapter;

    /**
     * The adapter wraps this same list, so its contents are exactly what the result list shows.
     */
    public final ArrayList<Details> stockItems = new ArrayList<Details>();

    /**
     * Created at construction, so it is tied to the looper of the thread that builds the activity.
     */
    public Handler handler = new Handler();

    /**
     * Search term passed to GetSearchStocks.Request together with page, which starts at 1.
     */
    public String keyword = "";

    public int page = 1;
	/**
	 * While true, searchStocks returns without starting another request.
	 */
	public boolean loading = false;
	public boolean endReached = false;

    public static final int BACK_WIDGET_LIST = 0;

    /**
     * Caches the three text views of a row so recycled rows skip the findViewById calls.
     */
    public class ViewHolder {
        public TextView nameView;
        public TextView valueView;
        public TextView detailView;
    }

    /**
     * Binds Details items to view_news_search rows, reusing convertView when the ListView offers
     * one.
     */
    public class ItemAdapter extends ArrayAdapter<Details> {

        public LayoutInflater inflater;

        public ItemAdapter(Context context, ArrayList<Details> objects) {
            // Resource id 0 because getView inflates its own row layout.
            super(context, 0, objects);
            inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.view_news_search, parent, false);
                holder = new ViewHolder();
                holder.nameView = (TextView)convertView.findViewById(R.id.nameView);
                holder.valueView = (TextView)convertView.findViewById(R.id.valueView);
                holder.detailView = (TextView)convertView.findViewById(R.id.detailView);
                TextView category1View = (TextView)convertView.findViewById(R.id.category1);
                TextView category2NewsView = (TextView)convertView.findViewById(R.id.category2News);
                TextView category2View = (TextView)convertView.findViewById(R.id.category2);
                convertView.setTag(holder);
            }
            else {
                holder = (ViewHolder)convertView.getTag();
            }
            Details news = getItem(position);
            // Fills each row from subtitle, iconUrl and url, with url passed through the
            // quote_news_category2 format string.
            holder.nameView.setText(news.subtitle);
            holder.valueView.setText(news.iconUrl);
            holder.detailView.setText(String.format(getString(R.string.quote_news_category2), news.url));
            return convertView;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_news_individual_widget_configure);

        // Find the widget id from the intent.
        setResult(RESULT_CANCELED);
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            widgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        }

        // If they gave us an intent without the widget id, just bail.
        if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish();
            return;
        }

        keywordEdit = (EditText)findViewById(R.id.keyword);
        keywordEdit.addTextChangedListener(new NewsSearchTextWatcher(this));
        keywordEdit.setFocusable(true);
        keywordEdit.setFocusableInTouchMode(true);
        // Focus goes to the keyword box so the keyboard runnable posted below has a target.
        keywordEdit.requestFocus();

        resultList = (ListView)findViewById(R.id.resultList);
        int color = ContextCompat.getColor(getApplicationContext(), R.color.lineColor);
        resultList.setDivider(new ColorDrawable(color));
        resultList.setDividerHeight(1);

        // Header and footer are added as non-selectable, and before setAdapter, which older
        // ListView versions require.
        View headerView = getLayoutInflater().inflate(R.layout.header_news_search, null, false);
        headerText = (TextView)headerView.findViewById(R.id.headerText);
        resultList.addHeaderView(headerView, null, false);

        View footerView = getLayoutInflater().inflate(R.layout.footer_news_search, null, false);
        footerLayout = (LinearLayout)footerView.findViewById(R.id.footerLayout);
        // The footer is both a tap target and the loading indicator whose text searchStocks sets.
        footerLayout.setOnClickListener(new ActionClickListener(this));
        loadingLayout = (RelativeLayout)footerView.findViewById(R.id.loadingLayout);
        loadingText = (TextView)footerView.findViewById(R.id.loadingText);
        resultList.addFooterView(footerView, null, false);

        resultList.setOnScrollListener(new NewsScrollListener(this));
        resultList.setOnItemClickListener(new NewsItemClickListener(this));

        // Rows are inflated with the application context, while getString in getView still
        // resolves through the activity.
        adapter = new ItemAdapter(getApplicationContext(), stockItems);
        resultList.setAdapter(adapter);

        // On first creation, the result list starts invisible and ShowKeyboardRunnable is posted
        // to run 100 ms later.
        if (initialized == false) {
            resultList.setVisibility(View.INVISIBLE);
            keywordEdit.postDelayed(new ShowKeyboardRunnable(this), 100);
            initialized = true;
        }
    }

    /**
     * A plain instance field, so it is false again on every new activity instance, including after
     * recreation.
     */
    public boolean initialized = false;
    public Runnable pendingRunnable;

    @Override
    public void onDestroy() {
        // Cancels the search use case through its UseCaseHelper type once the screen is destroyed.
        super.onDestroy();
        ((UseCaseHelper)searchStocks).cancel();
    }

	@Override
	public void onResume() {
		super.onResume();
	}

    /**
     * Starts one search for the current keyword and page. The flag is not cleared here, so the use
     * case's callbacks must reset it before another search can run.
     */
    public final void searchStocks() {
        if (loading) {
            return;
        }
        loading = true;
        loadingText.setText(getString(R.string.loading_text));
        GetSearchStocks useCase = searchStocks;
        GetSearchStocks.Request request = new GetSearchStocks.Request(keyword, page);
        useCase.execute(request, new IUseCase.DelegateSubscriber<>(new NewsSearchResultHandler(this), new ClearFlagCallback(this), UnitFunction0.INSTANCE));
    }
}
