/*
 * Shows one bulletin-board comment thread for a stock or chat category as a scrolling list, with a
 * toolbar, rating buttons, a menu for each comment, and page and click logging. onCreateView
 * copies the arguments into fields, works out the log stock type, sends the first page logs,
 * builds the list and calls loadStockComments. Depending on whether a login token is stored, that
 * leads to a thread request, or through loadRanking to loadThreadDetail. Each request chain goes
 * to the subscriptions field and reports back through consumer objects built with this. The flags
 * commentsRequested, threadRequested and emptyCheckDone stop a load from starting twice, and ids
 * moved between ignoredIds and unignoredIds are replayed to the parent in onStart.
 */
package app.ui.listeners;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.squareup.picasso.Picasso;

import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import app.analytics.internal.CustomLogLinkModuleCreator;
import app.analytics.pagelog.PageLogHelper;
import app.analytics.pagelog.SettingsStore;
import app.bbs.post.BbsPostFragment;
import app.bbs.post.DialogBuilder;
import app.bbs.post.ResultCallback;
import app.di.subcomponents.MainContentFragment;
import app.finance.comment.parse.FeedParser;
import app.finance.comment.parse.QuoteJsonFetcher;
import app.model.Comment2;
import app.model.Note;
import app.model.StockEntry;
import app.network.callback.ListCallback;
import app.util.AppHelpers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.domain.entity.bbs.ThreadType;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;
import jp.co.weltalin.android.finance.domain.entity.logging.ual.UALPageViewContent;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog;
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase;
import jp.co.weltalin.android.finance.presentation.bbs.comment.detail.BbsCommentDetailLogType;
import jp.co.weltalin.android.finance.presentation.bbs.comment.detail.BbsCommentDetailPageViewResource;
import jp.co.weltalin.android.finance.presentation.bbs.comment.detail.BbsCommentDetailPresenter;
import jp.co.weltalin.android.finance.presentation.bbs.comment.detail.BbsCommentDetailUALContentType;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;
import jp.co.weltalin.android.finance.presentation.utils.di.Injectable;
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer;
import jp.co.weltalin.android.finance.view.YFinLinkifiedTextView;
import jp.co.weltalin.android.finance.view.YFinRoundImageView;

import kotlin.NoWhenBranchMatchedException;

/**
 * コメント詳細
 */
public class BbsCommentDetailFragment extends MainContentFragment
        implements BbsMessageMenuDialog.BbsMenuCallback,
        BbsPostFragment.PostCallback,
        ThreadFragment.ParentCallback,
        BoardFragment.BoardCallback,
        ResultCallback,
        ListCallback,
        Injectable {

    /**
     * User ids that moveUserId puts here when a child reports an item through onItemsReceived or
     * onItemSelected. onPushResult takes ids back out. onStart hands the whole list to
     * parentListener.onItemsReceived when it is not empty.
     */
    public final ArrayList<String> ignoredIds = new ArrayList<>();

    /**
     * User ids moved here by onPushResult before the unignore request is sent. onStart reports
     * them through parentListener.onItemsFailed. The list is never cleared, so the same ids are
     * reported again on every start.
     */
    public final ArrayList<String> unignoredIds = new ArrayList<>();

    /**
     * Every request started by this fragment and by the adapter's sendReaction is passed to this
     * object. The same object is also handed to FeedParser and QuoteJsonFetcher, and onDestroy
     * disposes it.
     */
    public final k.b.a.c.a subscriptions = new k.b.a.c.a();

    /**
     * Comes from the "code" argument and stays empty when that argument is absent. It feeds the
     * page params for thread kind 1, the UAL content in sendPageView, and the first part of every
     * rating history key in the adapter.
     */
    public String stockCode = "";

    public String stockName = "";

    /**
     * Compared with a comment's user in showCommentMenu. An equal id gives the delete-only dialog;
     * any other id gives the violation, ignore and consult dialog.
     */
    public String selfUserId = "";

    /**
     * Read from "bbs_thread_reputation". In getView, 1 hides every bad button and 2 hides every
     * good button. Any other value, including the default 3, leaves both buttons as the rating
     * state set them.
     */
    public int reputationFilter = 3;

    /**
     * Set before the comment request is sent, so a second loadStockComments call returns at once.
     */
    public boolean commentsRequested = false;

    /**
     * Set just before the thread request so that loadThreadDetail runs its download once per
     * instance.
     */
    public boolean threadRequested = false;

    /**
     * loadRanking returns early while this is true. Its not-logged-in branch sets it false before
     * it calls loadThreadDetail.
     */
    public boolean emptyCheckDone = false;

    public String threadId = "";

    public String category = "";

    /**
     * Taken from "simple_code" and left null when that argument is absent. It is sent as
     * "stock_code" with reactions, as "simple_code" to the report screen and as "code" to the
     * delete screen.
     */
    public String simpleCode;

    /**
     * The "comment" argument, sent unchanged as the "comment" parameter of the thread download. It
     * may be null.
     */
    public String commentParam;

    /**
     * Holds -1 when "stock_type" is absent. sendPageView looks for a StockType whose key equals
     * this value, and logStockType copies it for thread kinds other than 2 and 3.
     */
    public int stockType = -1;

    /**
     * Derived in onCreateView: 100 for thread kind 2, 101 for kind 3, otherwise stockType. At -1,
     * updateLogState sends nothing. At 100, logButtonClick uses the forex screen name.
     */
    public int logStockType = -1;

    /**
     * Market type resolved from category in onCreateView. Kind 1 selects the page params that
     * carry stockCode; kinds 2 and 3 make sendPageView log a chat thread.
     */
    public int threadKind;

    /**
     * Along with the two fields below, reset to an empty string by loadThreadDetail before each
     * thread download.
     */
    public String userNameFilter;

    public String userIdFilter;

    public String userNoteFilter;

    public View rootView;

    public ListView listView;

    public CommentAdapter adapter;

    /**
     * Set in onAttach, and only when the parent fragment implements ListCallback; otherwise it
     * stays null and onStart reports nothing.
     */
    public ListCallback parentListener;

    /**
     * Page log parameters built once in onCreateView. The same map is sent with every view log and
     * link module log afterwards.
     */
    public HashMap<String, String> logParams;

    public CustomLogSender logSender;

    public ArrayList<Note> items = new ArrayList<>();

    public RelativeLayout emptyLayout;

    public static final int defaultInt = 0;

    /**
     * Lets onViewCreated send the page view only the first time for this instance. A view rebuilt
     * from the back stack on the same instance does not log it again.
     */
    public boolean initialized = false;

    /**
     * Must be set before onViewCreated, because sendPageView reads its page-view use case there;
     * logButtonClick uses it for click logs.
     */
    public BbsCommentDetailPresenter presenter;

    /**
     * Created in onViewCreated. Until then logButtonClick does nothing, and the timer's elapsed
     * milliseconds go into each ClickLog.
     */
    public ClickLogTimer clickLogTimer;

    /**
     * コンストラクタ
     */
    public BbsCommentDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Forwards to logSender with an empty first argument. It needs onCreateView to have created
     * logSender, or it throws.
     */
    public static void logClick(BbsCommentDetailFragment fragment, String section, String link, String position) {
        fragment.logSender.logClick("", section, link, position);
    }

    /**
     * The arguments bundle is required; calling containsKey on a null bundle throws. Every key is
     * optional, and a missing key leaves the field at its default. Logging is set up before the
     * view is inflated, so the source log and sender exist before any row is bound.
     */
    @NonNull
    @Override
    @SuppressLint("InflateParams")
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Bundle bundle = getArguments();

        if (bundle.containsKey("code")) {
            stockCode = bundle.getString("code");
        }
        if (bundle.containsKey("name")) {
            stockName = bundle.getString("name");
        }
        if (bundle.containsKey("simple_code")) {
            simpleCode = bundle.getString("simple_code");
        }
        if (bundle.containsKey("thread")) {
            threadId = bundle.getString("thread");
        }
        if (bundle.containsKey("category")) {
            category = bundle.getString("category");
        }
        if (bundle.containsKey("comment")) {
            commentParam = bundle.getString("comment");
        }
        if (bundle.containsKey("stock_type")) {
            stockType = bundle.getInt("stock_type");
        }
        if (bundle.containsKey("bbs_thread_reputation")) {
            reputationFilter = bundle.getInt("bbs_thread_reputation");
        }

        // Worked case: a category that resolves to kind 2 gives logStockType 100, so the screen
        // name, click logs and update log are all keyed as 100 and not by stockType.
        threadKind = YFinTopActivity.Utils.getMarketType(getActivity().getApplicationContext(), category);
        if (threadKind == 2) {
            logStockType = 100;
        } else if (threadKind == 3) {
            logStockType = 101;
        } else {
            logStockType = stockType;
        }
        // The log screen name depends on both the class name and logStockType, so this must run
        // after the kind mapping above.
        String className = getClass().getName();
        Context applicationContext = getActivity().getApplicationContext();
        String screenName = YFinTopActivity.Utils.resolveStringAt(applicationContext,
                className, logStockType);
        logSender = new CustomLogSender(getActivity(), "", screenName);
        // Only kind 1 uses the params variant that also takes stockCode; every other kind uses the
        // plain variant.
        if (threadKind == 1) {
            logParams = PageLogHelper.buildCtsPageParams(
                    className, applicationContext, stockCode);
        } else {
            logParams = PageLogHelper.buildPageParams(
                    className, applicationContext);
        }
        // Sends a source log with one navigation link, "menu" at position "0", under the "h_navi"
        // module.
        PageLogHelper.sendLogWithSource(
                logSender,
                logParams,
                AppHelpers.createQueryBuilder(
                        "h_navi", "menu", "0"));

        rootView = inflater.inflate(R.layout.fragment_bbs_comment_detail, container, false);

        listView = rootView.findViewById(R.id.listView);

        Toolbar toolbar = rootView.findViewById(R.id.toolbar);

        // footer padding
        View footerPad = inflater.inflate(
                R.layout.footer_pad,
                null,
                false);
        LinearLayout footerPadLayout = footerPad.findViewById(R.id.footerPad);
        // FooterViews
        listView.addFooterView(footerPad, null, true);
        footerPadLayout.setVisibility(View.VISIBLE);

        emptyLayout = rootView.findViewById(R.id.emptyLayout);

        // The adapter starts with an empty list; rows arrive later through the request consumers.
        adapter = new CommentAdapter(
                getActivity(),
                new ArrayList<Comment2>());
        listView.setAdapter(adapter);

        // コメント取得
        loadStockComments();

        MainActivity activity;

        // The cast assumes the host is a MainActivity; any other host throws ClassCastException
        // here.
        if (getActivity() != null) {
            activity = (MainActivity) getActivity();
            // The deprecated per-type page view is sent first, then the view log with the params
            // chosen above.
            updateLogState(activity.getApplicationContext());

            PageLogHelper.sendLogView(
                    logSender,
                    logParams,
                    "", null);

            // タイトル・ActionBar
            activity.setSupportActionBar(toolbar);
            if (activity.getSupportActionBar() != null) {
                activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                activity.getSupportActionBar().setDisplayShowHomeEnabled(true);
                // The title comes from the stock name with HTML parsed, so entities in the
                // argument show as text.
                activity
                        .getSupportActionBar()
                        .setTitle(YFinTopActivity.Utils.parseHtml(stockName));
            }
        }

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sent here and not in onCreateView, so presenter is only used once the view exists.
        if (!initialized) {
            sendPageView();
            initialized = true;
        }
        clickLogTimer = new ClickLogTimer();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so the toolbar's home button reaches onOptionsItemSelected.
        setHasOptionsMenu(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // presenter must already be set, because sendLogs is called without a null check.
        presenter.sendLogs();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending requests end with the fragment, not the view: a view made again from the back
        // stack sends its requests through the same container.
        if (!subscriptions.isDisposed()) {
            subscriptions.dispose();
        }
    }

    @Override
    public void onStart() {
        // Runs on every start, so the parent gets the accumulated lists again each time the
        // fragment becomes visible.
        super.onStart();
        // コールバックを起動
        if (parentListener != null) {
            if (ignoredIds.size() > 0) {
                parentListener.onItemsReceived(ignoredIds);
            }
            if (unignoredIds.size() > 0) {
                parentListener.onItemsFailed(unignoredIds);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        // The parent fragment takes precedence; when the parent does not implement ListCallback,
        // parentListener keeps its earlier value.
        super.onAttach(context);

        // 親フラグメントのほうを使う
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            if (parentFragment instanceof ListCallback) {
                parentListener = (ListCallback) parentFragment;
            }
        }
    }

    @Override
    public void onSubmitted() {
        // A completed submission is counted as a fresh page view, using the same presenter path as
        // the first one.
        sendPageView();
    }

    @Override
    public void onPushResult(int requestCode, @NonNull Bundle args) {
        // Both keys come from the extras that showCommentMenu puts on its unignore dialog. If
        // either key is missing, nothing is moved or sent.
        if (!args.containsKey("KEY_USER_ID")
                || !args.containsKey("KEY_USER_NAME")) {
            return;
        }

        String uid = args.getString("KEY_USER_ID");
        String uname = args.getString("KEY_USER_NAME");

        // The id moves to the unignored list before the server answers, so a failed request still
        // leaves it there.
        moveUserId(uid, ignoredIds, unignoredIds);

        // The request sends the user id with type "3" and mode "0". WatchRemoveConsumer gets the
        // name and id for the success path, and LoginErrorConsumer handles errors.
        HashMap<String, String> map = new HashMap<>();
        map.put("user", uid);
        map.put("type", "3");
        map.put("mode", "0");

        // 非表示解除の実行
        showLoadingView(rootView);

        subscriptions.c(
                FeedParser.fetchStatus(
                        requireContext(),
                        map,
                        subscriptions)
                        .g(Schedulers.io())
                        .b(AndroidSchedulers.mainThread())
                        .d(
                                new WatchRemoveConsumer(
                                        this,
                                        uname,
                                        uid
                                ),
                                new LoginErrorConsumer(this)
                        )
        );
    }

    @Override
    public void onPushError(int e, Bundle args) {
    }

    @Override
    public void onDetailMenuAction(int event, Comment2 item) {
        // Events arrive from BbsMessageMenuDialog, whose target is set to this fragment in
        // showCommentMenu. Events that match none of the four ids do nothing.
        if (item == null) {
            return;
        }

        Bundle args;
        Fragment f;

        // Opens the ignore screen with target this, so its result comes back through the
        // BoardCallback methods onItemsReceived and onItemSelected.
        if (R.id.ignoreButton == event) { // 非表示
            logButtonClick("-ignoreButton-android");
            logSender.logClick("", "dialog", "ignore", "0");
            args = new Bundle();
            args.putString("user_id", item.user);
            args.putString("bbs_user_display_name", item.dispName);
            f = new BoardFragment();
            f.setTargetFragment(this, 0);
            ((BoardFragment) f).setArguments(args);
            replaceFragment(f, false);
        } else if (R.id.violationButton == event) { // 違反報告
            logButtonClick("-violationButton-android");
            logSender.logClick("", "dialog", "violation", "0");
            args = new Bundle();
            args.putString("simple_code", simpleCode);
            args.putString("thread", threadId);
            args.putString("category", category);
            args.putString("comment", item.commentId);
            f = new ReportFragment();
            f.setArguments(args);
            replaceFragment(f, false);
        } else if (R.id.menu_consult == event) { // 困った時
            logSender.logClick("", "dialog", "consult", "0");
            if (getActivity() != null) {
                YFinTopActivity.Utils.openUrl(
                        getActivity(),
                        getString(R.string.bbs_comment_index_help_url)
                );
            }
        } else if (R.id.deleteButton == event) { // 削除
            logButtonClick("-deleteButton-android");
            logSender.logClick("", "dialog", "delete", "0");
            args = new Bundle();
            args.putString("comment", item.commentId); // コメントのID
            args.putString("code", simpleCode); // シンプルコード
            args.putString("category", category); // カテゴリー
            args.putString("thread", threadId); // スレッド
            f = new ThreadFragment();
            f.setTargetFragment(this, 0);
            ((ThreadFragment) f).setArguments(args);
            replaceFragment(f, false);
        }
    }

    @Override
    public void onMessageMenuAction(int e, StockEntry item) {
    }

    /**
     * Removes every copy of id from fromList, then appends it once to toList without checking
     * toList. Example: fromList [a, b, a] and id a give fromList [b], and toList gains one a even
     * if it already held one.
     */
    public final void moveUserId(
            @NonNull String id, @NonNull ArrayList<String> fromList, @NonNull ArrayList<String> toList) {
        Iterator<String> it = fromList.iterator();
        while (it.hasNext()) {
            String s = it.next();
            if (s.equals(id)) {
                it.remove();
            }
        }
        toList.add(id);
    }

    /**
     * Skipped once emptyCheckDone is true or when the fragment is detached. With no login token it
     * falls through to loadThreadDetail. With a token it sends a post request whose results count
     * comes from the bbs_fetch_count_default resource, with type "4".
     */
    public final void loadRanking() {
        if (emptyCheckDone) {
            return;
        }
        if (getActivity() == null || !isAdded()) {
            return;
        }

        // ログインしていない場合はランキングをスキップ
        String loginToken = YFinTopActivity.Utils.getLoginToken(
                getActivity().getApplicationContext());
        if (TextUtils.isEmpty(loginToken)) {
            emptyCheckDone = false;
            loadThreadDetail();
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("results", String.valueOf(
                requireContext().getResources().getInteger(R.integer.bbs_fetch_count_default)));
        params.put("type", "4");

        // 値リストのダウンロード
        subscriptions.c(FeedParser.createPostRequest(
                requireContext(),
                params,
                5,
                subscriptions)
                .g(Schedulers.io())
                .a(AndroidSchedulers.mainThread())
                .c(
                        new ResultFlagCallback(this),
                        new LoadErrorConsumer3(this),
                        new ClearFlagAction(this)));
    }

    /**
     * Guarded by commentsRequested and by attachment. Without a login token it goes through
     * loadRanking instead. The flag is set only on the logged-in path, so the not-logged-in path
     * can run again.
     */
    public final void loadStockComments() {
        if (commentsRequested) {
            return;
        }
        if (getActivity() == null || !isAdded()) {
            return;
        }

        String loginToken = YFinTopActivity.Utils.getLoginToken(
                getActivity().getApplicationContext());
        if (TextUtils.isEmpty(loginToken)) {
            // ログインしていない場合はランキングを取得
            loadRanking();
        } else {
            // The map is sent empty; the thread request gets its other input from its own
            // arguments.
            HashMap<String, String> map = new HashMap<>();

            commentsRequested = true;

            // コメント取得
            subscriptions.c(FeedParser.createThreadRequest(
                    requireContext(),
                    map,
                    5,
                    subscriptions)
                    .g(Schedulers.io())
                    .a(AndroidSchedulers.mainThread())
                    .c(
                            new StockDataAssignConsumer(this),
                            new ResetRequestingOnErrorConsumer(this),
                            new PostRunnable(this)
                    ));
        }
    }

    /**
     * Clears the three user filters, then downloads the thread for the current thread id, category
     * and comment parameter. threadRequested is set before the request, so a repeat call returns
     * even while this one is still running.
     */
    public final void loadThreadDetail() {
        if (threadRequested) {
            return;
        }
        if (getActivity() == null || !isAdded()) {
            return;
        }

        userNameFilter = "";
        userIdFilter = "";
        userNoteFilter = "";

        HashMap<String, String> params = new HashMap<>();
        params.put("thread", threadId);
        params.put("category", category);
        params.put("comment", commentParam);

        threadRequested = true;

        // コメントリストダウンロード
        showLoadingView(rootView);

        Context context = requireContext();
        // QuoteJsonFetcher gets the params, the context and the same subscriptions object, and the
        // config integer read from the context is applied to the chain.
        subscriptions.c(new k.b.a.e.e.a.c<>(new QuoteJsonFetcher(
                params, context, subscriptions),
                5)
                .b(YFinTopActivity.Utils.getConfigInteger(context))
                .g(Schedulers.io())
                .a(AndroidSchedulers.mainThread())
                .c(
                        new ItemListConsumer(this),
                        new RefreshErrorConsumer(this),
                        new ListLoadedRunnable(this)
                ));
    }

    @Override
    public void onPosted() {
        // A result can arrive after the fragment is detached; then nothing is shown or scheduled.
        if (getActivity() == null) {
            return;
        }
        // 完了メッセージ
        Toast.makeText(
                getActivity(),
                getString(R.string.bbs_post_message_sent),
                Toast.LENGTH_LONG).show();

        (new Handler()).postDelayed(
                new ClearRecentStocksRunnable(this),
                getResources().getInteger(R.integer.bbs_done_timeout_millis)
        );
    }

    @Override
    public void onItemsReceived(ArrayList<String> items) {
        // Only the first id is used. An empty list throws IndexOutOfBoundsException.
        moveUserId(items.get(0), unignoredIds, ignoredIds);
    }

    @Override
    public void onItemSelected(String userId) {
        // Same move as onItemsReceived, for a single id given directly.
        moveUserId(userId, unignoredIds, ignoredIds);
    }

    @Override
    public void onItemsFailed(ArrayList<String> items) {
    }

    /**
     * Does nothing until onViewCreated has created clickLogTimer. Only logStockType 100 gets the
     * forex screen name; every other value, including 101, is logged under the stock board name.
     */
    public final void logButtonClick(@NonNull String action) {
        if (clickLogTimer != null) {
            String screenName;
            if (logStockType == 100) {
                screenName = getString(R.string.sc_bbs_forex);
            } else {
                screenName = getString(R.string.sc_bbs_stock);
            }

            ClickLog clickLog = new ClickLog(
                    screenName,
                    action,
                    ClickLog.Category.BOARD,
                    ClickLog.Action.TAP.INSTANCE,
                    clickLogTimer.elapsedMillis(),
                    null);

            // The click goes through the presenter's use case with a default subscriber, so the
            // result of the send is not observed here.
            presenter.getSendClickLog().sendClickLog(
                    new SendClickLog.Request(clickLog),
                    new IUseCase.DelegateSubscriber<>());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home button is handled; returning false for other items lets other handlers
        // process them.
        if (item.getItemId() == android.R.id.home) {
            logButtonClick("-backButton-android");
            getActivity().onBackPressed();
            return true;
        }
        return false;
    }

    /**
     * Sends nothing while logStockType is -1, the value it has when "stock_type" is absent and the
     * thread kind is neither 2 nor 3.
     */
    @Deprecated
    public final void updateLogState(@NonNull Context context) {
        if (logStockType == -1) {
            return;
        }

        PageLogHelper.sendPageView(
                context,
                getClass().getName(),
                logStockType,
                -1);
    }

    public final void sendPageView() {
        ThreadType threadType;
        // Kinds 2 and 3 become chat threads for stocks and for FX; any other kind, including 1, is
        // a stock-item thread.
        if (threadKind == 2) {
            threadType = new ThreadType.Chat(ThreadType.Chat.ChatType.STOCK);
        } else if (threadKind == 3) {
            threadType = new ThreadType.Chat(ThreadType.Chat.ChatType.FX);
        } else {
            threadType = ThreadType.StockItem.INSTANCE;
        }

        final BbsCommentDetailLogType logType;
        final BbsCommentDetailUALContentType ualContentType;
        // The loop looks for the StockType whose key equals stockType. Example: when "stock_type"
        // is absent, stockType is -1; unless some key is -1, the loop finds nothing and STOCK is
        // used.
        if (threadType instanceof ThreadType.StockItem) {
            // stock_type に一致する種別を探し、なければ STOCK とする
            BbsCommentDetailLogType.Stock.StockType matched = null;
            for (BbsCommentDetailLogType.Stock.StockType candidate
                    : BbsCommentDetailLogType.Stock.StockType.values()) {
                if (candidate.getKey() == stockType) {
                    matched = candidate;
                    break;
                }
            }
            logType = new BbsCommentDetailLogType.Stock(
                    matched == null ? BbsCommentDetailLogType.Stock.StockType.STOCK : matched);
            // The UAL content for a stock thread carries stockCode, which is empty when the "code"
            // argument was absent.
            ualContentType = new BbsCommentDetailUALContentType.Stock(stockCode);
        } else {
            ualContentType = BbsCommentDetailUALContentType.Chat.INSTANCE;
            // Any chat type other than STOCK, including FX, is logged as an FX chat.
            switch (((ThreadType.Chat) threadType).getChatType()) {
                case STOCK:
                    logType = new BbsCommentDetailLogType.Chat(
                            BbsCommentDetailLogType.Chat.ChatType.STOCK);
                    break;
                case FX:
                default:
                    logType = new BbsCommentDetailLogType.Chat(
                            BbsCommentDetailLogType.Chat.ChatType.FX);
                    break;
            }
        }

        // 画面名・VIP 階層 ID・非 VIP 階層 ID の文字列リソース
        BbsCommentDetailPageViewResource resource;
        if (logType instanceof BbsCommentDetailLogType.Stock) {
            // The resources are picked by ordinal, so reordering the StockType constants changes
            // which screen name and hierarchy ids a thread logs.
            switch (((BbsCommentDetailLogType.Stock) logType).getStockType().ordinal()) {
                case 0:
                    resource = new BbsCommentDetailPageViewResource(2131756625, 2131757131, 2131757126);
                    break;
                case 1:
                    resource = new BbsCommentDetailPageViewResource(2131756634, 2131757130, 2131757129);
                    break;
                case 2:
                    resource = new BbsCommentDetailPageViewResource(2131756607, 2131757128, 2131757127);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else if (logType instanceof BbsCommentDetailLogType.Chat) {
            // Picked by ordinal here too, so the order of the ChatType constants decides which of
            // the two resource sets is used.
            switch (((BbsCommentDetailLogType.Chat) logType).getChatType().ordinal()) {
                case 0:
                    resource = new BbsCommentDetailPageViewResource(2131756610, 2131756934, 2131756933);
                    break;
                case 1:
                    resource = new BbsCommentDetailPageViewResource(2131756609, 2131756932, 2131756931);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }

        UALPageViewContent content;
        // Stock threads report a brand-market content item with the code; chat threads report no
        // content.
        if (ualContentType instanceof BbsCommentDetailUALContentType.Stock) {
            content = new UALPageViewContent.HasContent.BrandMarket("finance_brand_market",
                    ((BbsCommentDetailUALContentType.Stock) ualContentType).getCode());
        } else if (ualContentType instanceof BbsCommentDetailUALContentType.Chat) {
            content = UALPageViewContent.NONE.INSTANCE;
        } else {
            throw new NoWhenBranchMatchedException();
        }

        // The constructor receives the non-VIP hierarchy id before the VIP id, the reverse of the
        // order in the resource record's constructor.
        SendPageViewLog.PageView.WithVipHierarchyId pageView =
                new SendPageViewLog.PageView.WithVipHierarchyId(
                        getString(resource.getScreenNameRes()),
                        content,
                        getString(resource.getNonVipHierarchyId()),
                        getString(resource.getVipHierarchyId()));

        presenter.getSendPageViewLog().sendPageViewLog(
                new SendPageViewLog.Request(pageView),
                new IUseCase.DelegateSubscriber<>());
    }

    /**
     * Holds the views of a partial_bbs_comment row, looked up once at inflation. It is stored as
     * the row's tag, and its class tells getView that a recycled row can be rebound as a comment.
     */
    public class CommentViewHolder {
        public TextView titleView;
        public TextView replyToView;
        public TextView nameView;
        public TextView dateView;
        public YFinLinkifiedTextView bodyView;
        public LinearLayout detailLayout;
        public ImageView menuButton;
        public YFinRoundImageView avatarView;
        public LinearLayout goodLayout;
        public LinearLayout badLayout;
        public View rankBackground;
        public TextView rankText;
        public TextView goodCountView;
        public TextView badCountView;
        public ImageView goodIcon;
        public ImageView badIcon;
        public ImageView attachIcon;
        public LinearLayout rankLayout;
    }

    /**
     * Tag for rows shown when the A flag is set or the user is empty. Only the click listener is
     * rebound when such a row is reused.
     */
    public class ImageViewHolder {
        public ImageView imageView;
    }

    /**
     * Holds no views; only its class matters, marking a recycled row as a spacer for a comment
     * without an id.
     */
    public class EmptyViewHolder {

    }

    /**
     * Binds each Comment2 as a spacer, an image row or a full comment row. The rating buttons are
     * drawn from history maps loaded once from settings, and every bound comment row sends a link
     * module log.
     */
    public class CommentAdapter extends ArrayAdapter<Comment2> {
        public final BbsCommentDetailFragment owner = BbsCommentDetailFragment.this;
        /**
         * Accent is used for the good count of a liked comment, default for the bad count of a
         * disliked one, and muted for the rest.
         */
        public final int colorAccent;
        public final int colorDefault;
        public final int colorMuted;
        public final Context context;
        public final LayoutInflater inflater;
        /**
         * getView checks these for the rating key; in the liked or disliked state, a hit adds one
         * to the count shown.
         */
        public final ArrayList<HashMap<String, Integer>> likedMaps = new ArrayList<HashMap<String, Integer>>();
        public final ArrayList<HashMap<String, Integer>> dislikedMaps = new ArrayList<HashMap<String, Integer>>();
        /**
         * Loaded from settings once, in the constructor. Each map links a rating key to -1, 0 or
         * 1, and the first map holding the key decides the button state.
         */
        public ArrayList<HashMap<String, Integer>> ratingMaps = new ArrayList<HashMap<String, Integer>>();

        public CommentAdapter(Context context, ArrayList<Comment2> items) {
            // Resource 0 is passed because getView inflates its own layouts for each row kind.
            super(context, 0, items);
            this.context = context;
            this.inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // 評価データを読み出す
            ratingMaps = SettingsStore.loadHistoryEntries(context);
            colorAccent = ContextCompat.getColor(context, R.color.colorAccent);
            colorDefault = ContextCompat.getColor(context, R.color.text_0_87);
            colorMuted = ContextCompat.getColor(context, R.color.text_0_38);
        }

        /**
         * Changes nothing unless the settings store confirms removing the id. It then drops only
         * the first in-memory map that holds the id; break is needed because the loop bound is
         * fixed. Example: maps [{x}, {id}, {id}] lose index 1 and keep the last.
         */
        public final void removeLikeEntry(String id) {
            if (ratingMaps == null) {
                return;
            }
            if (!SettingsStore.removeHistoryEntry(context, id)) {
                return;
            }
            int size = ratingMaps.size();
            for (int i = 0; i < size; i++) {
                HashMap<String, Integer> m = ratingMaps.get(i);
                if (m != null && m.containsKey(id)) {
                    ratingMaps.remove(i);
                    break;
                }
            }
        }

        @Override
        public View getView(final int position, @Nullable View convertView, final @NonNull ViewGroup parent) {
            Comment2 item = getItem(position);

            // 余白の場合
            if (TextUtils.isEmpty(item.commentId)) {
                if (convertView != null
                        && convertView.getTag() != null
                        && convertView.getTag() instanceof EmptyViewHolder) {
                    return convertView;
                }
                View view = inflater.inflate(
                        R.layout.partial_empty_view,
                        parent,
                        false);

                EmptyViewHolder holder = new EmptyViewHolder();
                TextView emptyText = view.findViewById(R.id.emptyText);

                view.setTag(holder);

                return view;
            }

            // When the A flag is set or the user is empty, the row gets an image holder instead of
            // comment text.
            if (item.A
                    || TextUtils.isEmpty(item.user)) {

                // The row position as text; the click listeners take it as their log position.
                final String prefix = String.valueOf(position);
                if (convertView != null
                        && convertView.getTag() != null
                        && convertView.getTag() instanceof ImageViewHolder) {
                    ImageViewHolder holder = (ImageViewHolder) convertView.getTag();

                    Comment2 sp = getItem(position);
                    holder.imageView.setOnClickListener(
                            new CommentDialogClickListener2(this, prefix, sp));
                    return convertView;
                }
                View view = inflater.inflate(
                        R.layout.partial_empty_view,
                        parent,
                        false);

                ImageViewHolder holder = new ImageViewHolder();
                holder.imageView = view.findViewById(R.id.imageView);

                view.setTag(holder);

                Comment2 sp = getItem(position);
                holder.imageView.setOnClickListener(
                        new CommentDialogClickListener2(this, prefix, sp));

                return view;
            }

            final String prefix = String.valueOf(position);

            // Reuse path: the tag must be a CommentViewHolder, so rows tagged as spacers or image
            // rows are inflated again below.
            if (convertView != null
                    && convertView.getTag() != null
                    && convertView.getTag() instanceof CommentViewHolder) {

                CommentViewHolder mHolder = (CommentViewHolder) convertView.getTag();
                Comment2 sp = getItem(position);
                // A null item leaves the recycled row showing its previous content.
                if (sp == null) {
                    return convertView;
                }

                String commentId = sp.commentId;
                String commentReply = sp.parentComment;
                String commentDate = sp.postDate;
                String commentUser = sp.dispName;
                String commentText = sp.body;
                String commentAvatar = sp.icon;
                String commentIcon = sp.defaultIcon;
                int commentRank = sp.feel;
                int commentGood = sp.good;
                int commentBad = sp.bad;
                String commentAttachment = sp.media;

                mHolder.nameView.setOnClickListener(
                        new ProfileClickListener2(this, commentAvatar, sp));

                mHolder.titleView.setVisibility(View.VISIBLE);
                mHolder.titleView.setText("No." + commentId);
                mHolder.dateView.setVisibility(View.VISIBLE);
                mHolder.dateView.setText(commentDate);
                mHolder.bodyView.setVisibility(View.VISIBLE);
                mHolder.nameView.setVisibility(View.VISIBLE);
                mHolder.nameView.setText(YFinTopActivity.Utils.parseHtml(commentUser));
                mHolder.bodyView.setText(YFinTopActivity.Utils.parseHtml(commentText));

                mHolder.bodyView.setMovementMethod(LinkMovementMethod.getInstance());

                // The reply text is set even when hidden, so it always matches the current item.
                if (TextUtils.isEmpty(commentReply)) {
                    mHolder.replyToView.setVisibility(View.GONE);
                } else {
                    mHolder.replyToView.setVisibility(View.VISIBLE);
                }
                mHolder.replyToView.setText(">>" + commentReply);

                mHolder.avatarView.setVisibility(View.VISIBLE);
                // Avatar priority: the icon name appended to a fixed base address, then the
                // default icon as a full address, then the placeholder drawable alone.
                if (!TextUtils.isEmpty(commentAvatar)) {
                    Picasso.get()
                            .load("https://avatar-images.example/" + commentAvatar)
                            .placeholder(R.drawable.ic_face_black_48dp) // デフォルト
                            .into(mHolder.avatarView, null);
                } else if (!TextUtils.isEmpty(commentIcon)) {
                    Picasso.get()
                            .load(commentIcon)
                            .placeholder(R.drawable.ic_face_black_48dp) // デフォルト
                            .into(mHolder.avatarView, null);
                } else {
                    Picasso.get()
                            .load(R.drawable.ic_face_black_48dp) // デフォルト
                            .into(mHolder.avatarView, null);
                }
                mHolder.avatarView.setOnClickListener(
                        new ProfileIconClickListener(this, commentAvatar, sp));

                if (TextUtils.isEmpty(commentAttachment)) {
                    mHolder.attachIcon.setVisibility(View.GONE);
                } else {
                    // Cleared first so a reused row does not show another comment's attachment
                    // while the new image loads.
                    mHolder.attachIcon.setImageBitmap(null);
                    mHolder.attachIcon.setVisibility(View.VISIBLE);

                    ImageLoadTarget feedImageLoadTarget = new ImageLoadTarget(
                            this, commentAttachment, mHolder);

                    Picasso.get()
                            .load(getString(R.string.bbs_img_path)
                                    + commentAttachment)
                            .into(feedImageLoadTarget);
                }

                // Ranks 1 to 5 each show a badge with their own text and shapes; any other value
                // hides the badge.
                switch (commentRank) {
                    case 1:
                        mHolder.rankLayout.setVisibility(View.VISIBLE);
                        mHolder.rankText.setText(getString(R.string.bbs_rank_1));
                        mHolder.rankBackground.setBackgroundResource(R.drawable.shape_rank1);
                        mHolder.rankLayout.setBackgroundResource(R.drawable.shape_rank1_text);
                        break;
                    case 2:
                        mHolder.rankLayout.setVisibility(View.VISIBLE);
                        mHolder.rankText.setText(getString(R.string.bbs_rank_2));
                        mHolder.rankBackground.setBackgroundResource(R.drawable.shape_rank2);
                        mHolder.rankLayout.setBackgroundResource(R.drawable.shape_rank2_text);
                        break;
                    case 3:
                        mHolder.rankLayout.setVisibility(View.VISIBLE);
                        mHolder.rankText.setText(getString(R.string.bbs_rank_3));
                        mHolder.rankBackground.setBackgroundResource(R.drawable.shape_rank3);
                        mHolder.rankLayout.setBackgroundResource(R.drawable.shape_rank3_text);
                        break;
                    case 4:
                        mHolder.rankLayout.setVisibility(View.VISIBLE);
                        mHolder.rankText.setText(getString(R.string.bbs_rank_4));
                        mHolder.rankBackground.setBackgroundResource(R.drawable.shape_rank4);
                        mHolder.rankLayout.setBackgroundResource(R.drawable.shape_rank4_text);
                        break;
                    case 5:
                        mHolder.rankLayout.setVisibility(View.VISIBLE);
                        mHolder.rankText.setText(getString(R.string.bbs_rank_5));
                        mHolder.rankBackground.setBackgroundResource(R.drawable.shape_rank5);
                        mHolder.rankLayout.setBackgroundResource(R.drawable.shape_rank5_text);
                        break;
                    default:
                        mHolder.rankLayout.setVisibility(View.GONE);
                        break;
                }

                mHolder.detailLayout.setVisibility(View.VISIBLE);
                // Tapping the body area goes to ReplyClickListener and the menu button to
                // CommentDialogClickListener3, each with this row's position and item.
                mHolder.detailLayout.setOnClickListener(
                        new ReplyClickListener(this, prefix, sp));

                mHolder.menuButton.setVisibility(View.VISIBLE);
                mHolder.menuButton.setOnClickListener(
                        new CommentDialogClickListener3(this, prefix, sp));

                // Ratings are keyed by stock code, display name and post date, so comments that
                // match on all three share one rating state.
                final String key = AppHelpers.appendThreeStrings(
                        new StringBuilder(),
                        stockCode,
                        commentUser,
                        commentDate);

                // 0 means not rated, the default when no history map holds the key.
                int historyFlag = 0;
                for (HashMap<String, Integer> historyEntry : ratingMaps) {
                    if (historyEntry.containsKey(key)) {
                        historyFlag = historyEntry.get(key);
                        break;
                    }
                }
                // For -1 (disliked) both buttons are locked with listeners removed and the bad
                // side highlighted. Example: bad 4 with the key in dislikedMaps shows 5.
                switch (historyFlag) {
                    case -1:
                        mHolder.goodLayout.setVisibility(View.VISIBLE);
                        mHolder.badLayout.setVisibility(View.VISIBLE);
                        mHolder.goodLayout.setClickable(false);
                        mHolder.badLayout.setClickable(false);
                        mHolder.goodLayout.setOnClickListener(null);
                        mHolder.badLayout.setOnClickListener(null);
                        mHolder.goodIcon.setImageResource(R.drawable.ic_thumb_up_black_defo);
                        mHolder.badIcon.setImageResource(R.drawable.ic_thumb_down_accent_18dp);
                        mHolder.goodCountView.setTextColor(colorMuted);
                        mHolder.badCountView.setTextColor(colorDefault);

                        boolean disliked = hasEntry(key, dislikedMaps);

                        mHolder.goodCountView.setText(String.valueOf(commentGood));
                        mHolder.badCountView.setText(String.valueOf(disliked ? commentBad + 1 : commentBad));
                        break;
                    // Unrated: both buttons are clickable, and each listener gets the holder, key,
                    // current count and comment id so it can update the row after a tap.
                    case 0:
                        mHolder.goodLayout.setVisibility(View.VISIBLE);
                        mHolder.badLayout.setVisibility(View.VISIBLE);
                        mHolder.goodLayout.setClickable(true);
                        mHolder.badLayout.setClickable(true);
                        String goodValue = String.valueOf(commentGood);
                        mHolder.goodCountView.setText(goodValue);
                        mHolder.goodIcon.setImageResource(R.drawable.ic_thumb_up_black_defo);
                        mHolder.goodCountView.setTextColor(colorMuted);

                        mHolder.goodLayout.setOnClickListener(
                                new GoodButtonClickListener2(this, prefix, mHolder, key, commentGood, commentId));

                        String badValue = String.valueOf(commentBad);
                        mHolder.badCountView.setText(badValue);
                        mHolder.badIcon.setImageResource(R.drawable.ic_thumb_down_black_18dp);
                        mHolder.badCountView.setTextColor(colorMuted);

                        mHolder.badLayout.setOnClickListener(
                                new BadButtonClickListener2(this, prefix, mHolder, key, commentBad, commentId));
                        break;
                    // For 1 (liked) both buttons are locked and the good side highlighted.
                    // Example: good 7 with the key in likedMaps shows 8.
                    case 1:
                        mHolder.goodLayout.setVisibility(View.VISIBLE);
                        mHolder.badLayout.setVisibility(View.VISIBLE);
                        mHolder.goodLayout.setClickable(false);
                        mHolder.badLayout.setClickable(false);
                        mHolder.goodLayout.setOnClickListener(null);
                        mHolder.badLayout.setOnClickListener(null);
                        mHolder.goodIcon.setImageResource(R.drawable.ic_thumb_up_accent_18dp);
                        mHolder.badIcon.setImageResource(R.drawable.ic_thumb_down_black_18dp);
                        mHolder.goodCountView.setTextColor(colorAccent);
                        mHolder.badCountView.setTextColor(colorMuted);

                        boolean isActive = hasEntry(key, likedMaps);

                        mHolder.goodCountView.setText(String.valueOf(isActive ? commentGood + 1 : commentGood));
                        mHolder.badCountView.setText(String.valueOf(commentBad));
                        break;
                }
                // Runs after the rating switch, so hiding a button here overrides the VISIBLE set
                // above.
                switch (reputationFilter) {
                    case 1:
                        mHolder.badLayout.setVisibility(View.GONE);
                        break;
                    case 2:
                        mHolder.goodLayout.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }

                convertView.setTag(mHolder);

                // Sent on every bind, including reuse, so scrolling back to a row logs its five
                // links again at that row's position.
                CustomLogLinkModuleCreator sb = new CustomLogLinkModuleCreator("comment");
                sb.addLinkWithPosition("detail", prefix);
                sb.addLinkWithPosition("dialog", prefix);
                sb.addLinkWithPosition("reply", prefix);
                sb.addLinkWithPosition("good", prefix);
                sb.addLinkWithPosition("bad", prefix);

                PageLogHelper.sendLogWithSource(
                        logSender,
                        logParams,
                        sb);

                return convertView;
            }

            // New comment row: the views are looked up once into a holder, then bound the same way
            // as in the reuse path.
            View view = inflater.inflate(
                    R.layout.partial_bbs_comment,
                    parent,
                    false);

            CommentViewHolder holder = new CommentViewHolder();
            holder.titleView = view.findViewById(R.id.titleView);
            holder.replyToView = view.findViewById(R.id.replyToView);
            holder.nameView = view.findViewById(R.id.nameView);
            holder.dateView = view.findViewById(R.id.dateView);
            holder.bodyView = view.findViewById(R.id.bodyView);
            holder.detailLayout = view.findViewById(R.id.detailLayout);
            holder.menuButton = view.findViewById(R.id.menuButton);
            holder.avatarView = view.findViewById(R.id.avatarView);
            holder.goodLayout = view.findViewById(R.id.goodLayout);
            holder.badLayout = view.findViewById(R.id.badLayout);
            holder.rankBackground = view.findViewById(R.id.rankBackground);
            holder.rankText = view.findViewById(R.id.rankText);
            holder.rankLayout = view.findViewById(R.id.rankLayout);
            holder.goodCountView = view.findViewById(R.id.goodCountView);
            holder.badCountView = view.findViewById(R.id.badCountView);
            holder.goodIcon = view.findViewById(R.id.goodIcon);
            holder.badIcon = view.findViewById(R.id.badIcon);
            holder.attachIcon = view.findViewById(R.id.attachIcon);

            // The tag is set before the null-item check, so even an unbound row can be reused as a
            // comment row later.
            view.setTag(holder);

            Comment2 sp = getItem(position);
            if (sp == null) {
                return view;
            }

            String commentId = sp.commentId;
            String commentReply = sp.parentComment;
            String commentDate = sp.postDate;
            String commentUser = sp.dispName;
            String commentText = sp.body;
            String commentAvatar = sp.icon;
            String commentIcon = sp.defaultIcon;
            int commentRank = sp.feel;
            int commentGood = sp.good;
            int commentBad = sp.bad;
            String commentAttachment = sp.media;

            holder.nameView.setOnClickListener(
                    new ProfileClickListener2(this, commentAvatar, sp));

            holder.titleView.setVisibility(View.VISIBLE);
            // The title shows the comment id after a "No." prefix.
            holder.titleView.setText("No." + commentId);
            holder.dateView.setVisibility(View.VISIBLE);
            holder.dateView.setText(commentDate);
            holder.bodyView.setVisibility(View.VISIBLE);
            holder.nameView.setVisibility(View.VISIBLE);
            holder.nameView.setText(YFinTopActivity.Utils.parseHtml(commentUser));
            holder.bodyView.setText(YFinTopActivity.Utils.parseHtml(commentText));

            holder.bodyView.setMovementMethod(LinkMovementMethod.getInstance());

            if (TextUtils.isEmpty(commentReply)) {
                holder.replyToView.setVisibility(View.GONE);
            } else {
                holder.replyToView.setVisibility(View.VISIBLE);
            }
            holder.replyToView.setText(">>" + commentReply);

            holder.avatarView.setVisibility(View.VISIBLE);
            // The same avatar priority applies as on reused rows: icon name, then default icon,
            // then placeholder.
            if (!TextUtils.isEmpty(commentAvatar)) {
                Picasso.get()
                        .load("https://avatar-images.example/" + commentAvatar)
                        .placeholder(R.drawable.ic_face_black_48dp) // デフォルト
                        .into(holder.avatarView, null);
            } else if (!TextUtils.isEmpty(commentIcon)) {
                Picasso.get()
                        .load(commentIcon)
                        .placeholder(R.drawable.ic_face_black_48dp) // デフォルト
                        .into(holder.avatarView, null);
            } else {
                Picasso.get()
                        .load(R.drawable.ic_face_black_48dp) // デフォルト
                        .into(holder.avatarView, null);
            }
            holder.avatarView.setOnClickListener(
                    new ProfileIconClickListener(this, commentAvatar, sp));

            if (TextUtils.isEmpty(commentAttachment)) {
                holder.attachIcon.setVisibility(View.GONE);
            } else {
                holder.attachIcon.setImageBitmap(null);
                holder.attachIcon.setVisibility(View.VISIBLE);

                // The load target gets the holder so the attachment can be shown on this row's
                // views when it arrives.
                ImageLoadTarget feedImageLoadTarget = new ImageLoadTarget(
                        this, commentAttachment, holder);

                Picasso.get()
                        .load(getString(R.string.bbs_img_path)
                                + commentAttachment)
                        .into(feedImageLoadTarget);
            }

            switch (commentRank) {
                case 1:
                    holder.rankLayout.setVisibility(View.VISIBLE);
                    holder.rankText.setText(getString(R.string.bbs_rank_1));
                    holder.rankBackground.setBackgroundResource(R.drawable.shape_rank1);
                    holder.rankLayout.setBackgroundResource(R.drawable.shape_rank1_text);
                    break;
                case 2:
                    holder.rankLayout.setVisibility(View.VISIBLE);
                    holder.rankText.setText(getString(R.string.bbs_rank_2));
                    holder.rankBackground.setBackgroundResource(R.drawable.shape_rank2);
                    holder.rankLayout.setBackgroundResource(R.drawable.shape_rank2_text);
                    break;
                case 3:
                    holder.rankLayout.setVisibility(View.VISIBLE);
                    holder.rankText.setText(getString(R.string.bbs_rank_3));
                    holder.rankBackground.setBackgroundResource(R.drawable.shape_rank3);
                    holder.rankLayout.setBackgroundResource(R.drawable.shape_rank3_text);
                    break;
                case 4:
                    holder.rankLayout.setVisibility(View.VISIBLE);
                    holder.rankText.setText(getString(R.string.bbs_rank_4));
                    holder.rankBackground.setBackgroundResource(R.drawable.shape_rank4);
                    holder.rankLayout.setBackgroundResource(R.drawable.shape_rank4_text);
                    break;
                case 5:
                    holder.rankLayout.setVisibility(View.VISIBLE);
                    holder.rankText.setText(getString(R.string.bbs_rank_5));
                    holder.rankBackground.setBackgroundResource(R.drawable.shape_rank5);
                    holder.rankLayout.setBackgroundResource(R.drawable.shape_rank5_text);
                    break;
                default:
                    holder.rankLayout.setVisibility(View.GONE);
                    break;
            }

            holder.detailLayout.setVisibility(View.VISIBLE);
            holder.detailLayout.setOnClickListener(
                    new ReplyClickListener(this, prefix, sp));

            holder.menuButton.setVisibility(View.VISIBLE);
            holder.menuButton.setOnClickListener(
                    new CommentDialogClickListener3(this, prefix, sp));

            // Built the same way as on reused rows, so a rating stays matched to its row after
            // recycling.
            final String key = AppHelpers.appendThreeStrings(
                    new StringBuilder(),
                    stockCode,
                    commentUser,
                    commentDate);

            int historyFlag = 0;
            for (HashMap<String, Integer> historyEntry : ratingMaps) {
                if (historyEntry.containsKey(key)) {
                    historyFlag = historyEntry.get(key);
                    break;
                }
            }
            // Same three states as on reused rows; the extra default case leaves the buttons as
            // inflated for any other flag value.
            switch (historyFlag) {
                case -1:
                    holder.goodLayout.setVisibility(View.VISIBLE);
                    holder.badLayout.setVisibility(View.VISIBLE);
                    holder.goodLayout.setClickable(false);
                    holder.badLayout.setClickable(false);
                    holder.goodLayout.setOnClickListener(null);
                    holder.badLayout.setOnClickListener(null);
                    holder.goodIcon.setImageResource(R.drawable.ic_thumb_up_black_defo);
                    holder.badIcon.setImageResource(R.drawable.ic_thumb_down_accent_18dp);
                    holder.goodCountView.setTextColor(colorMuted);
                    holder.badCountView.setTextColor(colorDefault);

                    boolean disliked = hasEntry(key, dislikedMaps);
                    final String goodText = String.valueOf(commentGood);
                    holder.goodCountView.setText(goodText);
                    holder.badCountView.setText(String.valueOf(disliked ? commentBad + 1 : commentBad));
                    break;
                case 0:
                    holder.goodLayout.setVisibility(View.VISIBLE);
                    holder.badLayout.setVisibility(View.VISIBLE);
                    holder.goodLayout.setClickable(true);
                    holder.badLayout.setClickable(true);
                    String goodValue = String.valueOf(commentGood);
                    holder.goodCountView.setText(goodValue);
                    holder.goodIcon.setImageResource(R.drawable.ic_thumb_up_black_defo);
                    holder.goodCountView.setTextColor(colorMuted);

                    holder.goodLayout.setOnClickListener(
                            new GoodButtonClickListener2(this, prefix, holder, key, commentGood, commentId));

                    String badValue = String.valueOf(commentBad);
                    holder.badCountView.setText(badValue);
                    holder.badIcon.setImageResource(R.drawable.ic_thumb_down_black_18dp);
                    holder.badCountView.setTextColor(colorMuted);

                    holder.badLayout.setOnClickListener(
                            new BadButtonClickListener2(this, prefix, holder, key, commentBad, commentId));
                    break;
                case 1:
                    holder.goodLayout.setVisibility(View.VISIBLE);
                    holder.badLayout.setVisibility(View.VISIBLE);
                    holder.goodLayout.setClickable(false);
                    holder.badLayout.setClickable(false);
                    holder.goodLayout.setOnClickListener(null);
                    holder.badLayout.setOnClickListener(null);
                    holder.goodIcon.setImageResource(R.drawable.ic_thumb_up_accent_18dp);
                    holder.badIcon.setImageResource(R.drawable.ic_thumb_down_black_18dp);
                    holder.goodCountView.setTextColor(colorAccent);
                    holder.badCountView.setTextColor(colorMuted);

                    boolean isActive = hasEntry(key, likedMaps);
                    holder.goodCountView.setText(String.valueOf(isActive ? commentGood + 1 : commentGood));
                    holder.badCountView.setText(String.valueOf(commentBad));
                    break;
                default:
                    break;
            }

            // Applied last, so a filtered button stays hidden whatever the rating state.
            switch (reputationFilter) {
                case 1:
                    holder.badLayout.setVisibility(View.GONE);
                    break;
                case 2:
                    holder.goodLayout.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }

            view.setTag(holder);

            CustomLogLinkModuleCreator sb = new CustomLogLinkModuleCreator("comment");
            sb.addLinkWithPosition("detail", prefix);
            sb.addLinkWithPosition("dialog", prefix);
            sb.addLinkWithPosition("reply", prefix);
            sb.addLinkWithPosition("good", prefix);
            sb.addLinkWithPosition("bad", prefix);

            PageLogHelper.sendLogWithSource(
                    logSender,
                    logParams,
                    sb);

            return view;
        }

        /**
         * Returns true when any map in the list holds the key, whatever value it has; an empty
         * list gives false.
         */
        public final boolean hasEntry(final String key, ArrayList<HashMap<String, Integer>> list) {
            for (HashMap<String, Integer> item : list) {
                if (item.containsKey(key)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * The reaction type sent is the value eventName holds for key. Example: {key: 1} sends
         * type "1". If the key is missing, String.valueOf turns the null into "null".
         */
        public final void sendReaction(final HashMap<String, Integer> eventName, final String key, String commentId) {
            HashMap<String, String> map = new HashMap<String, String>();

            map.put("stock_code", simpleCode);
            map.put("type", String.valueOf(eventName.get(key)));
            map.put("thread", threadId);
            map.put("category", category);
            map.put("comment", commentId);

            // Both consumers get the key, so the result and the error can be matched to the rated
            // comment.
            subscriptions.c(
                    FeedParser.fetchFeelCounts(
                            context,
                            map,
                            subscriptions)
                            .g(Schedulers.io())
                            .b(AndroidSchedulers.mainThread())
                            .d(
                                    new RangeCheckCallback(this, key),
                                    new CommentLoadErrorConsumer(this, key)
                            )
            );
        }

        public final void showCommentMenu(final Comment2 item) {
            if (item == null) {
                return;
            }

            // Rows without the A flag get the comment menu dialog; rows with it get the unignore
            // confirmation.
            if (!item.A) { // テキストの場合
                final FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }

                boolean flag = false;
                // A null user throws here; the self flag decides between the delete-only menu and
                // the three other actions.
                if (item.user.equals(selfUserId)) {
                    flag = true;
                }

                Bundle extras = new Bundle();
                BbsMessageMenuDialog dialog = new BbsMessageMenuDialog();

                extras.putSerializable(
                        "bbs_menu_dialog_from",
                        BbsMessageMenuDialog.BbsMenuType.DETAIL);
                extras.putSerializable(
                        "bbs_message_item",
                        item);
                extras.putBoolean(
                        "bbs_message_self_flag",
                        flag);
                extras.putString(
                        "category",
                        category);

                dialog.setArguments(extras);
                // Targeting this fragment sends the dialog's button events to onDetailMenuAction.
                dialog.setTargetFragment(BbsCommentDetailFragment.this, 0);
                dialog.show(
                        activity.getSupportFragmentManager(),
                        BbsMessageMenuDialog.class.getName());

                // Logs the links the dialog will show: delete only for your own comment, or
                // violation, ignore and consult for anyone else's.
                CustomLogLinkModuleCreator sb = new CustomLogLinkModuleCreator("dialog");
                if (flag) {
                    sb.addLinkWithPosition("delete", "0");
                } else {
                    sb.addLinkWithPosition("violation", "0");
                    sb.addLinkWithPosition("ignore", "0");
                    sb.addLinkWithPosition("consult", "0");
                }

                PageLogHelper.sendLogWithSource(
                        logSender,
                        logParams,
                        sb);
            } else {
                // These extras carry the two keys that onPushResult requires. The name is sent as
                // plain text after HTML parsing.
                Bundle data = new Bundle();
                data.putString("KEY_USER_ID", item.user);
                data.putString(
                        "KEY_USER_NAME",
                        YFinTopActivity.Utils.parseHtml(item.dispName).toString());

                // This fragment is passed as the builder's callback, and it implements
                // ResultCallback through onPushResult and onPushError.
                DialogBuilder builder = new DialogBuilder(getContext(), BbsCommentDetailFragment.this);
                builder.setExtras(data);

                // The message inserts dispName without HTML parsing, unlike the name placed in the
                // extras.
                builder.message = String.format(getString(R.string.bbs_push_kill_dialog_6), item.dispName);
                builder.setNegativeButton(R.string.bbs_post_cancel);
                builder.setPositiveButton(R.string.app_menu_ignore_reset);
                builder.cancelable = true;
                builder.show();
            }
        }
    }
}
