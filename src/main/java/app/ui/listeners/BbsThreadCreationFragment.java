/*
 * Shows a read-only preview of a new board thread built from the fragment arguments: title, body,
 * category, an optional Base64 image, the current time and an evaluation flag. It wires the submit
 * button to PostSubmitClickListener. While building the view it sends several analytics logs. If a
 * login token exists, it starts one background request whose subscription is kept in disposables
 * until onDestroy. onViewCreated sends a second page-view log once per instance and creates the
 * timer that sendBoardClickLog needs. The back arrow logs through that timer and then clears the
 * back stack.
 */
package app.ui.listeners;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import app.analytics.internal.CustomLogLinkModuleCreator;
import app.analytics.pagelog.PageLogHelper;
import app.bbs.post.DialogBuilder;
import app.bbs.post.ResultCallback;
import app.di.subcomponents.MainContentFragment;
import app.finance.comment.parse.FeedParser;
import app.util.AppHelpers;
import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;
import jp.co.weltalin.android.finance.domain.entity.logging.ual.UALPageViewContent;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;
import jp.co.weltalin.android.finance.presentation.utils.di.Injectable;
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer;
import jp.co.weltalin.android.finance.view.YFinRoundImageView;

public class BbsThreadCreationFragment extends MainContentFragment implements ResultCallback, Injectable {
    public CustomLogSender customLogSender;
    /**
     * The thread request from onCreateView is added here, and the same object is also passed into
     * the request factory.
     */
    public final k.b.a.c.a disposables = new k.b.a.c.a();
    public HashMap<String, String> logParams;
    public String threadTitle;
    public String threadBody;
    public int categoryIndex;
    public String imageBase64;
    public String imageThumbBase64;
    /**
     * Set to true just before the thread request is subscribed. onCreateView starts no new request
     * while it is true.
     */
    public boolean isRequesting;
    public String stockCode;
    public SendPageViewLog sendPageViewLog;
    public SendClickLog sendClickLog;
    public int commentEvaluation;
    public ClickLogTimer clickLogTimer;
    public View rootView;
    /**
     * Limits onViewCreated's page-view log to one per fragment instance, even when the view is
     * recreated.
     */
    public boolean pageViewSent;

    /**
     * These defaults match the argument defaults used in onCreateView, so an absent key leaves the
     * same empty value.
     */
    public BbsThreadCreationFragment() {
        String str = "";
        threadTitle = str;
        threadBody = str;
        categoryIndex = 0;
        commentEvaluation = 0;
        imageBase64 = str;
        imageThumbBase64 = str;
        isRequesting = false;
        stockCode = str;
        logParams = new HashMap<>();
        pageViewSent = false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This is needed for onCreateOptionsMenu and onOptionsItemSelected to be called on this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(2131558416, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(2131493370, container, false);
        // getArguments is read without a null check, so the fragment must be created with a
        // Bundle. Any missing key falls back to an empty string or 0.
        Bundle args = this.getArguments();
        threadTitle = args.getString("bbs_thread_creation_title", "");
        threadBody = args.getString("bbs_thread_creation_body", "");
        imageBase64 = args.getString("bbs_thread_creation_image", "");
        imageThumbBase64 = args.getString("bbs_thread_creation_image_thumb", "");
        // This index selects an entry from a string array further down, so it must lie within that
        // array's range.
        categoryIndex = args.getInt("bbs_thread_creation_category", 0);
        commentEvaluation = args.getInt("bbs_thread_creation_comment_evaluation", 0);
        String className = getClass().getName();
        // getActivity must be non-null here. The sender is built before the two link logs that
        // depend on it.
        customLogSender = new CustomLogSender(getActivity(), "", YFinTopActivity.Utils.resolveString(getActivity().getApplicationContext(), className));
        logParams = PageLogHelper.buildPageParams(className, getActivity().getApplicationContext());
        PageLogHelper.sendLogWithSource(customLogSender, logParams, AppHelpers.createQueryBuilder("h_navi", "cancel", "0"));
        CustomLogLinkModuleCreator linkCreator = new CustomLogLinkModuleCreator("create");
        linkCreator.addLinkWithPosition("button", "0");
        PageLogHelper.sendLogWithSource(customLogSender, logParams, linkCreator);
        Toolbar toolbar = rootView.findViewById(2131299307);
        // The cast requires the host activity to be a MainActivity.
        MainActivity mainActivity = (MainActivity) getActivity();
        mainActivity.n6(toolbar);
        if (mainActivity.B5() != null) {
            AppHelpers.setChartToggles(mainActivity, true, true);
        }
        Button submitButton = rootView.findViewById(2131296546);
        submitButton.setSelected(true);
        submitButton.setOnClickListener(new PostSubmitClickListener(this));

        ((TextView) rootView.findViewById(2131298357)).setText(threadTitle);
        ((TextView) rootView.findViewById(2131298380)).setText(threadBody);
        ((TextView) rootView.findViewById(2131298356)).setText(getResources().getStringArray(2130903046)[categoryIndex]);
        // The image is optional. An empty string leaves the image view as the layout defines it.
        // Otherwise the Base64 text is decoded with default flags into bytes and then into a
        // bitmap, and the view is made visible.
        if (!TextUtils.isEmpty(imageBase64)) {
            YFinRoundImageView imageView = rootView.findViewById(2131297065);
            byte[] imageData = Base64.decode(imageBase64, 0);
            imageView.setImageBitmap(BitmapFactory.decodeByteArray(imageData, 0, imageData.length));
            imageView.setVisibility(0);
        }
        ((TextView) rootView.findViewById(2131298427)).setText(new SimpleDateFormat("MM/dd HH:mm").format(new Date(System.currentTimeMillis())));
        // Evaluation 1 hides one view and 2 hides another. Any other value, including the default
        // 0, hides neither.
        if (commentEvaluation == 1) {
            rootView.findViewById(2131297319).setVisibility(8);
        } else if (commentEvaluation == 2) {
            rootView.findViewById(2131297320).setVisibility(8);
        }
        // The request is skipped when one has already been started, when the fragment is detached,
        // or when there is no login token. The parameter map sent is empty.
        if (!isRequesting && (getActivity() != null) && isAdded()) {
            String loginToken = YFinTopActivity.Utils.getLoginToken(getActivity().getApplicationContext());
            if (!TextUtils.isEmpty(loginToken)) {
                HashMap<String, String> params = new HashMap<>();
                isRequesting = true;
                // g receives the io scheduler and a receives the main-thread scheduler. Each of
                // the three callback objects holds this fragment, and StockNameLoadCallback also
                // gets the login token.
                disposables.c(FeedParser.createThreadRequest(getContext(), params, 5, disposables).g(Schedulers.io()).a(AndroidSchedulers.mainThread()).c(new StockNameLoadCallback(this, loginToken),
                        new ResultClearCallback(this),
                        new ResetLoadingAction(this)));
            }
        }
        if (getActivity() != null) {
            // This page view goes through PageLogHelper every time the view is created. Only the
            // page view in onViewCreated is limited by pageViewSent.
            PageLogHelper.sendPageView(getActivity().getApplicationContext(), getClass().getName(), -1, -1);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!(pageViewSent)) {
            AppHelpers.sendPageViewLog(sendPageViewLog, new SendPageViewLog.Request(
                    new SendPageViewLog.PageView.WithHierarchyId(getString(2131756597),
                            UALPageViewContent.NONE.INSTANCE,
                            getString(2131756927))));
            pageViewSent = true;
        }
        // sendBoardClickLog sends nothing until this timer exists, so a back tap handled before
        // onViewCreated produces no click log.
        clickLogTimer = AppHelpers.newClickLogTimer(ClickLogTimer.Companion);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!disposables.o) {
            disposables.a();
        }
        // sendPageViewLog and sendClickLog are used without null checks, so both must be injected
        // before onDestroy runs.
        sendPageViewLog.cancel();
        sendClickLog.cancel();
    }

    @Override
    public void onPushResult(int requestCode, Bundle resultData) {

    }

    @Override
    public void onPushError(int errorCode, Bundle errorData) {

    }

    public final void sendBoardClickLog(String linkPosition) {
        // The timer must exist because it supplies the elapsed value stored in the log.
        if (clickLogTimer != null) {
            ClickLog log = new ClickLog(getString(2131756764),
                    linkPosition,
                    ClickLog.Category.BOARD,
                    ClickLog.Action.TAP.INSTANCE,
                    clickLogTimer.elapsedMillis(),
                    null);
            AppHelpers.sendClickLogWithSubscriber(sendClickLog, new SendClickLog.Request(log));
        }
    }

    public final void showConfirmDialog() {
        // This fragment is passed as the dialog's ResultCallback.
        DialogBuilder builder = new DialogBuilder(getContext(), this);
        builder.setTitle(2131755274);
        builder.setMessage(2131755273);
        builder.setPositiveButton(android.R.string.ok);
        builder.cancelable = true;
        builder.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns false while the fragment is detached, so the item is not consumed here.
        if (getActivity() == null) {
            return false;
        }
        int id = item.getItemId();
        if (id == android.R.id.home) {
            sendBoardClickLog("-backButton-android");
            // The log is sent before the back stack is cleared, while clickLogTimer and the
            // fragment are still in place.
            clearBackStack();
            return true;
        }
        return false;
    }
}
