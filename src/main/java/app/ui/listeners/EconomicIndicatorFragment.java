/*
 * Shows economic indicators in a pull-to-refresh list. onCreateView reads the date range from the
 * arguments, builds the logging helpers and views, and starts the first load when the adapter has
 * no items; a scroll listener loads more when the list reaches its bottom while canLoadMore is
 * true. loadIndicators reads the saved country and category codes, asks the presenter for data
 * according to loadType, and sends page view logs on every call. onDestroy ends by cancelling
 * sendPageViewLog.
 */
package app.ui.listeners;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import app.analytics.pagelog.PageLogHelper;
import app.analytics.pagelog.SettingsStore;
import app.di.subcomponents.MainContentFragment;
import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.domain.entity.logging.ual.UALPageViewContent;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog;
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase;
import jp.co.weltalin.android.finance.presentation.economic.EconomicIndicatorAdapter;
import jp.co.weltalin.android.finance.presentation.economic.EconomicIndicatorContract;
import jp.co.weltalin.android.finance.presentation.economic.EconomicIndicatorPresenter;

public class EconomicIndicatorFragment extends MainContentFragment implements EconomicIndicatorContract.View {
    // 画面へ表示する
    public EconomicIndicatorAdapter adapter;
    /**
     * loadIndicators casts this to EconomicIndicatorPresenter, so any other implementation throws
     * ClassCastException on the first load. Neither it nor sendPageViewLog is assigned in this
     * class, so both must be set before onCreateView.
     */
    public EconomicIndicatorContract.Presenter presenter;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public View rootView;
    public k.b.a.c.a disposables;

    // リクエストに渡すパラメータ
    public String beginDay = "";
    public String endDay = "";
    /**
     * 1 means a first request: loadIndicators clears the adapter's items and passes NoLoaded. Any
     * other value keeps the items and passes loadedDate.
     */
    public int loadType = 1;

    /**
     * Only the scroll listener reads this; while it is false, reaching the bottom starts no load.
     */
    public boolean canLoadMore = false;
    public String loadedDate = "";

    public CustomLogSender customLogSender;
    public HashMap<String, String> logParams;

    public SendPageViewLog sendPageViewLog;

    public
    EconomicIndicatorFragment() {
        super();
        disposables = new k.b.a.c.a();
    }
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Injection runs before super.onCreate, the order dagger.android expects for fragments.
        dagger.android.support.AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
        disposables = new k.b.a.c.a();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 選択した日付を引数からもらう
        Bundle args = getArguments();
        // Both keys must be present; with either missing, beginDay and endDay keep their current
        // values, empty strings on a new fragment.
        if (args != null && args.containsKey("begin_day") && args.containsKey("end_day")){
            beginDay = args.getString("begin_day");
            endDay = args.getString("end_day");
        }
        // A new view always starts with a first request, whatever loadType held before.
        loadType = 1;

        // ログの設定
        String pageName = this.getClass().getName();
        // The logging helpers are rebuilt on each onCreateView, keyed by this class's name.
        customLogSender = new CustomLogSender(getActivity(), "",
                YFinTopActivity.Utils.resolveString(
                        getActivity().getApplicationContext(), pageName));
        logParams = PageLogHelper.buildPageParams(
                pageName, getActivity().getApplicationContext());

        // View 構築
        // ローディング画面はMainContentFragmentに任せる
        rootView = inflater.inflate(2131493387, container, false);
        Resources resources = getResources();
        swipeRefreshLayout = rootView.findViewById(2131298168);
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener2(this, resources));
        recyclerView = rootView.findViewById(2131297819);

        adapter = new EconomicIndicatorAdapter();

        // 画面の初回表示
        recyclerView.setAdapter(adapter);
        // The loading view, first load and view log happen only when the adapter has no items.
        if (adapter.getItems().isEmpty()) {
            showLoadingView(rootView);
            loadIndicators();

            // ログを送信
            if (getActivity() != null) {
                PageLogHelper.sendLogView(
                        customLogSender,
                        logParams,"",
                        null);
            }
        }

        // リスナーの設定
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // 経済指標が取得できていないときはloadMoreをしない
                if (adapter != null && adapter.getItems().isEmpty()) return;
                // 下へのスクロールの時 (スクロールが効かなくなったときに呼ばれる想定)
                if (canLoadMore && !recyclerView.canScrollVertically(1)) {
                    // Cleared before loading so that further scroll state changes start no second
                    // load until canLoadMore is set true again.
                    EconomicIndicatorFragment.this.canLoadMore = false;
                    loadIndicators();
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (!disposables.o){
            disposables.a();
        }

        // sendPageViewLog must be non-null here, even if no load ever ran.
        sendPageViewLog.cancel();
    }

    /**
     * Loads the list again from the first page, as a pull to refresh does.
     */
    public void refresh() {
        loadType = 1;
        loadIndicators();
    }

    public void loadIndicators() {
        ArrayList<String> selectedCountryCodes = SettingsStore.loadCountryCodes(getActivity().getApplicationContext());
        ArrayList<String> selectedCategoryCodes = SettingsStore.loadNewsCategories(getActivity().getApplicationContext());

        // 初回リクエスト
        if (loadType == 1) {
            // リストを空にしておく
            adapter.getItems().clear();

            ((EconomicIndicatorPresenter) presenter).fetchIndicators(selectedCategoryCodes, selectedCountryCodes, beginDay, endDay, loadType, EconomicIndicatorContract.LoadedDate.NoLoaded.INSTANCE);
        } else {
            EconomicIndicatorContract.LoadedDate.LoadedDate date = new EconomicIndicatorContract.LoadedDate.LoadedDate(loadedDate);
            ((EconomicIndicatorPresenter) presenter).fetchIndicators(selectedCategoryCodes, selectedCountryCodes, beginDay, endDay, loadType, date);
        }

        // SendPageViewLog
        SendPageViewLog.PageView.WithHierarchyId pageView = new SendPageViewLog.PageView.WithHierarchyId(getString(2131756664), UALPageViewContent.NONE.INSTANCE, getString(2131756958));
        // Sent on every call, so each refresh or bottom-of-list load counts as another page view.
        sendPageViewLog.sendPageViewLog(new SendPageViewLog.Request(pageView), new IUseCase.DelegateSubscriber<>());

        // Only this second log is skipped when getActivity() is null. The one above is always sent.
        if (getActivity() != null) {
            PageLogHelper.sendPageView(
                    getActivity().getApplicationContext(), this.getClass().getName(), -1, -1);
        }

    }

}
