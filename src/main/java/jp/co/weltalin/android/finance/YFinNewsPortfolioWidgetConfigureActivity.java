/*
 * Lets the user pick a portfolio for a news-portfolio home-screen widget. onCreate marks the
 * result cancelled, reads the widget id from the launching intent and closes if there is none.
 * loadPortfolioList then sets up the list and either starts login or asks the injected presenter's
 * portfolio use case for data. A login started here returns through onActivityResult under
 * requestCode 301, which reloads the list or closes the screen. NewsPortfolioAdapter draws each
 * item as a recycled row, and onDestroy clears the presenter.
 */
package jp.co.weltalin.android.finance;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import dagger.android.support.DaggerAppCompatActivity;

import java.util.ArrayList;

import javax.inject.Inject;

import app.di.LoginRequiredHandler;
import app.di.PortfolioItemClickListener;
import app.di.PortfolioResultHandler;

import jp.co.weltalin.android.finance.data.YFinGetPortfolioItemData;
import jp.co.weltalin.android.finance.domain.usecase.portfolio.GetPortfolioList;
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase;
import jp.co.weltalin.android.finance.presentation.wedget.news.portfolio.configure.NewsPortfolioWidgetConfigureContract;
import jp.co.weltalin.android.finance.presentation.wedget.news.portfolio.configure.NewsPortfolioWidgetConfigurePresenter;
import jp.co.weltalin.android.finance.data.converter.YFinGetPortfolioDataConverter;
import jp.co.weltalin.android.finance.domain.usecase.portfolio.GetPortfolioListImpl;
import kotlin.Unit;
import jp.co.weltalin.cybevio.YJLoginManager;

/**
 * The configuration screen for the {@link YFinNewsPortfolioWidgetProvider YFinNewsPortfolioWidget} AppWidget.
 */
public class YFinNewsPortfolioWidgetConfigureActivity extends DaggerAppCompatActivity {

    public RelativeLayout       layout;
    /**
     * Stays INVALID_APPWIDGET_ID until onCreate reads the launching extra; onCreate closes the
     * screen in that case, so code past it works with a real widget id.
     */
    public int                  appWidgetId      = AppWidgetManager.INVALID_APPWIDGET_ID;
    /**
     * Replaced on every loadPortfolioList call by an adapter over a new, empty list.
     */
    public NewsPortfolioAdapter adapter;

    /**
     * Filled by Dagger when the activity is created; loadPortfolioList and onDestroy cast it to
     * NewsPortfolioWidgetConfigurePresenter, so the bound implementation must be that class.
     */
    @Inject
    public NewsPortfolioWidgetConfigureContract.Presenter presenter;

    /**
     * Rebuilds the screen each time it runs: divider, empty adapter, header, click handler, then
     * the data request. It runs from onCreate and again after a successful login, so a second call
     * swaps a new adapter onto the same ListView.
     */
    public final void loadPortfolioList() {
        final ListView listView = (ListView) findViewById(R.id.portfolioList);
        layout = (RelativeLayout) findViewById(R.id.aiv_transparent_bg);
        listView.setDivider(new ColorDrawable(ContextCompat.getColor(getApplicationContext(), R.color.d_color_excerpt)));
        listView.setDividerHeight(1);

        // 一覧の読み込み
        adapter = new NewsPortfolioAdapter(getApplicationContext(), new ArrayList<>());
        // Inflated with no parent, so the ListView supplies the header's layout params when it is
        // added.
        View headerView = getLayoutInflater().inflate(R.layout.layout_portfolio_header, null, false);
        // The header is added once (a reload after login keeps it), before setAdapter, which older
        // ListView versions require, and it cannot be selected. It takes list position 0, so
        // clicked positions run one ahead of adapter positions.
        if (listView.getHeaderViewsCount() == 0) listView.addHeaderView(headerView, null, false);
        listView.setOnItemClickListener(new PortfolioItemClickListener(this));
        listView.setAdapter(adapter);
        // When not logged in, no list request is made. Login starts with requestCode 301 instead.
        if (!YJLoginManager.isLoggedIn(getApplicationContext())) {
            YFinTopActivity.Companion.startOneTapLogin(this, 301);
        } else {
            // The result and error handlers are built anew for each request, and both hold this
            // activity.
            PortfolioResultHandler onNext = new PortfolioResultHandler(this);
            LoginRequiredHandler onError = new LoginRequiredHandler(this);
            NewsPortfolioWidgetConfigurePresenter newsPresenter = (NewsPortfolioWidgetConfigurePresenter) presenter;
            GetPortfolioList getPortfolioList = newsPresenter.getPortfolioList;
            // The loaded portfolios are handed on as PortfolioData, one item per portfolio id and name.
            IUseCase.DelegateSubscriber<GetPortfolioList.Response> subscriber = new IUseCase.DelegateSubscriber<GetPortfolioList.Response>(response -> {
                onNext.invoke(YFinGetPortfolioDataConverter.INSTANCE.convertPortfolioList(response.getPortfolios()));
                return Unit.INSTANCE;
            }, onError, null, 4);
            ((GetPortfolioListImpl) getPortfolioList).execute(subscriber);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // requestCode 301 is the login started by loadPortfolioList. A logged-in user gets the
        // list reloaded; otherwise the screen closes with the RESULT_CANCELED from onCreate still
        // in place. Other request codes are ignored.
        switch (requestCode) {
            case 301: {
                if (YJLoginManager.isLoggedIn(getApplicationContext())) {
                    loadPortfolioList();
                } else {
                    finish();
                }
                break;
            }
            default: {
                break;
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.yfin_portfolio_widget_configure);

        // Set first so that backing out or any early finish reports cancellation, which tells the
        // launcher not to place the widget.
        setResult(RESULT_CANCELED);

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // A missing extra leaves the id at INVALID_APPWIDGET_ID, the same as having no extras
            // at all.
            appWidgetId = extras.getInt(
                AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        }

        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish();
            return;
        }

        loadPortfolioList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((NewsPortfolioWidgetConfigurePresenter) presenter).clear();
    }

    /**
     * Keeps the row's name TextView in the row's tag so a recycled row skips findViewById.
     */
    private class NewsPortfolioViewHolder {
        TextView    titleView;
    }

    public class NewsPortfolioAdapter extends ArrayAdapter<YFinGetPortfolioItemData> {
        public LayoutInflater inflater;
        /**
         * This initializer is discarded: the constructor points items at the same list handed to
         * ArrayAdapter, so both read one list.
         */
        public ArrayList<YFinGetPortfolioItemData> items = new ArrayList<>();

        public NewsPortfolioAdapter(Context context, ArrayList<YFinGetPortfolioItemData> lists) {
            // Resource id 0 is never used for inflation, because getView inflates layout_portfolio
            // itself.
            super(context, 0, lists);
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            //アダプタが使用するArrayListをメンバーに設定
            items = lists;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View currentView = convertView;
            NewsPortfolioViewHolder holder;

            // position is an adapter position; the ListView has already removed the header's slot
            // before calling here.
            YFinGetPortfolioItemData item = items.get(position);

            // 再利用可能なviewがない場合、新規に作る
            if (currentView == null) {

                currentView = inflater.inflate(R.layout.layout_portfolio, parent, false);

                holder = new NewsPortfolioViewHolder();
                holder.titleView = (TextView) currentView.findViewById(R.id.portfolio_name);
                currentView.setTag(holder);

            } else {
                holder = (NewsPortfolioViewHolder) currentView.getTag();
            }

            // Set on new and recycled rows alike, so a reused row never keeps an earlier item's
            // text.
            holder.titleView.setText(item.getCurrency());

            return currentView;
        }
    }
}
