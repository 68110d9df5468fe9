/*
 * Shows one discussion-board thread as a scrolling list of comments, with a header, a footer,
 * pull-to-refresh, a floating post button and options-menu actions. onCreateView reads the
 * arguments, builds the views and the nested CommentItem adapter over the shared items list, and
 * starts a one-time count request. Loading is a chain that depends on the login token:
 * loadCommentLimits, then loadThreadSummary, then loadComments, where a missing token skips
 * straight to the next step. Each request is a FeedParser chain whose handler classes get this
 * fragment, and a loading flag per step stops duplicate requests. Dialogs and child fragments
 * opened here report back through the implemented callbacks, which mostly call refreshList(false).
 */
package app.ui.listeners;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import app.analytics.internal.CustomLogLinkModuleCreator;
import app.analytics.internal.LinkList;
import app.analytics.pagelog.PageLogHelper;
import app.analytics.pagelog.SettingsStore;
import app.bbs.post.BbsPostFragment;
import app.bbs.post.DialogBuilder;
import app.bbs.post.ResultCallback;
import app.di.subcomponents.MainContentFragment;
import app.finance.comment.parse.FeedParser;
import app.model.Comment2;
import app.model.Note;
import app.model.StockEntry;
import app.network.callback.ListCallback;

import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;
import jp.co.weltalin.android.finance.domain.entity.logging.ual.UALPageViewContent;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog;
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase;
import jp.co.weltalin.android.finance.presentation.bbs.thread.detail.BbsThreadDetailPageType;
import jp.co.weltalin.android.finance.presentation.bbs.thread.detail.BbsThreadDetailPageViewResource;
import jp.co.weltalin.android.finance.presentation.bbs.thread.detail.BbsThreadDetailPresenter;
import jp.co.weltalin.android.finance.presentation.search.SearchFragment;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;
import jp.co.weltalin.android.finance.presentation.utils.di.Injectable;
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer;
import jp.co.weltalin.android.finance.view.YFinLinkifiedTextView;
import jp.co.weltalin.android.finance.view.YFinRoundImageView;

import kotlin.NoWhenBranchMatchedException;

/**
 * Implements the callback interfaces of the menu dialog, the post form, the board and thread
 * fragments and the dialog builder. Each of these is opened with this fragment as target or
 * listener, so their results arrive at the methods below.
 */
public class CommentAdapter extends MainContentFragment implements BbsMessageMenuDialog.BbsMenuCallback, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BbsPostFragment.PostCallback, BoardFragment.BoardCallback, ThreadFragment.ParentCallback, ResultCallback, ListCallback, Injectable {
    /**
     * Used as the empty threshold for items in onCreateView and as the starting value of a counter
     * in getView.
     */
    public static final int ZERO_VALUE = 0;

    /**
     * Read from the "thread" argument in onCreateView, defaulting to an empty string. It is sent
     * with the list, count and vote requests and passed to the report, delete and post fragments.
     */
    public String threadId;
    /**
     * Read from the "category" argument only when that key is present. It also decides
     * pageTypeCode and forms the first part of each vote history key.
     */
    public String category;
    public SwipeRefreshLayout swipeRefreshLayout;
    public ListView listView;
    public RelativeLayout emptyLayout;
    public View rootView;
    public View footerView;
    public View headerView;
    public ProgressBar progressBar;
    public LinearLayout footerLayout;
    public TextView emptyText;
    public TextView headerTitleView;
    public FloatingActionButton floatingButton;
    public Toolbar toolbar;
    /**
     * Created in onCreateView over items, so it is null until the first view exists. refreshList
     * checks for that.
     */
    public CommentItem adapter;
    /**
     * Created in onViewCreated. logTapEvent does nothing while it is null, and otherwise reports
     * the time elapsed since the view was created.
     */
    public ClickLogTimer clickLogTimer;
    public CustomLogSender logSender;
    /**
     * Must be set before onViewCreated, because sendPageView calls through it there. logTapEvent
     * and onDestroyView also call through it.
     */
    public BbsThreadDetailPresenter presenter;
    /**
     * Reply target for openPostForm. loadComments resets all three to empty strings. openPostForm
     * forwards them only for a reply, and onResume treats a non-empty parentMessageId as a pending
     * reply.
     */
    public String parentMessageId;
    public String parentSubject;
    public String parentBody;
    public final Boolean trueValue = true;

    /**
     * Every request chain here, and each vote request from CommentItem, is passed to
     * disposables.c. The same object is also handed into each FeedParser factory. onDestroy calls
     * disposables.a() when disposables.o is false.
     */
    public final k.b.a.c.a disposables = new k.b.a.c.a();
    /**
     * ArrayAdapter keeps this list as its backing store, so adapter.clear and add change it
     * directly. Because the fragment owns the list, loaded rows outlive a destroyed view and are
     * shown again by the adapter created in the next onCreateView.
     */
    public final ArrayList<StockEntry> items = new ArrayList<>();
    public final LinkList pendingItems = new LinkList<>();
    /**
     * The class name is used as the key for the page log parameters, the log sender setup and page
     * views.
     */
    public final String logTag = getClass().getName();
    /**
     * Created with the fragment and used by onRefresh to post RefreshStopRunnable after the
     * list_refresh_delay resource value.
     */
    public final Handler handler = new Handler();
    public String boardName = "";
    public String currentUserId = "";
    /**
     * onItemsFailed removes the failed ids from this list.
     */
    public ArrayList<Note> menuItems = new ArrayList<>();
    /**
     * -1 means no page position yet. loadComments sends its page view and read-position log only
     * when this is not -1, and refreshList puts it back to -1.
     */
    public int pageIndex = -1;
    /**
     * Each of these three flags guards one request: comments, thread summary and comment limits.
     * It is set before the request starts, so calls made while it is true are ignored until it is
     * cleared.
     */
    public boolean isLoadingComments = false;
    public boolean isLoadingSummary = false;
    public boolean isLoadingPageView = false;
    /**
     * Ensures the count request in onCreateView is sent once per fragment instance, even if the
     * view is created again.
     */
    public boolean isRequested = false;
    /**
     * False on first view creation, which starts the loading view. After that it is true, so a
     * recreated view shows the empty state instead. refreshList sets it back to false.
     */
    public boolean isInitialized = false;
    /**
     * Set when a post is tried without a login token. onResume reads it and clears it once the
     * login screen returns.
     */
    public boolean isPendingLogin = false;
    /**
     * Replaced in onCreateView with PageLogHelper.buildPageParams. It must be built before any
     * logButtonClick or row link log is sent.
     */
    public HashMap<String, String> logParams = new HashMap<>();
    public boolean isBusy = false;
    // 1 hides the bad-vote button, 2 hides the good-vote button
    public int hideMode = 3;
    /**
     * When this is non-empty, loadComments sends it minus one as "comment": "25" becomes "24".
     * Integer.parseInt throws NumberFormatException for a value that is not numeric. refreshList
     * clears it.
     */
    public String jumpCommentNo = "";
    /**
     * Stays -1 until a category argument arrives. It becomes 1 when getMarketType returns 2 and 2
     * for any other result. It selects the screen names, the header subtitle and the page type in
     * sendPageView.
     */
    public int pageTypeCode = -1;
    /**
     * On a recreated view, true replaces the list with the empty layout and the bbs_risk_empty
     * message.
     */
    public boolean isEmptyResult = false;
    /**
     * Sent as "true" or "false" in the visible_muted_comments parameter. refreshList resets it to
     * false.
     */
    public Boolean showMuted = Boolean.FALSE;

    /**
     * Forwards to logSender with an empty first argument. logSender exists only after
     * onCreateView, so this needs a created view.
     */
    public static void logClick(CommentAdapter fragment, String module, String link, String position) {
        fragment.logSender.logClick("", module, link, position);
    }

    /**
     * The arguments must not be null, because onCreateView reads "name", "category" and "thread"
     * from them without a null check.
     */
    @Deprecated
    public static CommentAdapter newInstance(Bundle bundle) {
        CommentAdapter fragment = new CommentAdapter();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Runs only if no comment load is in flight and the fragment is attached. It clears the reply
     * target and requests thread_list_count comments with sort "2", the current muted flag and an
     * optional jump position.
     */
    public final void loadComments() {
        if (!isLoadingComments && getActivity() != null && isAdded()) {
            isLoadingComments = true;
            parentMessageId = "";
            parentSubject = "";
            parentBody = "";
            HashMap<String, String> params = new HashMap<>();
            params.put("category", category);
            params.put("thread", threadId);
            params.put("results", String.valueOf(getResources().getInteger(R.integer.thread_list_count)));
            params.put("sort", "2");
            params.put("visible_muted_comments", showMuted.toString());
            if (!TextUtils.isEmpty(jumpCommentNo)) {
                params.put("comment", String.valueOf(Integer.parseInt(jumpCommentNo) - 1));
            }
            // ThreadListCallback, CommentErrorConsumer and DelayedEnableRunnable each get this
            // fragment. The chain is given Schedulers.io() and the Android main-thread scheduler.
            disposables.c(FeedParser.createListRequest(getContext(), params, 5, disposables).g(Schedulers.io()).a(AndroidSchedulers.mainThread()).c(new ThreadListCallback(this), new CommentErrorConsumer(this), new DelayedEnableRunnable(this)));
            // A first load after a reset, while pageIndex is still -1, sends neither of these
            // logs.
            if (getActivity() != null && pageIndex != -1) {
                saveReadPosition(getActivity().getApplicationContext());
                sendPageView();
            }
        }
    }

    /**
     * requestLimits only decides whether a page view is sent first. If the adapter is still null,
     * nothing else happens.
     */
    public final void refreshList(boolean requestLimits) {
        if (requestLimits) {
            sendPageView();
        }
        if (adapter != null) {
            // The first row is read before clear() because clear() empties the shared items list.
            // That row is the only one put back, so a thread with rows keeps one row during the
            // reload.
            StockEntry parent = adapter.getCount() > 0 ? adapter.getItem(0) : null;
            adapter.clear();
            if (parent != null) {
                adapter.add(parent);
            }
            // Resets paging, current user, jump position and muted flag, so the reload starts from
            // the first page with default options.
            isInitialized = false;
            pageIndex = -1;
            currentUserId = "";
            jumpCommentNo = "";
            showMuted = false;
            // Restarts the login-dependent chain from its first step.
            loadCommentLimits();
            if (getActivity() != null) {
                saveReadPosition(getActivity().getApplicationContext());
            }
        }

    }

    /**
     * First step of the loading chain. Without a login token it goes directly to loadThreadSummary
     * and leaves isLoadingPageView untouched.
     */
    public final void loadCommentLimits() {
        if (!isLoadingPageView && getActivity() != null && isAdded()) {
            if (TextUtils.isEmpty(YFinTopActivity.Utils.getLoginToken(getActivity().getApplicationContext()))) {
                loadThreadSummary();
                return;
            }
            HashMap<String, String> params = new HashMap<>();
            // The flag is set before the request so a second call during the request does nothing.
            // AdDataConsumer, TopErrorConsumer and ClearFlagRunnable3 each get this fragment.
            isLoadingPageView = true;
            disposables.c(FeedParser.createThreadRequest(getContext(), params, 5, disposables).g(Schedulers.io()).a(AndroidSchedulers.mainThread()).c(new AdDataConsumer(this), new TopErrorConsumer(this), new ClearFlagRunnable3(this)));
        }
    }

    /**
     * The screen name is the market one only when pageTypeCode is 1. Both 2 and the unset -1 use
     * the stock screen name. The elapsed time comes from clickLogTimer, measured from view
     * creation.
     */
    public final void logTapEvent(final String logName) {
        if (clickLogTimer != null) {
            String screenName;

            if (pageTypeCode == 1) {
                screenName = getString(R.string.bbs_market_feed_detail_screen_name);
            } else {
                screenName = getString(R.string.bbs_stock_feed_detail_screen_name);
            }

            ClickLog log = new ClickLog(
                    screenName,
                    logName,
                    ClickLog.Category.BOARD,
                    ClickLog.Action.TAP.INSTANCE,
                    clickLogTimer.elapsedMillis(),
                    null
            );
            presenter.getSendClickLog().sendClickLog(new SendClickLog.Request(log), new IUseCase.DelegateSubscriber<>());
        }
    }

    /**
     * Builds a link module named after part, holding a single link at position "0", and sends it
     * with logParams. onCreateView calls this three times right after building logSender and
     * logParams, which it needs.
     */
    public final void logButtonClick(@NonNull final String part, @NonNull final String name) {
        CustomLogLinkModuleCreator logModule = new CustomLogLinkModuleCreator(part);
        logModule.addLinkWithPosition(name, "0");
        PageLogHelper.sendLogWithSource(logSender, logParams, logModule);
    }

    /**
     * Returns at once when detached. Without a token it sets isPendingLogin and starts login with
     * request code 200, and onResume then reopens the form. With a token it opens BbsPostFragment,
     * adding the parent fields only for a reply.
     */
    public final void openPostForm(final boolean isReply) {
        if (getActivity() == null || !isAdded()) {
            return;
        }

        Context app = getActivity().getApplicationContext();
        String token = YFinTopActivity.Utils.getLoginToken(app);

        if (TextUtils.isEmpty(token)) {
            isPendingLogin = true;
            YFinTopActivity.Utils.startOneTapLogin(getActivity(), 200);
            return;
        }

        Bundle params = new Bundle();
        params.putString("name", boardName);
        params.putString("category", category);
        params.putString("thread", threadId);
        // a stock's board posts by the stock's code, as the stock detail's board tab does
        params.putString("simple_code", getArguments().getString("code", ""));

        if (isReply) {
            params.putString("parent_mid", parentMessageId);
            params.putString("parent_subject", parentSubject);
            params.putString("parent_body", parentBody);
        }

        Fragment fragment = BbsPostFragment.newInstance(params);
        // Makes this fragment the post form's target, so the form can reach the PostCallback
        // methods implemented here.
        fragment.setTargetFragment(this, 0);
        replaceFragment(fragment, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this, onCreateOptionsMenu is not called and the search item never appears.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.bbs_post_list, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (getActivity() == null) {
            return false;
        }
        switch (item.getItemId()) {
            case android.R.id.home: {
                logTapEvent("-backButton-android");

                getActivity().onBackPressed();
                return true;
            }
            case R.id.menu_board_search: {
                logTapEvent("-searchButton-android");
                logSender.logClick("", "h_navi", "srchbtn", "0");

                replaceFragment(SearchFragment.Companion.newInstance(SearchFragment.SearchType.BBS), false);

                return true;
            }
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (R.id.fab_post == id) {
            logTapEvent("-submitButton-android");
            logSender.logClick("", "submit", "submit", "0");

            openPostForm(false);

        } else if (R.id.button_section == id) {
            loadComments();
        }
    }

    /**
     * Second step of the chain. Without a token it clears its own flag before moving on to
     * loadComments; nothing else would clear it on this path, so every later call would be
     * blocked. With a token it requests post_limit_count results of type "4".
     */
    public final void loadThreadSummary() {
        if (!isLoadingSummary && getActivity() != null && isAdded()) {
            isLoadingSummary = true;
            Context application = getActivity().getApplicationContext();
            if (TextUtils.isEmpty(YFinTopActivity.Utils.getLoginToken(application))) {
                isLoadingSummary = false;
                loadComments();
                return;
            }
            HashMap<String, String> params = new HashMap<>();
            params.put("results", String.valueOf(getResources().getInteger(R.integer.post_limit_count)));
            params.put("type", "4");
            // ResultConsumer, LoadErrorConsumer2 and ClearFlagRunnable each get this fragment.
            disposables.c(FeedParser.createPostRequest(getContext(), params, 5, disposables).g(Schedulers.io()).a(AndroidSchedulers.mainThread()).c(new ResultConsumer(this), new LoadErrorConsumer2(this), new ClearFlagRunnable(this)));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle b = getArguments();
        boardName = b.getString("name", "");

        // Without a category key, category stays null and pageTypeCode keeps its previous value,
        // which is -1 on first creation.
        if (b.containsKey("category")) {
            category = b.getString("category");

            int marketType = YFinTopActivity.Utils.getMarketType(getContext(), category);
            if (marketType == 2) {
                pageTypeCode = 1;
            } else {
                pageTypeCode = 2;
            }
        }
        threadId = b.getString("thread", "");

        Context appContext = getActivity().getApplicationContext();
        // logSender and logParams must exist before the three logButtonClick calls below.
        logSender = new CustomLogSender(getActivity(), "", YFinTopActivity.Utils.resolveStringAt(appContext, logTag, pageTypeCode));
        logParams = PageLogHelper.buildPageParams(logTag, appContext);
        logButtonClick("submit", "submit");
        logButtonClick("h_navi", "menubtn");
        logButtonClick("h_navi", "srchbtn");

        View v = inflater.inflate(R.layout.bbs_post_list, container, false);
        this.rootView = v;

        toolbar = v.findViewById(R.id.toolbar);

        toolbar.setTitle(YFinTopActivity.Utils.parseHtml(boardName));
        // The cast requires the host activity to be MainActivity; any other host throws
        // ClassCastException.
        MainActivity activity = (MainActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        ActionBar bar = activity.getSupportActionBar();
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(true);
            bar.setHomeButtonEnabled(true);
        }

        getResources();

        swipeRefreshLayout = v.findViewById(R.id.list_refresh_layout);
        swipeRefreshLayout.setOnRefreshListener(this);

        emptyLayout = v.findViewById(R.id.empty_layout);

        listView = v.findViewById(R.id.list_content);
        View header = inflater.inflate(R.layout.list_header_plain, null, false);

        TextView text = header.findViewById(R.id.message_count);
        text.setText(YFinTopActivity.Utils.parseHtml(boardName));
        TextView type = header.findViewById(R.id.message_id);

        if (this.pageTypeCode == 1) {
            type.setText(getString(R.string.bbs_title_exchange));
        } else {
            type.setText(getString(R.string.bbs_title_all));
        }

        headerView = header;
        // The header is added before setAdapter and can be selected. It shows the board name and a
        // subtitle chosen by pageTypeCode.
        listView.addHeaderView(header, null, true);

        headerTitleView = headerView.findViewById(R.id.message_count);

        footerView = inflater.inflate(R.layout.footer_plain, null, false);
        progressBar = footerView.findViewById(R.id.footer_progress_bar);
        footerLayout = footerView.findViewById(R.id.retry_layout);
        // The footer cannot be selected and holds the progress bar and retry layout.
        listView.addFooterView(footerView, null, false);

        emptyText = v.findViewById(R.id.empty_message);

        floatingButton = v.findViewById(R.id.fab_post);
        floatingButton.setImageResource(R.drawable.ic_fab_post);
        floatingButton.setSelected(true);
        floatingButton.setOnClickListener(this);

        listView.setOnScrollListener(new PagingScrollListener(this));

        // A new adapter is made each time the view is created, but it wraps the same items list.
        // Rows loaded earlier reappear without a new request.
        adapter = new CommentItem(getActivity(), items);
        listView.setAdapter(adapter);

        // isInitialized is set only after the first creation. A recreated view therefore skips
        // both the count request and the loading view.
        if (!isInitialized) {
            if (!isRequested) {
                HashMap<String, String> params = new HashMap<>();
                params.put("thread", threadId);
                params.put("category", category);
                isRequested = true;
                // RecentlyBrowsedConsumer, RecentStocksErrorHandler and ResetBoardRunnable each
                // get this fragment.
                disposables.c(FeedParser.createCountRequest(getContext(), params, 5, disposables).g(Schedulers.io()).a(AndroidSchedulers.mainThread()).c(new RecentlyBrowsedConsumer(this), new RecentStocksErrorHandler(this), new ResetBoardRunnable(this)));
            }

            showLoadingView(v);
            isInitialized = true;

        } else {
            // An empty list shows the empty layout. If isEmptyResult is also true, the next block
            // sets the risk message on it.
            if (items.size() <= ZERO_VALUE) {
                emptyLayout.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
            }
            if (isEmptyResult) {
                listView.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
                emptyText.setText(R.string.bbs_risk_empty);
            }
        }

        // The page log is sent on every view creation, first or not.
        if (getActivity() != null) {
            saveReadPosition(getActivity().getApplicationContext());
        }

        return v;
    }

    @Override
    public void onPushResult(int requestType, Bundle resultData) {
        if (resultData.containsKey("KEY_USER_ID") && resultData.containsKey("KEY_USER_NAME")) {

            String pushId = resultData.getString("KEY_USER_ID");
            String userName = resultData.getString("KEY_USER_NAME");
            HashMap<String, String> data = new HashMap<>();
            data.put("user", pushId);
            data.put("type", "3");
            data.put("mode", "0");
            showLoadingView(rootView);
            // WatchlistAddCallback gets the user name and id, and LoginErrorConsumer2 gets this
            // fragment.
            disposables.c(FeedParser.fetchStatus(getContext(), data, disposables).g(Schedulers.io()).b(AndroidSchedulers.mainThread()).d(new WatchlistAddCallback(this, userName, pushId), new LoginErrorConsumer2(this)));
        }
    }

    @Override
    public void onPushError(int requestType, Bundle resultData) {
        // do nothing
    }

    @Deprecated
    public final void saveReadPosition(final Context application) {
        PageLogHelper.sendPageView(application, logTag, pageTypeCode, -1);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (isPendingLogin) {
            isPendingLogin = false;

            Context app = getActivity() != null ? getActivity().getApplicationContext() : null;
            String token = app != null ? YFinTopActivity.Utils.getLoginToken(app) : "";

            if (!TextUtils.isEmpty(token)) {
                openPostForm(!TextUtils.isEmpty(parentMessageId));
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        sendPageView();
        clickLogTimer = new ClickLogTimer();
    }

    @Override
    public void onDestroy() {
        if (!disposables.o) {
            disposables.a();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        presenter.sendLogs();
    }

    @Override
    public void onItemsReceived(@NonNull final ArrayList<String> userIds) {
        refreshList(false);
    }

    @Override
    public void onItemsFailed(final ArrayList<String> items) {
        YFinTopActivity.Utils.removeItemsById(menuItems, items);
        unhideItems(items);
    }

    @SuppressWarnings("unused")
    @Override
    public void onSubmitted() {
        // Both this and onItemSelected reload the list without sending a page view.
        refreshList(false);
    }

    @SuppressWarnings("unused")
    @Override
    public void onPosted() {
        if (getActivity() == null) {
            return;
        }
        Toast.makeText(getActivity(), getString(R.string.bbs_post_completed), Toast.LENGTH_LONG).show();
        new Handler().postDelayed(new ShowToastRunnable(this), getResources().getInteger(R.integer.snackbar_delay));
    }

    @SuppressWarnings("unused")
    @Override
    public void onItemSelected(@NonNull final String userId) {
        refreshList(false);
    }

    @SuppressWarnings("unused")
    @Override
    public void onDetailMenuAction(final int action, @Nullable final Comment2 entry) {
        // do nothing
    }

    @SuppressWarnings("unused")
    @Override
    public void onMessageMenuAction(final int action, @Nullable final StockEntry entry) {
        if (entry == null) {
            return;
        }
        if (R.id.ignoreButton == action) {
            logTapEvent("-ignoreButton-android");
            logSender.logClick("", "dialog", "ignore", "0");

            Bundle args = new Bundle();
            args.putString("user_id", entry.date);
            args.putString("bbs_user_display_name", entry.sourceName);
            Fragment fragment = new BoardFragment();
            fragment.setTargetFragment(this, 0);
            fragment.setArguments(args);
            replaceFragment(fragment, false);

        } else if (R.id.violationButton == action) {
            logTapEvent("-violationButton-android");
            logSender.logClick("", "dialog", "violation", "0");

            Bundle args = new Bundle();
            args.putString("thread", threadId);
            args.putString("category", category);
            args.putString("comment", entry.title);
            Fragment fragment = new ReportFragment();
            fragment.setArguments(args);
            replaceFragment(fragment, false);

        } else if (R.id.deleteButton == action) {
            logTapEvent("-deleteButton-android");
            logSender.logClick("", "dialog", "delete", "0");

            Bundle args = new Bundle();
            args.putString("comment", entry.title);
            args.putString("category", category);
            args.putString("thread", threadId);
            Fragment fragment = new ThreadFragment();
            fragment.setTargetFragment(this, 0);
            fragment.setArguments(args);
            replaceFragment(fragment, false);
        }
    }

    /**
     * Compares every id with every row, so the cost is ids times rows. Rows with a null date are
     * skipped, and one notifyDataSetChanged at the end redraws them all.
     */
    public final void unhideItems(final ArrayList<String> items) {
        for (String userId : items) {
            for (int n = 0; n < adapter.getCount(); n++) {
                StockEntry entry = adapter.getItem(n);
                if (entry != null && entry.date != null && entry.date.equals(userId)) {
                    entry.selected = false;
                }
            }
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * Looks up the page type whose key equals pageTypeCode and falls back to STOCK when none
     * matches, as with the unset -1. It then maps the type's ordinal to screen-name and
     * hierarchy-id resources.
     */
    public final void sendPageView() {
        int marketType = pageTypeCode;

        BbsThreadDetailPageType pageType = null;
        for (BbsThreadDetailPageType type : BbsThreadDetailPageType.values()) {
            if (type.getKey() == marketType) {
                pageType = type;
                break;
            }
        }
        if (pageType == null) {
            pageType = BbsThreadDetailPageType.STOCK;
        }

        BbsThreadDetailPageViewResource resource;
        int ordinal = pageType.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                // Only ordinals 0 and 1 have resources. Adding a third page type makes this throw
                // NoWhenBranchMatchedException unless a branch is added.
                throw new NoWhenBranchMatchedException();
            }
            resource = new BbsThreadDetailPageViewResource(R.string.bbs_stock_feed_detail_screen_name, 2131756936, 2131756935);
        } else {
            resource = new BbsThreadDetailPageViewResource(R.string.bbs_market_feed_detail_screen_name, 2131756938, 2131756937);
        }
        SendPageViewLog.PageView.WithVipHierarchyId pageView = new SendPageViewLog.PageView.WithVipHierarchyId(
                getString(resource.getScreenNameRes()),
                UALPageViewContent.NONE.INSTANCE,
                getString(resource.getNonVipHierarchyId()),
                getString(resource.getVipHierarchyId()));
        presenter.getSendPageViewLog().sendPageViewLog(new SendPageViewLog.Request(pageView), new IUseCase.DelegateSubscriber<>());
    }

    @Override
    public void onRefresh() {
        refreshList(true);
        handler.postDelayed(new RefreshStopRunnable(this), getResources().getInteger(R.integer.list_refresh_delay));
    }

    /**
     * getView tags each row with one of these holder classes and reuses a convertView only when
     * its tag has the class needed. This stops a row of one kind from being rebound as another.
     */
    public class EmptyViewHolder {
    }

    public class ImageViewHolder {
        public ImageView imageView;
    }

    public class CommentViewHolder {
        public LinearLayout goodLayout;
        public LinearLayout badLayout;
        public LinearLayout contentLayout;
        public TextView nameText;
        public TextView dateText;
        public YFinLinkifiedTextView bodyText;
        public TextView replyToText;
        public TextView goodCountText;
        public TextView badCountText;
        public TextView numberText;
        public ImageView goodIcon;
        public ImageView badIcon;
        public ImageView replyIcon;
        public ImageView badgeIcon;
        public LinearLayout quoteLayout;
        public ImageView mediaImage;
        public YFinRoundImageView avatarImage;
        public View divider;
    }

    public class CommentItem extends ArrayAdapter<StockEntry> {
        public final CommentAdapter owner = CommentAdapter.this;
        /**
         * When a comment's history key is in this list and it is marked good, its good count is
         * shown one higher.
         */
        public final ArrayList<HashMap<String, Integer>> ignoredHistory = new ArrayList<>();
        /**
         * When a comment's history key is in this list and it is marked bad, its bad count is
         * shown one higher.
         */
        public final ArrayList<HashMap<String, Integer>> violationHistory = new ArrayList<>();
        /**
         * Loaded from SettingsStore when the adapter is built. Each map links a history key to the
         * stored vote type that getView reads.
         */
        public ArrayList<HashMap<String, Integer>> voteHistory = new ArrayList<>();
        public final Context context;
        public final LayoutInflater inflater;
        /**
         * Resolved once in the constructor. The vote counts use them: primary for a good mark,
         * secondary for a bad mark, and muted otherwise.
         */
        public final int colorPrimary;
        public final int colorSecondary;
        public final int colorMuted;

        public CommentItem(final Context context, @NonNull final ArrayList<StockEntry> content) {
            super(context, 0, content);
            this.context = context;
            this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            voteHistory = SettingsStore.loadHistoryEntries(context);
            colorPrimary = ContextCompat.getColor(context, R.color.common_color_word1);
            colorSecondary = ContextCompat.getColor(context, R.color.common_color_word3);
            colorMuted = ContextCompat.getColor(context, R.color.common_color_word4);
        }

        /**
         * Does nothing when the in-memory history is null. The in-memory entry is removed only
         * after SettingsStore reports that it removed the stored one, and then only the first map
         * holding the key is removed.
         */
        public final void removeFromVoteHistory(String historyKey) {
            if (voteHistory == null) {
                return;
            }
            boolean removed = SettingsStore.removeHistoryEntry(context, historyKey);
            if (!removed) {
                return;
            }
            int n = voteHistory.size();
            for (int i = 0; i < n; i++) {
                HashMap<String, Integer> map = voteHistory.get(i);
                if (map != null && map.containsKey(historyKey)) {
                    voteHistory.remove(i);
                    break;
                }
            }
        }

        /**
         * Returns true when any map in the list has the key, and false for an empty list.
         */
        public final boolean containsKeyIn(final String key, final ArrayList<HashMap<String, Integer>> items) {
            for (HashMap<String, Integer> m : items) {
                if (!m.containsKey(key)) {
                    continue;
                }
                return true;
            }
            return false;
        }

        @Override
        public boolean isEnabled(final int position) {
            StockEntry entry = getItem(position);
            if (entry == null) {
                return false;
            }
            return YFinTopActivity.Utils.getIgnoreListType(entry.date) != 3 && !entry.selected;
        }

        /**
         * The vote type sent is the map's value for historyKey turned into a string: a map of
         * {key: 1} sends type "1". StockCodeValidationCallback and ThreadErrorCallback both get
         * the same key.
         */
        public final void sendCommentVote(final HashMap<String, Integer> map, final String historyKey, final String commentNumber) {
            HashMap<String, String> data = new HashMap<>();
            data.put("type", String.valueOf(map.get(historyKey)));
            data.put("thread", CommentAdapter.this.threadId);
            data.put("category", CommentAdapter.this.category);
            data.put("comment", commentNumber);
            k.b.a.c.a disposables = CommentAdapter.this.disposables;
            disposables.c(FeedParser.fetchFeelCounts(context, data, disposables).g(Schedulers.io()).b(AndroidSchedulers.mainThread()).d(new StockCodeValidationCallback(this, historyKey), new ThreadErrorCallback(this, historyKey)));
        }

        /**
         * A selected row asks whether to unhide its author, with the id and name in the extras
         * that onPushResult checks. Any other row opens the message menu dialog and logs the links
         * that the dialog shows.
         */
        public final void onItemClick(final StockEntry item) {
            if (item == null) {
                return;
            }

            if (item.selected) {
                Bundle params = new Bundle();
                params.putString("KEY_USER_ID", item.date);
                params.putString("KEY_USER_NAME", YFinTopActivity.Utils.parseHtml(item.sourceName).toString());
                DialogBuilder builder = new DialogBuilder(getContext(), CommentAdapter.this);
                builder.setExtras(params);
                builder.message = String.format(getString(R.string.bbs_unhide_message), item.sourceName);
                builder.setNegativeButton(R.string.button_cancel);
                builder.setPositiveButton(R.string.bbs_unhide_action);
                builder.cancelable = true;
                builder.show();

            } else {
                FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                // The row's date must not be null here. After refreshList, currentUserId is empty,
                // so no row counts as the user's own until it is set again.
                boolean isSelf = item.date.equals(currentUserId);

                BbsMessageMenuDialog fragment = new BbsMessageMenuDialog();
                Bundle params = new Bundle();
                params.putSerializable("bbs_menu_dialog_from", BbsMessageMenuDialog.BbsMenuType.LIST);
                params.putSerializable("bbs_message_item", item);
                params.putBoolean("bbs_message_self_flag", isSelf);
                params.putString("category", category);
                fragment.setArguments(params);
                fragment.actionListener = new TextCallback(this);
                fragment.setTargetFragment(CommentAdapter.this, 0);
                fragment.show(activity.getSupportFragmentManager(), BbsMessageMenuDialog.class.getName());

                CustomLogLinkModuleCreator logModule = new CustomLogLinkModuleCreator("dialog");
                if (isSelf) {
                    logModule.addLinkWithPosition("delete", "0");
                } else {
                    logModule.addLinkWithPosition("violation", "0");
                    logModule.addLinkWithPosition("ignore", "0");
                }
                PageLogHelper.sendLogWithSource(logSender, logParams, logModule);
            }
        }

        @Override
        public View getView(final int position, final View convertView, final ViewGroup parent) {
            StockEntry item = getItem(position);
            if (TextUtils.isEmpty(item.title)) {
                View view;
                if (convertView != null && convertView.getTag() != null && convertView.getTag() instanceof EmptyViewHolder) {
                    view = convertView;
                } else {
                    view = inflater.inflate(R.layout.list_item_public_image, parent, false);
                    EmptyViewHolder holder = new EmptyViewHolder();
                    TextView textView = view.findViewById(2131298337);
                    view.setTag(holder);
                }
                return view;
            }

            // A hidden row shows only an image, whose click listener gets the position and item.
            if (item.selected || TextUtils.isEmpty(item.date)) {
                final String position2 = String.valueOf(position);
                final View view;
                final ImageViewHolder holder;
                if (convertView != null && convertView.getTag() != null && convertView.getTag() instanceof ImageViewHolder) {
                    view = convertView;
                    holder = (ImageViewHolder) convertView.getTag();
                } else {
                    view = inflater.inflate(R.layout.list_item_public_image, parent, false);
                    holder = new ImageViewHolder();
                    holder.imageView = view.findViewById(R.id.public_image);
                    view.setTag(holder);
                }
                StockEntry item2 = getItem(position);
                holder.imageView.setOnClickListener(new CommentDialogClickListener22(this, position2, item2));
                return view;
            }

            final String position2 = String.valueOf(position);
            View itemView;
            CommentViewHolder holder1;
            if (convertView != null && convertView.getTag() != null && convertView.getTag() instanceof CommentViewHolder) {
                itemView = convertView;
                holder1 = (CommentViewHolder) convertView.getTag();
            } else {
                itemView = inflater.inflate(R.layout.list_item_stock_comment, parent, false);
                holder1 = new CommentViewHolder();
                holder1.contentLayout = itemView.findViewById(R.id.content_layout);
                holder1.nameText = itemView.findViewById(R.id.name_text);
                holder1.replyToText = itemView.findViewById(R.id.reply_to_text);
                holder1.dateText = itemView.findViewById(R.id.date_text);
                holder1.numberText = itemView.findViewById(R.id.number_text);
                holder1.bodyText = itemView.findViewById(R.id.body_text);
                holder1.quoteLayout = itemView.findViewById(R.id.quote_content_layout);
                holder1.mediaImage = itemView.findViewById(R.id.media_image);
                holder1.avatarImage = itemView.findViewById(R.id.avatar_image);
                holder1.goodLayout = itemView.findViewById(R.id.vote_good_layout);
                holder1.badLayout = itemView.findViewById(R.id.vote_bad_layout);
                TextView praiseSeparator = itemView.findViewById(R.id.reply_vote_separator);
                itemView.findViewById(R.id.vote_divider);
                LinearLayout voteGroup = itemView.findViewById(R.id.vote_group);
                holder1.goodCountText = itemView.findViewById(R.id.good_vote_count);
                holder1.badCountText = itemView.findViewById(R.id.bad_vote_count);
                holder1.goodIcon = itemView.findViewById(R.id.vote_good_icon);
                holder1.badIcon = itemView.findViewById(R.id.vote_bad_icon);
                holder1.replyIcon = itemView.findViewById(R.id.reply_vote_icon);
                holder1.badgeIcon = itemView.findViewById(R.id.ic_bbs_badge);
                holder1.divider = itemView.findViewById(R.id.divider);
                itemView.setTag(holder1);
            }
            String message;
            String replyTo;
            StockEntry item2 = getItem(position);
            // The entry fields map as follows: date is the user id, title the comment number,
            // colorCode the reply target, sourceName the user name, time the body, subtitle the
            // time in epoch seconds, note the avatar id, defaultIcon the avatar address, count and
            // total the good and bad votes, and iconUrl the badge id.
            String userId = item2.date;
            String number = item2.title;
            replyTo = item2.colorCode;
            String userName = item2.sourceName;
            message = item2.time;
            String timestamp = item2.subtitle;
            String avatarId = item2.note;
            String avatarUrl = item2.defaultIcon;
            int goodVotes = item2.count;
            int badVotes = item2.total;
            String badgeId = item2.iconUrl;
            final CommentViewHolder h = holder1;
            int ignoreFlag = YFinTopActivity.Utils.getIgnoreListType(userId);
            h.dateText.setVisibility(View.VISIBLE);
            // The view names do not match their content: dateText shows the user name, nameText
            // shows "No." plus the number, and numberText shows the formatted time.
            h.dateText.setText(YFinTopActivity.Utils.parseHtml(userName));
            h.nameText.setVisibility(View.VISIBLE);
            h.nameText.setText("No." + number);
            // The reply link is hidden when replyTo is empty or when isNullString reports it.
            h.replyToText.setVisibility(TextUtils.isEmpty(replyTo) || YFinTopActivity.Utils.isNullString(replyTo) ? View.GONE : View.VISIBLE);
            h.replyToText.setText(">>" + replyTo);
            h.numberText.setVisibility(View.VISIBLE);
            // The value is in seconds and is multiplied into milliseconds: "60" becomes 60000 ms.
            // Long.valueOf throws for a null or non-numeric subtitle. The time is formatted in the
            // device's default locale and time zone.
            long timestampValue = Long.valueOf(timestamp);
            Date date = new Date(timestampValue * 1000L);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
            String formatted = sdf.format(date);
            h.numberText.setText(formatted);
            h.bodyText.setVisibility(View.VISIBLE);
            h.bodyText.setText(YFinTopActivity.Utils.parseHtml(message));
            h.bodyText.setMovementMethod(LinkMovementMethod.getInstance());
            h.dateText.setOnClickListener(new ProfileImageClickListener2(this, avatarId, item2));
            h.contentLayout.setOnClickListener(new OpenReplyClickListener(this, item2));
            h.contentLayout.setOnLongClickListener(new CopyTextLongClickListener(this, item2));
            h.avatarImage.setVisibility(View.VISIBLE);
            // The avatar source is chosen in this order: an avatar id, then an avatar address,
            // then the default drawable. Each remote load shows the default drawable as its
            // placeholder.
            if (!TextUtils.isEmpty(avatarId)) {
                String src = "https://user-images.example/" + avatarId;
                final RequestCreator request = Picasso.get().load(src);
                request.placeholder(R.drawable.avatar_default);
                request.into(h.avatarImage, null);

            } else if (!TextUtils.isEmpty(avatarUrl)) {
                RequestCreator request = Picasso.get().load(avatarUrl);
                request.placeholder(R.drawable.avatar_default);
                request.into(h.avatarImage, null);

            } else {
                Picasso.get()
                        .load(R.drawable.avatar_default)
                        .into(h.avatarImage, null);
            }
            h.avatarImage.setOnClickListener(new ProfileImageClickListener(this, avatarId, item2));

            h.replyToText.setOnClickListener(new CommentDetailClickListener(this, position2, replyTo));
            // Authors with ignore type 3 get no quote button and, below, no vote buttons.
            if (ignoreFlag == 3) {
                h.quoteLayout.setVisibility(View.GONE);
            } else {
                h.quoteLayout.setVisibility(View.VISIBLE);
                h.quoteLayout.setOnClickListener(new ReplyButtonClickListener(this, position2, item2));
            }
            h.mediaImage.setVisibility(View.VISIBLE);
            h.mediaImage.setOnClickListener(new CommentDialogClickListener(this, position2, item2));

            if (ignoreFlag != 3) {
                // The history key is category, thread id, user name and timestamp joined with no
                // separator: "c", "t", "u" and "9" give "ctu9".
                StringBuilder keyBuilder = new StringBuilder();
                keyBuilder.append(category);
                final String historyKey = keyBuilder
                        .append(CommentAdapter.this.threadId)
                        .append(userName)
                        .append(timestamp)
                        .toString();
                // stored vote for this comment: 1 good, -1 bad, 0 none yet
                int voteType = 0;
                // The first map holding the key decides the vote, and 0 remains when none does. A
                // null value stored under the key would throw when unboxed.
                int totalVoteHistory = voteHistory.size();
                for (int j = 0; j < totalVoteHistory; j++) {
                    final HashMap<String, Integer> voteEntry = voteHistory.get(j);
                    if (voteEntry.containsKey(historyKey)) {
                        voteType = voteEntry.get(historyKey);
                        break;
                    }
                }

                // A stored vote of -1 or 1 makes both buttons unclickable and marks the chosen
                // icon. Only 0 attaches vote listeners, which get the holder, key, current count
                // and comment number.
                switch (voteType) {
                    case -1:
                        h.goodLayout.setVisibility(View.VISIBLE);
                        h.badLayout.setVisibility(View.VISIBLE);
                        h.goodLayout.setClickable(false);
                        h.badLayout.setClickable(false);
                        h.goodLayout.setOnClickListener(null);
                        h.badLayout.setOnClickListener(null);
                        h.goodIcon.setImageResource(R.drawable.ic_card_btn_good);
                        h.badIcon.setImageResource(R.drawable.ic_card_btn_bad_marked);
                        h.goodCountText.setTextColor(colorMuted);
                        h.badCountText.setTextColor(colorSecondary);
                        // With badVotes 4 and the key in violationHistory, the bad count shows
                        // "5".
                        String msg7 = String.valueOf((containsKeyIn(historyKey, violationHistory) ? badVotes + 1 : badVotes));
                        h.goodCountText.setText(String.valueOf(goodVotes));
                        h.badCountText.setText(msg7);
                        break;
                    case 0:
                        h.goodLayout.setVisibility(View.VISIBLE);
                        h.badLayout.setVisibility(View.VISIBLE);
                        h.goodLayout.setClickable(true);
                        h.badLayout.setClickable(true);
                        h.goodCountText.setText(String.valueOf(goodVotes));
                        h.goodIcon.setImageResource(R.drawable.ic_card_btn_good);
                        h.goodCountText.setTextColor(colorMuted);
                        h.goodLayout.setOnClickListener(new GoodButtonClickListener(this, position2, h, historyKey, goodVotes, number));
                        h.badCountText.setText(String.valueOf(badVotes));
                        h.badIcon.setImageResource(R.drawable.ic_card_btn_bad);
                        h.badCountText.setTextColor(colorMuted);
                        h.badLayout.setOnClickListener(new BadButtonClickListener(this, position2, h, historyKey, badVotes, number));
                        break;
                    case 1:
                        h.goodLayout.setVisibility(View.VISIBLE);
                        h.badLayout.setVisibility(View.VISIBLE);
                        h.goodLayout.setClickable(false);
                        h.badLayout.setClickable(false);
                        h.goodLayout.setOnClickListener(null);
                        h.badLayout.setOnClickListener(null);
                        h.goodIcon.setImageResource(R.drawable.ic_card_btn_good_marked);
                        h.badIcon.setImageResource(R.drawable.ic_card_btn_bad);
                        h.goodCountText.setTextColor(colorPrimary);
                        h.badCountText.setTextColor(colorMuted);
                        String msg3 = String.valueOf((containsKeyIn(historyKey, ignoredHistory) ? goodVotes + 1 : goodVotes));
                        h.goodCountText.setText(msg3);
                        h.badCountText.setText(String.valueOf(badVotes));
                        break;
                }

                // hideMode is applied after the switch so that it overrides the visibility the
                // switch just set.
                if (hideMode == 1) {
                    h.badLayout.setVisibility(View.GONE);
                } else if (hideMode == 2) {
                    h.goodLayout.setVisibility(View.GONE);
                }
            } else {
                h.badLayout.setVisibility(View.GONE);
                h.goodLayout.setVisibility(View.GONE);
            }

            // The badge is loaded into replyIcon. The bitmap is cleared first so a recycled row
            // does not briefly show an old badge. The callback is kept as the view's tag because
            // Picasso holds its Target only weakly.
            if (TextUtils.isEmpty(badgeId)) {
                h.replyIcon.setVisibility(View.GONE);
            } else {
                h.replyIcon.setImageBitmap(null);
                h.replyIcon.setVisibility(View.VISIBLE);
                final String badgeImageId = badgeId;
                final StockBitmapCallback callback = new StockBitmapCallback(this, badgeImageId, h);
                h.replyIcon.setTag(callback);
                Picasso.get().load(getString(2131757497) + badgeImageId).into(callback);
            }

            // Comment number "1" shows the badge icon and divider and hides the media button;
            // other numbers hide the badge and divider.
            if ("1".equals(number)) {
                h.badgeIcon.setVisibility(View.VISIBLE);
                h.mediaImage.setVisibility(View.GONE);
                h.divider.setVisibility(View.VISIBLE);

            } else {
                h.badgeIcon.setVisibility(View.GONE);
                h.divider.setVisibility(View.GONE);
            }

            int newLogs = ZERO_VALUE;
            // The five row links are logged at this position every time a row is bound, so
            // scrolling back over a row logs it again.
            CustomLogLinkModuleCreator logModule = new CustomLogLinkModuleCreator("comment");
            logModule.addLinkWithPosition("detail", position2);
            logModule.addLinkWithPosition("dialog", position2);
            logModule.addLinkWithPosition("reply", position2);
            logModule.addLinkWithPosition("good", position2);
            logModule.addLinkWithPosition("bad", position2);
            PageLogHelper.sendLogWithSource(logSender, logParams, logModule);

            return itemView;
        }
    }
}
