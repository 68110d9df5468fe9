/*
 * Shows screening conditions as cards: a fixed recommended list, and either the user's saved list
 * when logged in or a login prompt. Each card carries a Bundle tag that ConditionItemClickListener
 * turns into a screening screen, and saved cards also get a delete button whose Integer tag is the
 * row index. A deletion goes through a confirmation dialog; onPushResult then removes the entry
 * from SettingsStore and the row from the layout, and renumbers the later delete buttons. Click
 * and page logs go through logSender with logParams, both built in onCreateView, and through the
 * injected presenter's use cases.
 */
package screening.condition.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.data.YFinScreeningConditionData;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;
import jp.co.weltalin.android.finance.domain.entity.logging.ual.UALPageViewContent;
import jp.co.weltalin.android.finance.domain.repository.login.LoginRequestCode;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog;
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase;
import jp.co.weltalin.android.finance.presentation.screening.condition.save.ScreeningConditionSavePresenter;
import jp.co.weltalin.android.finance.presentation.utils.di.Injectable;
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer;
import jp.co.weltalin.cybevio.YJLoginManager;

import app.analytics.internal.CustomLogLinkModuleCreator;
import app.bbs.post.ResultCallback;
import app.di.subcomponents.MainContentFragment;
import app.analytics.pagelog.PageLogHelper;
import app.analytics.pagelog.SettingsStore;

public class SavedConditionListFragment extends MainContentFragment implements
        ResultCallback,
        Injectable {

    /**
     * Created in onCreateView. The click listeners and showLoginPrompt use it, so none of them may
     * run before the view exists.
     */
    public CustomLogSender logSender;
    public HashMap<String, String> logParams;
    /**
     * Created in onViewCreated. Until then logMenuItemClick sends nothing; afterwards its elapsed
     * milliseconds go into every menu click log.
     */
    public ClickLogTimer clickLogTimer;

    /**
     * Injected; onDestroy, sendPageView and logMenuItemClick use it without a null check.
     */
    @Inject
    public ScreeningConditionSavePresenter presenter;

    public View rootView;
    public LinearLayout loginPromptLayout;
    public LinearLayout emptyPersonalView;
    public LinearLayout personalListLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_complex_savecondition, container, false);

        emptyPersonalView = rootView.findViewById(R.id.personal_empty_layout);
        personalListLayout = rootView.findViewById(R.id.list_condition_layout);
        loginPromptLayout = rootView.findViewById(R.id.recommendation_login_prompt);

        // ログ送信
        final String className = getClass().getName();
        // Both the sender and the page params are built from the runtime class name.
        logSender = new CustomLogSender(getActivity() , "" , YFinTopActivity.Utils.resolveString(getActivity().getApplicationContext(), className));
        logParams = PageLogHelper.buildPageParams(className,getActivity().getApplicationContext());

        // おすすめリストの追加
        LinearLayout recommendationListLayout = rootView.findViewById(R.id.list_recommendation_layout);
        recommendationListLayout.removeAllViews();

        final ArrayList<YFinScreeningConditionData> list = YFinScreeningConditionData.getRecommendedConditionList(getResources());
        // Each recommended card adds a "view_cond" link at its zero-based position, and the whole
        // module is sent once after the loop.
        CustomLogLinkModuleCreator recommendLinkModuleCreator = new CustomLogLinkModuleCreator("recomme");
        final String TAG_LOGCLICK_ULT = "ult";
        for (int i = 0; i < list.size(); i++) {
            recommendLinkModuleCreator.addLinkWithPosition("view_cond" , String.valueOf(i));
            final LinearLayout conditionLayout = (LinearLayout) inflater.inflate(R.layout.fragment_complex_savedcondition_listitem, null);
            final CardView cardView = conditionLayout.findViewById(R.id.cardview);

            final TextView conditionName = conditionLayout.findViewById(R.id.condition_name);
            final TextView conditionSummary = conditionLayout.findViewById(R.id.condition_summary);
            final YFinScreeningConditionData condition = list.get(i);
            conditionName.setText(condition.getName());
            conditionSummary.setText(
                    YFinTopActivity.Utils.buildScreeningConditionSummary(condition, getResources())
            );

            // The tag carries everything the click listener needs: the condition as JSON under
            // "data", the position under "index", the log module under "ult" and an optional menu
            // label under "ya".
            final Bundle tag = new Bundle();
            tag.putString("data", new Gson().toJson(condition));
            tag.putInt("index", i);
            tag.putString(TAG_LOGCLICK_ULT, "recomme");
            // Only four recommended names, matched against display strings, get a "ya" label. Any
            // other card has none, so the listener skips its menu click log.
            if (Objects.equals(condition.getName(), getString(R.string.yfin_screening_condition_name_undervalued_stocks))) {
                tag.putString("ya", "-undervaluedStocksList-android");
            } else if (Objects.equals(condition.getName(), getString(R.string.yfin_screening_condition_name_under10_stocks))) {
                tag.putString("ya", "-under10StocksList-android");
            } else if (Objects.equals(condition.getName(), getString(R.string.yfin_screening_condition_name_large_blue_chip))) {
                tag.putString("ya", "-largeBlueChipList-android");
            } else if (Objects.equals(condition.getName(), getString(R.string.yfin_screening_condition_name_high_dividend_stocks))) {
                tag.putString("ya", "-highDividendStockList-android");
            }

            cardView.setTag(tag);
            cardView.setOnClickListener(new ConditionItemClickListener(this));
            recommendationListLayout.addView(conditionLayout, i);
        }
        PageLogHelper.sendLogWithSource(logSender , logParams , recommendLinkModuleCreator);

        // Without an activity or application context only the recommended list is shown. The saved
        // list, login prompt and view log are all skipped.
        if (getActivity() == null || getActivity().getApplicationContext() == null) return rootView;
        // 　保存済みリスト追加
        if (YJLoginManager.isLoggedIn(getActivity().getApplicationContext())) {
            personalListLayout.removeAllViews();
            final ArrayList<YFinScreeningConditionData> personalList = SettingsStore.loadScreeningConditions(getActivity().getApplicationContext());
            final int personalListSize = personalList.size();
            // An empty saved list shows the empty view only; personalListLayout stays as inflated
            // and no "personal" module is sent.
            if (personalListSize == 0) {
                emptyPersonalView.setVisibility(View.VISIBLE);
            } else {
                personalListLayout.setVisibility(View.VISIBLE);
                final CustomLogLinkModuleCreator linkModuleCreator = new CustomLogLinkModuleCreator("personal");
                for (int index = 0; index < personalListSize; index++) {

                    linkModuleCreator.addLinkWithPosition("view_cond" , String.valueOf(index));
                    // Each saved card logs two links at the same position, one for opening it and
                    // one for deleting it.
                    linkModuleCreator.addLinkWithPosition("delete" , String.valueOf(index));

                    final LinearLayout conditionLayout = (LinearLayout) inflater.inflate(R.layout.fragment_complex_savedcondition_listitem, null);
                    final CardView cardView = conditionLayout.findViewById(R.id.cardview);
                    final TextView savedConditionName = conditionLayout.findViewById(R.id.condition_name);
                    final TextView savedConditionSummary = conditionLayout.findViewById(R.id.condition_summary);
                    final ImageView deleteButton = conditionLayout.findViewById(R.id.condition_delete_button);

                    final YFinScreeningConditionData condition = personalList.get(index);
                    savedConditionName.setText(condition.getName());
                    savedConditionSummary.setText(
                            YFinTopActivity.Utils.buildScreeningConditionSummary(condition, getResources())
                    );

                    // 削除ボタン
                    deleteButton.setVisibility(View.VISIBLE);
                    // The tag is the current row position. onPushResult resets it on later rows
                    // after a deletion so it keeps matching the stored list.
                    deleteButton.setTag(index);
                    deleteButton.setOnClickListener(new DeleteConditionClickListener(this));

                    final Bundle tag = new Bundle();
                    tag.putString("data", new Gson().toJson(condition));
                    tag.putInt("index", index);
                    tag.putString(TAG_LOGCLICK_ULT, "personal");
                    // Saved cards always get a one-based label; for example, index 2 gives
                    // "-condition3List-android".
                    tag.putString("ya", String.format(Locale.JAPAN, "-condition%dList-android", index + 1));
                    cardView.setTag(tag);
                    cardView.setOnClickListener(new ConditionItemClickListener(this));
                    personalListLayout.addView(conditionLayout, index);
                }
                PageLogHelper.sendLogWithSource(logSender , logParams , linkModuleCreator);
            }
        } else {
            showLoginPrompt();
        }
        if (getActivity() != null) PageLogHelper.sendLogView(logSender, logParams, "", null);
        return rootView;
    }


    /**
     * How the next screen is opened from this list; a saved condition card sets 2.
     */
    public int transitionType;

    public void setTransitionType(int transitionType) {
        this.transitionType = transitionType;
    }

    public boolean isRootContent() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sendPageView();
        clickLogTimer = new ClickLogTimer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This runs when the fragment is destroyed, not when only its view is, so the
        // detach/attach in onActivityResult does not trigger it.
        presenter.sendLogs();
    }

    /**
     * Sends a link click under the given module; for example, ("recomme", "view_cond", "0") for
     * the first recommended card.
     */
    public final void logClick(String module , String link , String position) {
        logSender.logClick("" , module , link , position);
    }

    /**
     * Builds a MENU/TAP click log titled with the list's log title, carrying the label and the
     * timer's elapsed milliseconds, and sends it through the presenter's use case. Labels are
     * dropped while clickLogTimer is still null.
     */
    public final void logMenuItemClick(String label) {
        final ClickLogTimer clickLogTimer = this.clickLogTimer;
        if (clickLogTimer != null) {
            ClickLog clickLog = new ClickLog(getString(R.string.android_screening_condition_list_log_title), label,
                    ClickLog.Category.MENU, ClickLog.Action.TAP.INSTANCE, Integer.valueOf(clickLogTimer.elapsedMillis()));
            presenter.sendClickLog.sendClickLog(new SendClickLog.Request(clickLog),
                    new IUseCase.DelegateSubscriber<>());
        }
    }

    /**
     * Sends a page view with hierarchy id using UALPageViewContent.NONE. It is called from
     * onViewCreated and when a NOTHING request code comes back while still logged out.
     */
    public final void sendPageView() {
        final String pageName = getString(R.string.android_screening_condition_list_log_title);
        final String title = getString(R.string.idv_screening);
        SendPageViewLog.PageView.WithHierarchyId pageView =
                new SendPageViewLog.PageView.WithHierarchyId(pageName, UALPageViewContent.NONE.INSTANCE, title);
        presenter.sendPageViewLog.sendPageViewLog(
                new SendPageViewLog.Request(pageView),
                new IUseCase.DelegateSubscriber<>());
    }

    /**
     * Sends the "personal" module with a single "login" link, then shows the prompt. Each call
     * sends the log again and sets a new listener.
     */
    public final void showLoginPrompt() {
        CustomLogLinkModuleCreator linkModuleCreator = new CustomLogLinkModuleCreator("personal");
        final String value = "login";
        linkModuleCreator.addLink(value);
        PageLogHelper.sendLogWithSource(logSender , logParams , linkModuleCreator);

        loginPromptLayout.setVisibility(View.VISIBLE);
        loginPromptLayout.setOnClickListener(new LoginClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();

        if (getActivity() == null || getActivity().getApplicationContext() == null) return;

        // Login is checked again on every resume. A logged-out user sees only the prompt, with
        // both saved views hidden; a logged-in user only has the prompt hidden, and the list is
        // not rebuilt here.
        if (YJLoginManager.isLoggedIn(getActivity().getApplicationContext())) {
            loginPromptLayout.setVisibility(View.GONE);
        } else {
            showLoginPrompt();
            emptyPersonalView.setVisibility(View.GONE);
            personalListLayout.setVisibility(View.GONE);
        }
    }

    /**
     * {@link LoginRequestCode#NOTHING} で戻った場合はページビューログを送る
     * @param requestCode int
     * @param resultCode int
     * @param data intent
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        final LoginRequestCode loginRequestCode = LoginRequestCode.Companion.fromCode(requestCode);

        if (loginRequestCode == LoginRequestCode.NOTHING) {
            // Logged in from the prompt: the view is built again, which lists the saved conditions
            // and sends the page view from onViewCreated.
            if (YJLoginManager.isLoggedIn(getActivity().getApplicationContext())) {
                // commitNow runs the detach and the attach at once, so the old view is torn down
                // and the new one created before this method returns.
                getParentFragmentManager().beginTransaction().detach(this).commitNow();
                getParentFragmentManager().beginTransaction().attach(this).commitNow();
            } else {
                // Still logged out, the current view stays and only the page view is sent again.
                sendPageView();
            }
        }
    }

    @Override
    public void onPushResult(int requestCode, Bundle data) {
        // The store and the layout are both ordered by list position, so this one index addresses
        // the same condition in both.
        int index = data.getInt("index");

        boolean deleteSuccess = false;
        final Context context = getActivity().getApplicationContext();
        // The list is reloaded from SettingsStore rather than kept in memory, so the index applies
        // to the stored order.
        ArrayList<YFinScreeningConditionData> personalList =
                SettingsStore.loadScreeningConditions(context);
        // An index past the end of the stored list is caught, nothing is saved, and the failure
        // toast is shown.
        try {
            personalList.remove(index);
            deleteSuccess = SettingsStore.saveScreeningConditions(context, personalList);
        } catch (IndexOutOfBoundsException e) {
            // 何もしない
        }

        String toastTxt = "";
        if (deleteSuccess) {
            toastTxt = getString(R.string.saved_condition_delete_success);
            Toast.makeText(getActivity().getApplicationContext(), toastTxt, Toast.LENGTH_SHORT).show();
            personalListLayout.removeViewAt(index);
            final int listItemCount = personalListLayout.getChildCount();
            if (listItemCount == 0) {
                emptyPersonalView.setVisibility(View.VISIBLE);
                personalListLayout.setVisibility(View.GONE);
            }
            // Removing a row shifts later rows left by one. For example, deleting index 1 of 4
            // leaves 3 rows, and rows 1 and 2 get tags 1 and 2, matching their new store
            // positions.
            for (int i = index; i < listItemCount; i++) {
                final LinearLayout conditionLayout =
                        (LinearLayout) personalListLayout.getChildAt(i);
                if (conditionLayout == null) return;

                // 削除リスナーを更新
                final ImageView deleteButton = conditionLayout.findViewById(R.id.condition_delete_button);
                deleteButton.setTag(i);
                deleteButton.setOnClickListener(new DeleteConditionClickListener(this));
            }
        } else {
            toastTxt = getString(R.string.saved_condition_delete_failed);
            Toast.makeText(getActivity().getApplicationContext(), toastTxt, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Does nothing, so the list and the store stay as they were.
     */
    @Override
    public void onPushError(int requestCode, Bundle data) { }
}
