/*
 * Shows a board screen inside MainActivity with a register button, sends page-view and click logs,
 * and loads a user's comments through a login-gated request. loadComments either starts one-tap
 * login with request code 1 or, with a token, sends the request and marks the fragment as loading.
 * onActivityResult closes that loop: on a request code 1 result with the user logged in, it
 * retries loadComments with the ids from the arguments. Rx subscriptions are kept in disposables
 * and are released in onDestroy, where both log senders are also cancelled.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import java.util.HashMap;

import app.analytics.pagelog.PageLogHelper;
import app.bbs.post.ResultCallback;
import app.di.subcomponents.MainContentFragment;
import app.finance.comment.parse.FeedParser;
import app.util.AppHelpers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;
import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;
import jp.co.weltalin.android.finance.domain.entity.logging.ual.UALPageViewContent;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;
import jp.co.weltalin.android.finance.presentation.utils.di.Injectable;
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer;
import jp.co.weltalin.cybevio.YJLoginManager;

public class BoardFragment extends MainContentFragment implements ResultCallback, Injectable {
    public SendPageViewLog pageViewLogSender;
    public SendClickLog clickLogSender;

    /**
     * Host that receives item selections; onAttach fills it from the target fragment.
     */
    public BoardCallback callback;

    public View rootView;
    public CustomLogSender customLogSender;
    /**
     * Holds the subscriptions created by loadBbsUser and loadComments so onDestroy can release
     * them together.
     */
    public final k.b.a.c.a disposables = new k.b.a.c.a();
    /**
     * Created in onViewCreated; until then logBackClick sends nothing.
     */
    public ClickLogTimer clickLogTimer;
    /**
     * Guards loadComments against a second request while one is in flight.
     */
    public boolean isLoading = false;
    public HashMap<String, String> logParams = new HashMap<>();

    public interface BoardCallback {
        void onItemSelected(String BBSusername);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        SendPageViewLog.PageView.WithVipHierarchyId pageView = new SendPageViewLog.PageView.WithVipHierarchyId(
                getString(R.string.ual_hierarchy_board_top), UALPageViewContent.NONE.INSTANCE,
                getString(R.string.ual_hierarchy_module_quick_menu), getString(R.string.ual_hierarchy_board_top_btn_posts));
        AppHelpers.sendPageViewLog(pageViewLogSender, new SendPageViewLog.Request(pageView));
        // The timer created here is read by logBackClick when the back button is tapped.
        clickLogTimer = AppHelpers.newClickLogTimer(ClickLogTimer.Companion);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Needed so the framework calls onCreateOptionsMenu and onOptionsItemSelected for this
        // fragment.
        this.setHasOptionsMenu(true);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Bundle args = this.getArguments();
        // Results for request code 301 are ignored entirely.
        if (requestCode == 301) {
            return;
        }
        // Code 1 is the request code loadComments uses for one-tap login, so a logged-in return
        // retries the load with the ids from the arguments; missing keys fall back to empty
        // strings, and either value being empty stops the retry.
        if (getContext() != null && requestCode == 1
                && YJLoginManager.isLoggedIn(getContext()) && args != null) {
            String userId = args.containsKey("user_id") ? args.getString("user_id") : "";
            String name = args.containsKey("bbs_user_display_name") ? args.getString("bbs_user_display_name") : "";
            if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(name))
                loadComments(userId, name);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // 「BoardCallback」の実装が必須
        callback = (BoardCallback) getTargetFragment();
        // A null target also fails here, because instanceof is false for null, so the fragment
        // must have a target fragment that implements BoardCallback.
        if (!(callback instanceof BoardCallback)) {
            throw new ClassCastException();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_close, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_board, container, false);

        String userId = "";
        // Bundle.getString returns null for an absent key, so userId and name can be null even
        // when arguments exist; they stay empty only when there are no arguments at all.
        if (this.getArguments() != null)
            userId = this.getArguments().getString("user_id");
        String name = "";
        if (this.getArguments() != null)
            name = this.getArguments().getString("bbs_user_display_name");

        // The class name serves as the page key for both the custom log sender and the page
        // parameters.
        final String bbsBoardUrl = getClass().getName();
        customLogSender = new CustomLogSender(getActivity(), "", YFinTopActivity.Utils.resolveString(getActivity().getApplicationContext(), bbsBoardUrl));
        logParams = PageLogHelper.buildPageParams(bbsBoardUrl, getActivity().getApplicationContext());
        PageLogHelper.sendLogWithSource(customLogSender, logParams, AppHelpers.createQueryBuilder("register", "register", "0"));

        Toolbar toolbar = rootView.findViewById(R.id.board_toolbar);
        // The cast throws if the hosting activity is not a MainActivity.
        MainActivity activity = (MainActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        if (activity.B5() != null) {
            AppHelpers.setChartToggles(activity, true, true);
        }
        final Button button = rootView.findViewById(R.id.btn_register);
        button.setSelected(true);
        button.setOnClickListener(new RegisterClickListener(BoardFragment.this, userId, name));
        if (getActivity() != null) {
            PageLogHelper.sendPageView(getActivity().getApplicationContext(), getClass().getName(), -1, -1);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!this.disposables.isDisposed()) {
            disposables.a();
        }
        // Both log senders must have been injected by now; a null sender throws here.
        pageViewLogSender.cancel();
        clickLogSender.cancel();
    }

    public final void loadBbsUser(String userId, String name) {
        // Request parameters become user=userId, type=3 and mode=1; PostResultConsumer receives
        // the result along with the name and id, and LoginErrorConsumer3 receives any error.
        HashMap<String, String> params = AppHelpers.newHashMapPair("user", userId, "type", "3");
        params.put("mode", "1");
        disposables.c(FeedParser.fetchStatus(getContext(), params, disposables)
                .g(Schedulers.io())
                .b(AndroidSchedulers.mainThread())
                .d(new PostResultConsumer(this, name, userId), new LoginErrorConsumer3(this)));
    }

    public final void loadComments(final String userId, final String name) {
        // A call made while a load is running returns at once with no effect.
        if (isLoading) return;
        String token = "";
        if (getContext() != null) token = YFinTopActivity.Utils.getLoginToken(getContext());
        // With no context or no stored token, the token stays empty, so the user is sent to
        // one-tap login with request code 1 and onActivityResult retries after login.
        if (TextUtils.isEmpty(token)) {
            YFinTopActivity.Utils.startOneTapLoginFromFragment(this, 1);
            isLoading = false;
        } else {
            // The page size comes from an integer resource; it is sent as the results parameter
            // and is also passed on to ConfirmDialogCallback, while type is fixed at 4.
            int commentResultsNum = getResources().getInteger(R.integer.results_per_page_stock);
            HashMap<String, String> params = new HashMap<>();
            params.put("results", String.valueOf(commentResultsNum));
            params.put("type", "4");
            showLoadingView(rootView);
            // Set only after the loading view is shown; both the success and the error consumers
            // receive the user id and name, and completion uses an empty action.
            isLoading = true;

            disposables.c(FeedParser.createPostRequest(getContext(), params, 5, disposables)
                    .g(Schedulers.io())
                    .a(AndroidSchedulers.mainThread())
                    .c(new ConfirmDialogCallback(this, commentResultsNum, userId, name),
                            new SubmitErrorConsumer(this, userId, name),
                            Functions.EMPTY_ACTION));
        }
    }

    public final void logBackClick(String expKey) {
        // No log is sent before onViewCreated has created the timer.
        if (clickLogTimer != null) {
            ClickLog clickLogEntity = new ClickLog(
                    getString(R.string.ual_hierarchy_board_top),
                    expKey,
                    ClickLog.Category.BOARD,
                    ClickLog.Action.TAP.INSTANCE,
                    clickLogTimer.elapsedMillis(),
                    null);
            // The log records the board hierarchy, the given key, a tap action and the
            // milliseconds read from the timer.
            AppHelpers.sendClickLogWithSubscriber(clickLogSender, new SendClickLog.Request(clickLogEntity));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (null == getActivity()) return false;
        switch (item.getItemId()) {
            case android.R.id.home:
                // 「ナビゲーション」ボタンをクリックした場合の処理
                logBackClick("-backButton-android");
                // The home item logs the back tap before clearing the back stack, then returns
                // true to mark the event as consumed.
                clearBackStack();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onPushError(int type, Bundle bundle) {
    }

    @Override
    public void onPushResult(int type, Bundle bundle) {
        if (getActivity() != null) {
            // Any push result opens the board help URL from resources; type and bundle are not
            // read.
            YFinTopActivity.Utils.openUrl(getActivity(), getString(R.string.show_bbs_help_url));
        }
    }
}
