/*
 * Screen for choosing the stocks of a portfolio. onCreate reads the id, name, sort type and
 * current contents from the arguments. onCreateView builds three lists: search results, recently
 * chosen stocks, and the edited stocks backed by editedStocks. Taps move stocks into or out of
 * editedStocks, and each change calls refreshStockList. That call invalidates the menu so Done is
 * enabled again from canSave. Done calls save, which runs the create or update use case, and the
 * detail screen opens through ApplyRunnable.
 */
package app.bbs.post;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.data.YFinGetPortfolioContentData;
import jp.co.weltalin.android.finance.data.YFinGetPortfolioItemData;
import jp.co.weltalin.android.finance.data.YFinStockPriceItemData;
import jp.co.weltalin.android.finance.domain.entity.items.Code;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;
import jp.co.weltalin.android.finance.domain.entity.portfolio.Memo;
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioId;
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioName;
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioRetentionItem;
import jp.co.weltalin.android.finance.domain.entity.portfolio.PurchasePrice;
import jp.co.weltalin.android.finance.domain.entity.portfolio.RetentionNumber;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog;
import jp.co.weltalin.android.finance.domain.usecase.portfolio.CreatePortfolioDetail;
import jp.co.weltalin.android.finance.domain.usecase.portfolio.CreatePortfolioDetailImpl;
import jp.co.weltalin.android.finance.domain.usecase.portfolio.SetPortfolioDetail;
import jp.co.weltalin.android.finance.domain.usecase.portfolio.SetPortfolioDetailImpl;
import jp.co.weltalin.android.finance.domain.usecase.search.GetSearchStocks;
import jp.co.weltalin.android.finance.domain.usecase.search.GetSearchStocksImpl;
import jp.co.weltalin.android.finance.domain.usecase.welnovan.GetWelnoVan;
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase;
import jp.co.weltalin.android.finance.presentation.portfolio.detail.edit.CreatePortfolioDetailSuccessHandler;
import jp.co.weltalin.android.finance.presentation.portfolio.detail.edit.GetSearchStocksFailureHandler;
import jp.co.weltalin.android.finance.presentation.portfolio.detail.edit.GetSearchStocksSuccessHandler;
import jp.co.weltalin.android.finance.presentation.portfolio.detail.edit.PortfolioDetailEditContract;
import jp.co.weltalin.android.finance.presentation.portfolio.detail.edit.PortfolioDetailEditPresenter;
import jp.co.weltalin.android.finance.presentation.portfolio.detail.edit.UpdatePortfolioDetailCompleteHandler;
import jp.co.weltalin.android.finance.presentation.ui.adapter.YFinStockAdapter;
import jp.co.weltalin.android.finance.presentation.ui.view.LoginAlertSnackBar;
import jp.co.weltalin.android.finance.presentation.utils.di.Injectable;
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer;

import app.analytics.pagelog.SettingsStore;
import app.finance.core.common.ui.dialog.AddPortfolioRetentionItemDialogFragment;
import app.di.subcomponents.MainContentFragment;
import app.util.AppHelpers;

import kotlin.Unit;

/**
 * Edits the stocks of a portfolio: a search field finds stocks (a "$$..." query is taken as a
 * code), the recently chosen stocks are offered before any search, a tapped stock joins the list,
 * a tapped list row leaves it, and Done saves the list (or creates the portfolio when the
 * arguments carry no "portfolio_id") and opens the portfolio's detail.
 */
public class PortfolioEditFragment extends MainContentFragment implements PortfolioDetailEditContract.View, Injectable {
    /** Most stocks one portfolio holds. */
    public static final int MAX_STOCKS = 50;
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("M/d H:mm", Locale.JAPAN);
    /**
     * This is the same instance as dateFormat, not a copy.
     */
    public static final SimpleDateFormat DATE_FORMAT = dateFormat;

    /**
     * These fields are assigned from outside. searchStocks, showInitialView and onDestroy skip
     * their work when a field is missing or of another type. save casts to the Impl classes
     * without a check.
     */
    public PortfolioDetailEditContract.Presenter presenter;
    public SendClickLog sendClickLog;
    public GetSearchStocks getSearchStocks;
    public SetPortfolioDetail setPortfolioDetail;
    public CreatePortfolioDetail createPortfolioDetail;
    public GetWelnoVan getWelnoVan;

    /**
     * Empty means the portfolio does not exist yet, and save creates it instead of updating it.
     */
    public String portfolioId = "";
    public String portfolioName = "";
    /** 2 when the detail screen is to be reopened with sortType. */
    public int displayType = 0;
    public int sortType = 0;
    /**
     * This list also backs contentAdapter, so changes here appear once notifyDataSetChanged runs
     * in refreshStockList.
     */
    public final ArrayList<YFinGetPortfolioContentData> editedStocks = new ArrayList<>();

    public View rootView;
    public View loadingView;
    public EditText searchEditText;
    public View initialLayout;
    public View resultLayout;
    public View suggestLayout;
    public View noResultLayout;
    public View moreLayout;
    /**
     * This is the same view as moreLayout, shown while a search page loads.
     */
    public View loadingFooter;
    public View progressBar;
    public TextView emptyView;
    public TextView emptyLabel;
    public ListView stockListView;
    public YFinStockAdapter stockAdapter;
    public YFinStockAdapter stocksAdapter;
    public ArrayAdapter<YFinGetPortfolioContentData> contentAdapter;
    public Dialog loadingDialog;
    public Snackbar errorDialog;
    public MenuItem saveMenuItem;
    public ClickLogTimer clickLogTimer;

    /**
     * page is the next result page to request. isLoading and isLastPage stop onScroll from
     * requesting again. A code query is never paged by onScroll or reload.
     */
    public String query = "";
    public int page = 1;
    public boolean isLastPage = false;
    public boolean isLoading = false;
    public boolean isCodeQuery = false;
    /** 2 once the list has been saved. */
    public int editState = 0;

    public static PortfolioEditFragment newInstance(Bundle args) {
        PortfolioEditFragment fragment = new PortfolioEditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        Bundle args = getArguments();
        if (args != null) {
            portfolioId = args.getString("portfolio_id", "");
            portfolioName = args.getString("portfolio_name", "");
            // A sort type in the arguments alone sets displayType to 2, so the detail reopens with
            // that sort.
            if (args.containsKey("portfolio_stock_sort_type")) {
                sortType = args.getInt("portfolio_stock_sort_type");
                displayType = 2;
            }
            YFinGetPortfolioItemData item = (YFinGetPortfolioItemData) args.getSerializable("portfolio_item_data");
            // The stored contents are added only to an empty list, so running onCreate again on
            // the same instance does not double them.
            if (item != null && editedStocks.isEmpty()) {
                editedStocks.addAll(item.getContents());
            }
            // "Edit holding" in a stock's action sheet: the holding of that stock, in its dialog.
            int position = args.getInt("portfolio_stock_position_data", -1);
            // Only on first creation: on a restore the fragment manager brings back a shown dialog
            // itself. The default -1, or a position past the list, opens nothing.
            if (savedInstanceState == null && position >= 0 && position < editedStocks.size()) {
                Bundle bundle = new Bundle();
                bundle.putString("code", editedStocks.get(position).getCode());
                bundle.putString("name", editedStocks.get(position).getName());
                AddPortfolioRetentionItemDialogFragment dialog = new AddPortfolioRetentionItemDialogFragment();
                dialog.setArguments(bundle);
                // With the target set, the dialog's result reaches this fragment's
                // onActivityResult.
                dialog.setTargetFragment(this, 0);
                dialog.show(getParentFragmentManager(), PortfolioEditFragment.class.getName());
            }
        }
    }

    /** The holding saved in its dialog: the portfolio's detail opens, as after Done. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code, result code and data are not checked.
        new ApplyRunnable(this).run();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_portfolio_edit, container, false);
        loadingView = rootView;
        FragmentActivity activity = getActivity();
        // The toolbar becomes the action bar only in an AppCompatActivity. The title is still set
        // from portfolioName in that case only.
        if (activity instanceof AppCompatActivity) {
            Toolbar toolbar = rootView.findViewById(R.id.toolbarPortfolioEdit);
            ((AppCompatActivity) activity).setSupportActionBar(toolbar);
            toolbar.setTitle(portfolioName);
        }
        if (activity != null) {
            errorDialog = LoginAlertSnackBar.Companion.createLoginSnackBar(activity);
            // The progress dialog cannot be cancelled by the user, so it stays until
            // removeLoadingView.
            ProgressDialog dialog = new ProgressDialog(activity);
            dialog.setCancelable(false);
            loadingDialog = dialog;
        }
        initialLayout = rootView.findViewById(R.id.linearLayoutPortfolioEditInitial);
        resultLayout = rootView.findViewById(R.id.linearLayoutPortfolioEditResult);
        suggestLayout = rootView.findViewById(R.id.textViewPortfolioEditSuggest);
        noResultLayout = rootView.findViewById(R.id.textViewPortfolioEditNoResult);
        moreLayout = rootView.findViewById(R.id.progressBarPortfolioEditMore);
        loadingFooter = moreLayout;
        progressBar = rootView.findViewById(R.id.progressBarPortfolioEdit);
        emptyView = rootView.findViewById(R.id.textViewPortfolioEditEmpty);
        emptyLabel = rootView.findViewById(R.id.textViewPortfolioEditRecentEmpty);

        stockAdapter = new YFinStockAdapter(requireContext(), new ArrayList<YFinStockAdapter.StockPriceItemViewData>());
        ListView resultList = rootView.findViewById(R.id.listViewPortfolioEditSearchResult);
        resultList.setAdapter(stockAdapter);
        resultList.setOnItemClickListener((parent, view, position, id) -> {
            YFinStockAdapter.StockPriceItemViewData item = stockAdapter.getItem(position);
            // Example: code "7203" logs "-searchResult7203List-android".
            sendClickLog(String.format("-searchResult%sList-android", item.getCode()));
            addStock(item);
        });
        resultList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The next page is asked for when the last row is visible. Example: 20 rows, first
                // visible 12, 8 visible gives 20 >= 20, so searchStocks runs. isLoading stays true
                // until the result handlers act, which blocks repeats while a page is out.
                if (!isCodeQuery && !isLoading && !isLastPage && totalItemCount > 0
                        && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    searchStocks();
                }
            }
        });

        stocksAdapter = new YFinStockAdapter(requireContext(), new ArrayList<YFinStockAdapter.StockPriceItemViewData>());
        ListView recentList = rootView.findViewById(R.id.listViewPortfolioEditRecent);
        recentList.setAdapter(stocksAdapter);
        recentList.setOnItemClickListener((parent, view, position, id) -> {
            YFinStockAdapter.StockPriceItemViewData item = stocksAdapter.getItem(position);
            // Example: code "7203" logs "-viewedStock7203List-android".
            sendClickLog(String.format("-viewedStock%sList-android", item.getCode()));
            addStock(item);
        });

        contentAdapter = new ArrayAdapter<YFinGetPortfolioContentData>(requireContext(), android.R.layout.simple_list_item_2, android.R.id.text1, editedStocks) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // super.getView fills text1 with the item's toString; both lines are then
                // overwritten with the code and the name.
                View view = super.getView(position, convertView, parent);
                YFinGetPortfolioContentData content = getItem(position);
                ((TextView) view.findViewById(android.R.id.text1)).setText(content.getCode());
                ((TextView) view.findViewById(android.R.id.text2)).setText(content.getName());
                return view;
            }
        };
        stockListView = rootView.findViewById(R.id.listViewPortfolioEditStocks);
        stockListView.setAdapter(contentAdapter);
        stockListView.setOnItemClickListener((parent, view, position, id) -> {
            sendClickLog("-stockCancelButton-android");
            // The tapped row's position is its index in editedStocks.
            editedStocks.remove(position);
            refreshStockList();
        });

        searchEditText = rootView.findViewById(R.id.editTextPortfolioEditSearch);
        final SearchQueryConsumer queryConsumer = new SearchQueryConsumer(this);
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The query is trimmed first, so a field of only spaces gives "".
                queryConsumer.accept(s.toString().trim());
            }
        });
        searchEditText.setOnFocusChangeListener(new FocusChangeListener(this, "-searchTextfield-android"));

        // This must come after contentAdapter and emptyView are set, since refreshStockList uses
        // both.
        refreshStockList();
        showInitialView(getActivity());
        // sendClickLog sends nothing until this timer exists; logged times are measured from here.
        clickLogTimer = new ClickLogTimer();
        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_done, menu);
        saveMenuItem = menu.findItem(R.id.action_done);
        // This runs again after each invalidateOptionsMenu, so the button follows canSave.
        saveMenuItem.setEnabled(canSave());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_done) {
            sendClickLog("-doneButton-android");
            save();
            return true;
        }
        if (item.getItemId() == android.R.id.home) {
            sendClickLog("-backButton-android");
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        // Outstanding work is stopped here so no result reaches the destroyed fragment.
        if (presenter instanceof PortfolioDetailEditPresenter) {
            ((PortfolioDetailEditPresenter) presenter).dispose();
        }
        if (getWelnoVan != null) {
            getWelnoVan.cancel();
        }
        super.onDestroy();
    }

    /** A portfolio is saved with 1 to MAX_STOCKS stocks. */
    public boolean canSave() {
        // Examples: 0 stocks or 51 stocks give false. 50 stocks after a save (editState 2) also
        // give false, so Done cannot send the list twice.
        return !editedStocks.isEmpty() && editedStocks.size() <= MAX_STOCKS && editState != 2;
    }

    public void refreshStockList() {
        contentAdapter.notifyDataSetChanged();
        emptyView.setVisibility(editedStocks.isEmpty() ? View.VISIBLE : View.GONE);
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }

    /** Adds the stock to the list (once, up to MAX_STOCKS) and remembers it as recently chosen. */
    public void addStock(YFinStockAdapter.StockPriceItemViewData item) {
        // A stock already in the list, matched by code, is ignored without any message.
        for (YFinGetPortfolioContentData content : editedStocks) {
            if (item.getCode().equals(content.getCode())) {
                return;
            }
        }
        // At the limit, a snackbar explains why the stock is not added.
        if (editedStocks.size() >= MAX_STOCKS) {
            if (getActivity() != null) {
                Snackbar.make(rootView, R.string.portfolioUpperLimitMessage, Snackbar.LENGTH_SHORT).show();
            }
            return;
        }
        YFinGetPortfolioContentData content = new YFinGetPortfolioContentData();
        content.setCode(item.getCode());
        content.setName(item.getName());
        content.setShortName(item.getShortName());
        content.setExchange(item.getMarketName());
        editedStocks.add(content);
        refreshStockList();
        if (getActivity() != null) {
            // The chosen stock moves to the front of the recent list and its older copy is
            // dropped. Example: [A, B, C] with B chosen becomes [B, A, C]. The list is not
            // shortened here.
            ArrayList<YFinStockPriceItemData> recent = SettingsStore.loadStockPriceItems(getActivity());
            ArrayList<YFinStockPriceItemData> items = new ArrayList<>();
            items.add(item.getItemPriceData());
            for (YFinStockPriceItemData data : recent) {
                if (!item.getCode().equals(data.getCode())) {
                    items.add(data);
                }
            }
            SettingsStore.savePriceItems(getActivity(), items);
        }
        // Clearing the field fires the text watcher again with an empty query.
        searchEditText.setText("");
    }

    /** Before any query: the recently chosen stocks, with their current prices. */
    public void showInitialView(Context context) {
        // Without a context or the use case, the initial view is left as it is.
        if (context == null || getWelnoVan == null) {
            return;
        }
        ArrayList<YFinStockPriceItemData> recent = SettingsStore.loadStockPriceItems(context);
        // With no recent stocks, the empty label shows and no price request is made.
        if (recent.isEmpty()) {
            emptyLabel.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            return;
        }
        List<GetWelnoVan.RequestCode> codes = new ArrayList<>();
        for (YFinStockPriceItemData data : recent) {
            codes.add(new GetWelnoVan.RequestCode(data.getCode()));
        }
        progressBar.setVisibility(View.VISIBLE);
        // Prices go to WelnoVanListUpdater. An error only hides the progress bar, and completion
        // does nothing.
        getWelnoVan.getStocksPrices(new GetWelnoVan.Request(codes),
                new IUseCase.DelegateSubscriber<>(new WelnoVanListUpdater(this), error -> {
                    progressBar.setVisibility(View.GONE);
                    return Unit.INSTANCE;
                }, () -> Unit.INSTANCE));
    }

    /** Requests the next page of results for the current query. */
    public void searchStocks() {
        // Both objects must be the concrete types, because the handlers take the concrete
        // presenter.
        if (!(getSearchStocks instanceof GetSearchStocksImpl) || !(presenter instanceof PortfolioDetailEditPresenter)) {
            return;
        }
        isLoading = true;
        loadingFooter.setVisibility(View.VISIBLE);
        PortfolioDetailEditPresenter editPresenter = (PortfolioDetailEditPresenter) presenter;
        ((GetSearchStocksImpl) getSearchStocks).execute(new GetSearchStocks.Request(query, page),
                new IUseCase.DelegateSubscriber<>(new GetSearchStocksSuccessHandler(editPresenter),
                        new GetSearchStocksFailureHandler(editPresenter), () -> Unit.INSTANCE));
    }

    /** Searches the current query again from its first page. */
    public void reload() {
        // Old results are cleared even when no new search follows, so an empty query or a code
        // query leaves the list empty.
        stockAdapter.clear();
        page = 1;
        isLastPage = false;
        if (query.length() > 0 && !isCodeQuery) {
            searchStocks();
        }
    }

    /**
     * Saves the list; a portfolio without an id is created first. Either way the detail screen
     * opens afterwards (ApplyRunnable).
     */
    public void save() {
        if (!canSave()) {
            return;
        }
        // Holdings come from each stock's raw retention, purchase price and comment text, parsed
        // by the entity companions.
        ArrayList<PortfolioRetentionItem> items = new ArrayList<>();
        for (YFinGetPortfolioContentData content : editedStocks) {
            items.add(new PortfolioRetentionItem(new Code.UnIdentified(content.getCode()),
                    RetentionNumber.Companion.parse(content.getRetentionRaw()),
                    PurchasePrice.Companion.parse(content.getPurchasePriceRaw()),
                    Memo.Companion.ofString(content.getComment())));
        }
        // On update, the completion handler removes this loading view. On create, the loading view
        // is left to PortfolioIdCallback.
        showLoadingView(rootView);
        // A null or empty id means a new portfolio, named portfolioName.
        if (portfolioId == null || portfolioId.isEmpty()) {
            ((CreatePortfolioDetailImpl) createPortfolioDetail).execute(
                    new CreatePortfolioDetail.Request(new PortfolioName.HasValue(portfolioName), items),
                    new IUseCase.DelegateSubscriber<>(new CreatePortfolioDetailSuccessHandler(new PortfolioIdCallback(this)),
                            new LoginErrorHandler4(this), () -> Unit.INSTANCE));
        } else {
            ((SetPortfolioDetailImpl) setPortfolioDetail).execute(
                    new SetPortfolioDetail.Request(new PortfolioId.HasValue(portfolioId), new PortfolioName.HasValue(portfolioName), items),
                    new IUseCase.DelegateSubscriber<>(new UpdatePortfolioDetailCompleteHandler(() -> {
                        // A detached fragment skips both steps. Posting to the main looper runs
                        // ApplyRunnable after this handler returns, on the main thread.
                        if (getActivity() != null && isAdded()) {
                            removeLoadingView(rootView);
                            new Handler(Looper.getMainLooper()).post(new ApplyRunnable(this));
                        }
                        return Unit.INSTANCE;
                    }), new LoginErrorHandler4(this), () -> Unit.INSTANCE));
        }
    }

    public void setEditState(int state) {
        // State 2 makes canSave false, and the menu refresh then disables Done.
        editState = state;
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }

    public void showContentView(View view) {
        removeLoadingView(view);
    }

    public void sendClickLog(String buttonId) {
        if (clickLogTimer != null && sendClickLog != null) {
            // The log carries this screen's name, the button id and the milliseconds since
            // clickLogTimer was created.
            ClickLog clickLog = new ClickLog(getString(R.string.screen_name_edit_portfolio_detail), buttonId,
                    ClickLog.Category.PORTFOLIO, ClickLog.Action.TAP.INSTANCE, clickLogTimer.elapsedMillis());
            AppHelpers.sendClickLogWithSubscriber(sendClickLog, new SendClickLog.Request(clickLog));
        }
    }

    public String getBlankString() {
        // A hyphen is shown in place of missing values. getEmptyValueText returns the same string.
        return getString(R.string.hyphen);
    }

    public String getEmptyValueText() {
        return getBlankString();
    }

    public String getStringRes(int resId) {
        return getString(resId);
    }

    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    public boolean isAttached() {
        // isAttached and isFragmentActive both report isAdded.
        return isAdded();
    }

    public boolean isFragmentActive() {
        return isAdded();
    }
}
