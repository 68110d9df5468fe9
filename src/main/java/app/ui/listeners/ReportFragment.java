/*
 * Screen for reporting a board comment. It reads the category, thread, comment and stock code from
 * its arguments, and selectViolationType records the chosen violation type. The submit menu item
 * is enabled only when a type is chosen and the body is non-empty and within the maximum length.
 * Submitting builds a form map and runs it as an IpInfoRequest, with ToastResultCallback and
 * ReportErrorConsumer taking the outcome. Page views and clicks are logged both through the
 * injected use cases and through a CustomLogSender created in onCreateView, and onDestroy releases
 * pending work and cancels the use cases.
 */
package app.ui.listeners;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.analytics.internal.CustomLogLinkModuleCreator;
import app.analytics.pagelog.PageLogHelper;
import app.di.subcomponents.MainContentFragment;
import app.finance.comment.parse.IpInfoRequest;
import app.util.AppHelpers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.HashMap;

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

public class ReportFragment
        extends MainContentFragment implements Injectable {
    public final Handler handler = new Handler();
    public final k.b.a.c.a disposables = new k.b.a.c.a();
    public int primaryColor;
    public int secondaryColor;
    public CustomLogSender customLogSender;
    public SendClickLog sendClickLog;
    public SendPageViewLog sendPageViewLog;
    /**
     * Null until onViewCreated runs, and sendClickLog silently drops every log while it is null.
     */
    public ClickLogTimer clickLogTimer;
    /**
     * Replaced in onCreateView by the page parameters built for this class; the empty map from the
     * constructor only covers calls made before that.
     */
    public HashMap<String, String> logParams;
    public TextView titleView;
    public TextView violationLabel;
    public ImageView arrowImage;
    public ScrollView scrollView;
    public View rootView;
    public LinearLayout panelLayout;
    public EditText bodyEditText;
    /**
     * Starts false and is flipped by each toggleErrorPanel call. After the first toggle, it is
     * true while the error panel is shown.
     */
    public boolean panelExpanded;
    /**
     * Null until onCreateOptionsMenu runs; updateSubmitButton does nothing while it is null.
     */
    public MenuItem submitMenuItem;
    /**
     * Zero until onCreateView reads the integer resource, and a limit of zero rejects every
     * non-empty body.
     */
    public int maxBodyLength;
    /**
     * -1 means no type is chosen, which keeps submit disabled; only values above 0 are sent as
     * "type".
     */
    public int violationType;
    /**
     * These four default to empty strings, so the submit map gets an empty value when an argument
     * key is missing; a key present with a null value still stores null.
     */
    public String category;
    public String thread;
    public String comment;
    public String stockCode;

    public ReportFragment() {
        super();
        this.panelExpanded = false;
        this.maxBodyLength = 0;
        this.category = "";
        this.thread = "";
        this.comment = "";
        this.stockCode = "";
        this.violationType = -1;
        this.logParams = new HashMap<>();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        // The page view goes through the use case with page name, section and subsection read from
        // string resources; the same page name string is reused by sendClickLog.
        int pageNameId = 2131756764;
        String page_name = this.getString(pageNameId);
        UALPageViewContent pageViewContent = UALPageViewContent.NONE.INSTANCE;
        int sectionId = 2131756945;
        String section = this.getString(sectionId);
        int subsectionId = 2131756946;
        String subsection = this.getString(subsectionId);
        SendPageViewLog.PageView.WithVipHierarchyId pageView =
                new SendPageViewLog.PageView.WithVipHierarchyId(page_name, pageViewContent, section, subsection);
        SendPageViewLog.Request pageLogRequest = new SendPageViewLog.Request(pageView);
        SendPageViewLog pageViewUseCase = this.sendPageViewLog;
        AppHelpers.sendPageViewLog(pageViewUseCase, pageLogRequest);

        // The timer is created only here, after onCreateView, so use-case click logs start from
        // this point and their time counts from view creation.
        this.clickLogTimer = AppHelpers.newClickLogTimer(ClickLogTimer.Companion);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is never called, and the submit item is never found or
        // enabled.
        this.setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        MenuInflater menuInflater2 = menuInflater;
        menuInflater2.inflate(2131558414, menu);
        // The submit item starts disabled; only updateSubmitButton enables it, once a type and a
        // valid body exist.
        this.submitMenuItem = menu.findItem(2131296362);
        this.submitMenuItem.setEnabled(false);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        LayoutInflater layoutInflater2 = layoutInflater;
        ViewGroup viewGroup2 = viewGroup;
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        this.rootView = layoutInflater2.inflate(2131493381, viewGroup2, false);
        Toolbar toolbar = this.rootView.findViewById(2131299310);
        // The cast throws ClassCastException unless the host is a MainActivity; its support action
        // bar becomes this screen's toolbar.
        MainActivity activity = (MainActivity) this.getActivity();
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            boolean startToEnd = true;
            AppHelpers.setChartToggles(activity, startToEnd, startToEnd);
        }
        Bundle arguments = this.getArguments();
        // Each argument replaces its empty default only when its key is present; the stock code
        // comes from the "simple_code" key.
        if (arguments != null) {
            Bundle bundle2 = arguments;
            if (bundle2.containsKey("category")) {
                this.category = bundle2.getString("category");
            }
            if (bundle2.containsKey("thread")) {
                this.thread = bundle2.getString("thread");
            }
            if (bundle2.containsKey("comment")) {
                this.comment = bundle2.getString("comment");
            }
            if (bundle2.containsKey("simple_code")) {
                this.stockCode = bundle2.getString("simple_code");
            }
        }
        String fragClassName = this.getClass().getName();

        Context context = this.getActivity();
        String emptyString = "";
        // customLogSender and logParams are set here, so logClickEvent and the submit branch of
        // onOptionsItemSelected depend on onCreateView having run first.
        CustomLogSender sender = new CustomLogSender(context, emptyString, YFinTopActivity.Utils.resolveString(this.getActivity().getApplicationContext(), fragClassName));
        this.customLogSender = sender;
        this.logParams = PageLogHelper.buildPageParams(fragClassName, this.getActivity().getApplicationContext());
        int lid = 2131297332;
        LinearLayout headerLayout = (LinearLayout) this.rootView.findViewById(lid);
        int scrollViewLayoutId = 2131297871;
        RelativeLayout scrollViewLayout = (RelativeLayout) this.rootView.findViewById(scrollViewLayoutId);
        int scrollViewId = 2131299391;
        View scrollView = this.rootView.findViewById(scrollViewId);
        int cav = 2131298369;
        TextView cavTextView = (TextView) this.rootView.findViewById(cav);
        int jiv = 2131298372;
        TextView jivTextView = (TextView) this.rootView.findViewById(jiv);
        int sav = 2131298371;
        TextView savTextView = (TextView) this.rootView.findViewById(sav);
        int liv = 2131298373;
        TextView livTextView = (TextView) this.rootView.findViewById(liv);
        int mav = 2131298370;
        TextView mavTextView = (TextView) this.rootView.findViewById(mav);
        int dav = 2131298367;
        TextView davTextView = (TextView) this.rootView.findViewById(dav);
        int oav = 2131298368;
        TextView oavTextView = (TextView) this.rootView.findViewById(oav);
        int svid = 2131298042;
        this.scrollView = (ScrollView) this.rootView.findViewById(svid);
        int bid = 2131296877;
        this.bodyEditText = this.rootView.findViewById(bid);
        int vtid = 2131298365;
        this.titleView = this.rootView.findViewById(vtid);
        int vlid = 2131298366;
        this.violationLabel = this.rootView.findViewById(vlid);
        int aiid = 2131297070;
        this.arrowImage = this.rootView.findViewById(aiid);
        int plid = 2131297333;
        this.panelLayout = this.rootView.findViewById(plid);
        int maxid = 2131361811;
        // This resource value becomes the upper limit passed to updateSubmitButton from
        // selectViolationType.
        this.maxBodyLength = this.getResources().getInteger(maxid);

        int pid = 2131099879;
        int primaryColor_ = ContextCompat.getColor(this.getContext().getApplicationContext(), pid);
        this.primaryColor = primaryColor_;
        int sid = 2131099859;
        int secondaryColor_ = ContextCompat.getColor(this.getContext().getApplicationContext(), sid);
        this.secondaryColor = secondaryColor_;

        // These three entries are sent only after customLogSender and logParams exist, since
        // logClickEvent reads both.
        this.logClickEvent("h_navi", "cancel");

        this.logClickEvent("help", "help");

        this.logClickEvent("report", "report");
        headerLayout.setOnClickListener(new ActionClickListener(this));

        this.bodyEditText.addTextChangedListener(new CharacterCountWatcher(this, this.getResources().getString(2131755653)));

        // Each of the seven label views gets its own listener instance holding this fragment.
        cavTextView.setOnClickListener(new TabSelectClickListener2(this));

        jivTextView.setOnClickListener(new ChangeTabClickListener(this));

        savTextView.setOnClickListener(new ItemCountClickListener(this));

        livTextView.setOnClickListener(new ClickListener11(this));

        mavTextView.setOnClickListener(new TabSelectClickListener(this));

        davTextView.setOnClickListener(new TabClickListener(this));

        oavTextView.setOnClickListener(new ClickListener9(this));

        scrollViewLayout.setOnClickListener(new AboutLinkClickListener(this));

        ViewTreeObserver treeObserver = scrollView.getViewTreeObserver();
        // The local scrollView shadows the field, so the layout listener goes on the view found by
        // scrollViewId, not on this.scrollView.
        treeObserver.addOnGlobalLayoutListener(new FocusListenerLayoutListener(this, scrollView));

        // This page view is sent only while attached, separately from the use-case page view in
        // onViewCreated, and with -1 for both size values.
        if (this.getActivity() != null) {
            Context context2 = this.getActivity().getApplicationContext();
            String className = this.getClass().getName();

            int height = -1;
            int width = -1;

            PageLogHelper.sendPageView(
                    context2,
                    className,
                    width,
                    height);
        }

        return this.rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        k.b.a.c.a d = this.disposables;

        // Disposal is skipped when already done, and both logging use cases are cancelled
        // afterwards.
        if (!d.isDisposed()) {
            d.dispose();
        }

        this.sendPageViewLog.cancel();
        this.sendClickLog.cancel();
    }

    @Override
    public void onDestroyView() {
        // The keyboard is hidden before super.onDestroyView, while rootView and the activity are
        // still at hand.
        YFinTopActivity.Utils.hideSoftInput(
                this.rootView,
                this.getActivity());
        super.onDestroyView();
    }

    /**
     * Builds one link module entry from the given type and name, with "0" as its third value, and
     * sends it with logParams through customLogSender; call only after onCreateView.
     */
    public final void logClickEvent(String entryType, String entryName) {
        CustomLogLinkModuleCreator dataEntry = AppHelpers.createQueryBuilder(
                entryType,
                entryName,
                "0");

        PageLogHelper.sendLogWithSource(
                this.customLogSender,
                this.logParams,
                dataEntry);
    }

    /**
     * Sends a board-category click log under this page's name, with the milliseconds elapsed on
     * the timer. While clickLogTimer is null, before onViewCreated, nothing is sent.
     */
    public final void sendClickLog(String name, ClickLog.Action action) {
        ClickLogTimer timer_ = this.clickLogTimer;

        if (timer_ != null) {
            int time = timer_.elapsedMillis();
            String pageName = this.getString(2131756764);

            ClickLog clickLog = new ClickLog(
                    pageName,
                    name,
                    ClickLog.Category.BOARD,
                    action,
                    time,
                    null);
            SendClickLog.Request request = new SendClickLog.Request(clickLog);
            AppHelpers.sendClickLogWithSubscriber(this.sendClickLog, request);
        }
    }

    /**
     * Stores the chosen type, logs it with a pulldown index, shows its label, re-checks the submit
     * item against the current body and toggles the error panel. Known types map to indices 0 to
     * 6; for example, type 2 gives index 3 and type 3 gives index 6. Any other value keeps
     * resourceId at -1 and the index null, but it is still stored and so counts as chosen for
     * submit.
     */
    public final void selectViolationType(int v) {
        Integer data = null;

        int resourceId = -1;

        this.violationType = v;

        switch (v) {
            case 9: {
                resourceId = 2131755297;
                data = 0;
                break;
            } case 6: {
                resourceId = 2131755299;
                data = 1;
                break;
            } case 2: {
                resourceId = 2131755301;
                data = 3;
                break;
            } case 1: {
                resourceId = 2131755298;
                data = 5;
                break;
            } case 11: {
                resourceId = 2131755303;
                data = 4;
                break;
            } case 10: {
                resourceId = 2131755300;
                data = 2;
                break;
            } case 3: {
                resourceId = 2131755296;
                data = 6;
            } default:
                break;
        }

        ClickLog.Action.PULLDOWN singlePulldown =
                new ClickLog.Action.PULLDOWN(
                        data);

        // The pulldown log goes out for every call, carrying a null index for an unknown type.
        this.sendClickLog(
                "-violationPulldown-android",
                singlePulldown);

        // Only known types set a resource id above 0; otherwise the label keeps its previous text.
        if (resourceId > 0) {
            this.violationLabel.setText(resourceId);
        }

        EditText editTextText = this.bodyEditText;
        int maxBodyLength = this.maxBodyLength;

        String editTextString = "";
        // A null edit text counts as an empty body, which keeps submit disabled.
        if (editTextText != null) {
            editTextString = editTextText.getText().toString();
        }

        this.updateSubmitButton(
                editTextString,
                maxBodyLength);

        // Every selection flips the panel, so picking types one after another shows and hides it
        // in turn.
        this.toggleErrorPanel();
    }

    /**
     * Enables submit only when a type is chosen and the body has between 1 and maxLimit characters
     * inclusive, counted by String.length. For example, with maxLimit 500, lengths 0 and 501
     * disable it and 500 enables it. Does nothing before the menu exists.
     */
    public final void updateSubmitButton(String body, int maxLimit) {
        MenuItem submitMenuItem = this.submitMenuItem;

        if (submitMenuItem == null) {

        } else {
            int defaultViolation = -1;
            int defaultSubmitTextId = 0;

            boolean hasViolationSelect = this.violationType != defaultViolation;
            int length = body.length();

            boolean isCharLessThanMaxLimit =
                    length <= maxLimit;

            if (!hasViolationSelect) {
                submitMenuItem.setEnabled(false);
            } else if (length != defaultSubmitTextId && isCharLessThanMaxLimit) {
                this.submitMenuItem.setEnabled(true);
            } else {
                this.submitMenuItem.setEnabled(false);
            }
        }
    }

    /**
     * Sets the panel to VISIBLE (0) when panelExpanded is false and to GONE (8) when it is true,
     * starts the matching arrow animation, then flips the flag. From the initial false, the panel
     * shows, the openId animation runs and the flag becomes true. Needs the view created, since
     * panelLayout and arrowImage are dereferenced.
     */
    public final void toggleErrorPanel() {
        int visibility = this.panelExpanded ? 8 : 0;
        LinearLayout panelLayout = this.panelLayout;
        panelLayout.setVisibility(visibility);

        int openId = R.anim.anim_7f01002b;
        int closeId = R.anim.anim_7f01002d;
        int panelId = this.panelExpanded ? closeId : openId;

        Animation errorPanelAnimation = AnimationUtils.loadAnimation(
                this.getContext(),
                panelId);
        this.arrowImage.startAnimation(errorPanelAnimation);

        this.panelExpanded ^= true;
    }

    /**
     * Returns true for the two handled items and false for any other item, and also false while
     * detached.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        MenuItem item = menuItem;

        if (this.getActivity() == null) {

        } else {
            int hashMapSize = item.getItemId();

            String submitActionName;

            switch (hashMapSize) {
                // This item logs the back button with a tap action and clears the back stack
                // instead of passing the event on.
                case 16908332: {
                    submitActionName = "-backButton-android";
                    this.sendClickLog(
                            submitActionName,
                            ClickLog.Action.TAP.INSTANCE);

                    this.clearBackStack();
                    return true;
                } case 2131296362: {
                    ReportFragment fragment = this;

                    submitActionName = "-submitButton-android";

                    HashMap<String, String> bodyHashMap;

                    EditText bodyEditText = fragment.bodyEditText;

                    String text = "body";

                    // The form map always carries body, category, thread and comment; stock_code
                    // is added only when non-empty, and type only when above 0.
                    if (bodyEditText == null) {
                        bodyHashMap = AppHelpers.newHashMapSingle(text, "");
                    } else {
                        bodyHashMap = AppHelpers.newHashMapSingle(text, bodyEditText.getText().toString());
                    }

                    bodyHashMap.put("category", fragment.category);
                    bodyHashMap.put("thread", fragment.thread);
                    bodyHashMap.put("comment", fragment.comment);

                    CharSequence charSequence = fragment.stockCode;
                    if (!TextUtils.isEmpty(charSequence)) {
                        String stockKey = "stock_code";
                        bodyHashMap.put(stockKey, fragment.stockCode);
                    }

                    if (fragment.violationType > 0) {
                        String violationKey = "type";
                        int violationId = fragment.violationType;
                        String violationKeyValue = String.valueOf(violationId);
                        bodyHashMap.put(violationKey, violationKeyValue);
                    }

                    View view = fragment.rootView;
                    // The loading view shown here is removed by ReportErrorConsumer when the
                    // request fails.
                    fragment.showLoadingView(view);

                    k.b.a.c.a disposables = fragment.disposables;

                    Context context = fragment.getContext();

                    k.b.a.c.a dList = fragment.disposables;

                    // IpInfoRequest receives the form map and the fragment's disposables holder.
                    // The chain is given a config integer from the context, Schedulers.io() and
                    // AndroidSchedulers.mainThread(), and its last call takes ToastResultCallback
                    // and ReportErrorConsumer, each holding this fragment.
                    IpInfoRequest bodyMap = new IpInfoRequest(context, bodyHashMap, dList);
                    disposables.c(new k.b.a.e.e.d.a<>(bodyMap)
                            .c(YFinTopActivity.Utils.getConfigInteger(context))
                            .g(Schedulers.io())
                            .b(AndroidSchedulers.mainThread())
                            .d(new ToastResultCallback(fragment), new ReportErrorConsumer(fragment)));

                    ClickLog.Action action = ClickLog.Action.TAP.INSTANCE;

                    fragment.sendClickLog(submitActionName, action);

                    CustomLogSender customLogSender = fragment.customLogSender;
                    customLogSender.logClick(
                            "",
                            "report",
                            "report",
                            "0");

                    return true;
                } default: {
                    break;
                }
            }
        }

        return false;
    }

    @Override
    public void onPause() {
        // The keyboard is hidden on every pause, before super.onPause, in addition to
        // onDestroyView.
        YFinTopActivity.Utils.hideSoftInput(
                this.rootView,
                this.getActivity());
        super.onPause();
    }
}
