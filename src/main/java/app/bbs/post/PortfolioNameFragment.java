/*
 * Shows a single-field screen for naming a new portfolio or renaming an existing one, and sends
 * the name onward. onCreateView reads the arguments and picks the mode: an empty portfolioId means
 * a new portfolio, anything else means rename. Typing re-validates through the text watcher, which
 * rebuilds the options menu, so canSave decides whether the done item is enabled. On done, a
 * rename goes through the presenter with a rename callback, a new portfolio with content data is
 * created through the presenter, and a plain new portfolio moves to PortfolioEditFragment with the
 * chosen name. Page-view and click logs are sent along the way, and onResume leaves the screen
 * when the user is not logged in.
 */
package app.bbs.post;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.data.YFinGetPortfolioContentData;
import jp.co.weltalin.android.finance.data.YFinGetPortfolioItemData;
import jp.co.weltalin.android.finance.domain.entity.items.Code;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;
import jp.co.weltalin.android.finance.domain.entity.logging.ual.UALPageViewContent;
import jp.co.weltalin.android.finance.domain.entity.portfolio.Memo;
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioId;
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioName;
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioRetentionItem;
import jp.co.weltalin.android.finance.domain.entity.portfolio.PurchasePrice;
import jp.co.weltalin.android.finance.domain.entity.portfolio.RetentionNumber;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog;
import jp.co.weltalin.android.finance.domain.usecase.portfolio.CreatePortfolioDetail;
import jp.co.weltalin.android.finance.domain.usecase.portfolio.CreatePortfolioDetailImpl;
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase;
import jp.co.weltalin.android.finance.presentation.portfolio.detail.edit.name.PortfolioDetailEditNameContract;
import jp.co.weltalin.android.finance.presentation.portfolio.detail.edit.name.PortfolioDetailEditNamePageType;
import jp.co.weltalin.android.finance.presentation.portfolio.detail.edit.name.PortfolioDetailEditNamePageViewResource;
import jp.co.weltalin.android.finance.presentation.portfolio.detail.edit.name.PortfolioDetailEditNamePageViewResourceInterface;
import jp.co.weltalin.android.finance.presentation.portfolio.detail.edit.name.PortfolioDetailEditNamePresenter;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinTopFragment;
import jp.co.weltalin.android.finance.presentation.ui.view.LoginAlertSnackBar;
import jp.co.weltalin.android.finance.presentation.utils.di.Injectable;
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer;
import jp.co.weltalin.cybevio.YJLoginManager;

import app.util.AppHelpers;
import app.analytics.pagelog.PageLogHelper;
import app.di.subcomponents.MainContentFragment;

public class PortfolioNameFragment extends MainContentFragment implements ResultCallback, Injectable {

    /**
     * Not read by any code shown in this class; the page-view resources are built locally in
     * onCreateView.
     */
    public PortfolioDetailEditNamePageViewResourceInterface pageViewResource;

    public final k.b.a.c.a disposables = new k.b.a.c.a();

    public View rootView;
    public TextInputEditText nameEditText;
    public TextInputLayout textInputLayout;
    /**
     * Filled from an integer resource in onCreateView; until then it is 0, so canSave rejects any
     * text.
     */
    public int maxLength = 0;
    public MenuItem doneMenuItem;
    public Snackbar snackBar;

    private static final int PAGE_TYPE_NEW = 0;
    private static final int PAGE_TYPE_RENAME = 1;
    /**
     * Static, so the mode is shared by all instances and keeps its last value if onCreateView does
     * not reach the branch that sets it. The default 0 equals PAGE_TYPE_NEW.
     */
    public static int pageMode;
    /**
     * An empty id is what selects new-portfolio mode in onCreateOptionsMenu, onCreateView and
     * canSave.
     */
    public String portfolioId = "";
    /**
     * The name the screen started with; an empty string in new mode, so any typed text counts as a
     * change there.
     */
    public String originalName = "";
    public YFinGetPortfolioContentData contentData;
    public YFinGetPortfolioItemData portfolioItem;

    public ClickLogTimer clickLogTimer;

    /**
     * Not assigned in this class and must be set before onCreateView runs. Several methods cast it
     * to PortfolioDetailEditNamePresenter, so another implementation would fail those casts.
     */
    public PortfolioDetailEditNameContract.Presenter presenter;
    public SendClickLog sendClickLog;

    public PortfolioNameFragment() {
        portfolioItem = new YFinGetPortfolioItemData();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // logClick does nothing until this timer exists, so clicks before onViewCreated are not
        // logged.
        clickLogTimer = new ClickLogTimer();
    }

    /**
     * Keeps the page-view log to once per fragment instance, even when the view is recreated, for
     * example on return from the back stack.
     */
    public boolean pageViewSent = false;

    @Override
    public void onPushResult(int requestCode, Bundle param) {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }


    @Override
    public void onPushError(int requestCode, Bundle param) {
        // Undoes the disabling done before a rename request, so the user can edit and retry.
        textInputLayout.setEnabled(true);
        textInputLayout.setCounterEnabled(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_done, menu);

        // In new mode the done item is relabelled as an add action.
        if (TextUtils.isEmpty(portfolioId)) {
            (menu.findItem(R.id.action_done)).setTitle(R.string.add);
        }

        doneMenuItem = menu.findItem(R.id.action_done);
        // Re-run on each invalidateOptionsMenu from the text watcher, so the enabled state follows
        // the current text.
        doneMenuItem.setEnabled(canSave());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            if (getArguments().containsKey("portfolio_id")) {
                portfolioId = getArguments().getString("portfolio_id");
            }

            if (getArguments().containsKey("portfolio_name")) {
                originalName = getArguments().getString("portfolio_name");
            }

            if (getArguments().containsKey("portfolio_content_data")) {
                contentData = (YFinGetPortfolioContentData) getArguments().getSerializable("portfolio_content_data");
            }
        }

        rootView = inflater.inflate(R.layout.fragment_portfolio_name, container, false);
        nameEditText = rootView.findViewById(R.id.fragment_portfolio_rename_edit_text);
        maxLength = getResources().getInteger(R.integer.maximum_portfoli0_length);
        textInputLayout = rootView.findViewById(R.id.fragment_portfolio_text_input_layout);

        Activity hostActivity = getActivity();
        if (hostActivity != null) {

            nameEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Counts the trimmed text without line breaks; for example "  ab \n" counts as
                    // 2, so it gets the normal underline as long as maxLength is at least 2.
                    int textLength = s.toString().trim().replace("\n", "").length();

                    if (textLength == 0) {
                        nameEditText.setBackgroundResource(R.drawable.portfolio_edit_text_empty);
                    } else if (textLength > maxLength) {
                        nameEditText.setBackgroundResource(R.drawable.portfolio_edit_text_underline_red);
                    } else {
                        nameEditText.setBackgroundResource(R.drawable.portfolio_edit_text_underline);
                    }

                    // Forces onCreateOptionsMenu to run again, which re-evaluates canSave for the
                    // done item.
                    hostActivity.invalidateOptionsMenu();
                }
            });

            nameEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {

                    if (hasFocus) {
                        logClick("-renameTextfield-android");
                    }
                }
            });


            Toolbar toolbar = rootView.findViewById(R.id.toolbar);
            Activity activity = getActivity();
            // The toolbar and pageMode are set only when hosted by MainActivity with a support
            // action bar; otherwise pageMode keeps its previous static value.
            if (activity != null && activity instanceof MainActivity) {
                MainActivity mainActivity = (MainActivity) activity;

                mainActivity.setSupportActionBar(toolbar);

                ActionBar actionBar = mainActivity.getSupportActionBar();
                if (actionBar != null) {

                    if (TextUtils.isEmpty(portfolioId)) {
                        actionBar.setTitle(getString(R.string.add_portfolio));
                        pageMode = PAGE_TYPE_NEW;
                    } else {
                        actionBar.setTitle(getString(R.string.rename_portfolio_title));
                        pageMode = PAGE_TYPE_RENAME;
                    }

                    actionBar.setDisplayHomeAsUpEnabled(true);
                    actionBar.setDisplayShowHomeEnabled(true);

                    // The options menu, and with it the done item, is registered only on this
                    // path.
                    setHasOptionsMenu(true);
                }
            }

            snackBar = LoginAlertSnackBar.Companion.createLoginSnackBar(hostActivity);

            // Rename mode first loads the existing portfolio detail behind a loading view;
            // FirstItemResultHandler receives the result and LoginErrorHandler receives login
            // failures.
            if (!TextUtils.isEmpty(portfolioId)) {
                if (getContext() != null) {
                    showLoadingView(rootView);

                    ((PortfolioDetailEditNamePresenter) presenter).loadPortfolioDetail(
                            new PortfolioId.HasValue(portfolioId),
                            new FirstItemResultHandler(this),
                            new LoginErrorHandler(this)
                    );
                }
            } else {
                // New mode has nothing to load, so the field is focused right away and the soft
                // keyboard toggled.
                nameEditText.setBackgroundResource(R.drawable.portfolio_edit_text_underline);
                nameEditText.requestFocus();
                YFinTopActivity.Utils.toggleKeyboard(hostActivity);
            }


            // Sent on every onCreateView, unlike the guarded page-view log below, and uses
            // pageMode as set just above.
            PageLogHelper.sendPageView(hostActivity.getApplicationContext(), getClass().getName(), pageMode, -1);
            PageLogHelper.sendIndexedLogView(hostActivity.getApplicationContext(), getClass().getName(), pageMode, null, null, "", null);
        }

        if (!pageViewSent) {

            // page type whose id matches the current mode, NEW if none does
            PortfolioDetailEditNamePageType pageType = null;
            // Matches each page type's key against pageMode.
            for (PortfolioDetailEditNamePageType candidate : PortfolioDetailEditNamePageType.values()) {
                if (candidate.getKey() == pageMode) {
                    pageType = candidate;
                    break;
                }
            }
            if (pageType == null) {
                pageType = PortfolioDetailEditNamePageType.NEW;
            }

            PortfolioDetailEditNamePageViewResource pageViewRes;
            // The first declared page type uses the create-portfolio screen name and hierarchy
            // ids; every other type uses the edit-name ones.
            if (pageType.ordinal() == 0) {
                pageViewRes = new PortfolioDetailEditNamePageViewResource(
                        R.string.screen_name_create_portfolio,
                        R.string.ual_hierarchy_id_new_vip,
                        R.string.ual_hierarchy_id_new_non_vip);
            } else {
                pageViewRes = new PortfolioDetailEditNamePageViewResource(
                        R.string.screen_name_edit_portfolio_name,
                        R.string.ual_hierarchy_id_edit_name_vip,
                        R.string.ual_hierarchy_id_edit_name_non_vip);
            }
            SendPageViewLog.PageView pageView = new SendPageViewLog.PageView.WithVipHierarchyId(
                    getString(pageViewRes.getScreenNameRes()),
                    UALPageViewContent.NONE.INSTANCE,
                    getString(pageViewRes.getNonVipHierarchyId()),
                    getString(pageViewRes.getVipHierarchyId())
            );

            PortfolioDetailEditNamePresenter editNamePresenter = (PortfolioDetailEditNamePresenter) presenter;
            // Uses the presenter's own page-view use case with a subscriber that only delegates,
            // so no result is handled here.
            editNamePresenter.sendPageViewLog.sendPageViewLog(
                    new SendPageViewLog.Request(pageView),
                    new IUseCase.DelegateSubscriber<>());

            pageViewSent = true;
        }

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!disposables.o) {
            disposables.a();
        }
        ((PortfolioDetailEditNamePresenter) presenter).dispose();
        // Cancels click logging along with the presenter so no work outlives the fragment.
        sendClickLog.cancel();
    }

    public final void navigateBack() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // With more than two back-stack entries the stack is popped back to two; otherwise the top
        // fragment is shown in the main activity.
        if (activity.getSupportFragmentManager().getBackStackEntryCount() > 2) {
            popBackStackTo(2);
        } else {
            showInMainActivity(new YFinTopFragment());
        }
    }

    /**
     * The rule for enabling the done item. Unlike the text watcher it removes line breaks without
     * trimming, so spaces count toward the length.
     */
    public final boolean canSave() {
        String currentName = nameEditText.getText().toString();
        currentName = currentName.replace("\n", "");
        // With maxLength 20, a name of 1 to 20 characters passes; an empty field or 21 characters
        // fails.
        boolean textLegal = (currentName.length() > 0 && currentName.length() <= maxLength);
        if (TextUtils.isEmpty(portfolioId)) {
            return textLegal;
        }

        // In rename mode the text must also differ from the existing portfolio name.
        return !currentName.equals(originalName) && textLegal;
    }

    public final void logClick(String button) {
        if (clickLogTimer != null) {
            // Always tagged with the edit-name screen name, in either mode; the elapsed time comes
            // from the timer created in onViewCreated.
            ClickLog clickLog = new ClickLog(
                    getString(R.string.screen_name_edit_portfolio_name),
                    button,
                    ClickLog.Category.PORTFOLIO,
                    ClickLog.Action.TAP.INSTANCE,
                    clickLogTimer.elapsedMillis(),
                    null
            );

            AppHelpers.sendClickLogWithSubscriber(
                    sendClickLog,
                    new SendClickLog.Request(clickLog)
            );
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Hides the keyboard before any menu action, including ones that are ignored.
        YFinTopActivity.Utils.hideSoftInput(rootView, getActivity());
        final String name = nameEditText.getText().toString();
        switch (item.getItemId()) {
            case android.R.id.home:
                // Unsaved changes open a quit-without-saving confirmation instead of leaving; in
                // new mode any non-empty text counts as a change, since originalName is empty.
                if (!name.equals(originalName)) {
                    DialogBuilder confirmDialog = new DialogBuilder(getContext(), this);
                    confirmDialog.setTitle(R.string.quit_without_saving);
                    confirmDialog.setPositiveButton(R.string.ok);
                    confirmDialog.setNegativeButton(R.string.cancel);
                    confirmDialog.cancelable = true;
                    confirmDialog.show();
                } else {
                    logClick("-backButton-android");
                    navigateBack();
                }
                return true;
            case R.id.action_done:

                // Without a network the tap is ignored and the done item stays enabled.
                if (!YFinTopActivity.Utils.isNetworkConnected(getContext())) {
                    return true;
                }

                String trimmedName = name.trim();
                // A name of only whitespace is ignored here, even though canSave may have enabled
                // the item.
                if (trimmedName.isEmpty()) {
                    return true;
                }

                // Disabled before the request so repeated taps do not submit twice; onPushError
                // re-enables the input field only.
                doneMenuItem.setEnabled(false);

                // Rename reloads the portfolio detail and passes the trimmed name to
                // RenamePortfolioFunction, which handles the loaded result; the field and counter
                // are locked while it runs.
                if (pageMode == PAGE_TYPE_RENAME) {
                    textInputLayout.setEnabled(false);
                    textInputLayout.setCounterEnabled(false);
                    if (getContext() != null) {
                        showLoadingView(rootView);

                        ((PortfolioDetailEditNamePresenter) presenter).loadPortfolioDetail(
                                new PortfolioId.HasValue(portfolioId),
                                new RenamePortfolioFunction(this, trimmedName),
                                new LoginErrorHandler(this)
                        );
                    }
                } else {
                    logClick("-nextButton-android");
                    // Content data passed in the arguments means the new portfolio is created
                    // together with that item.
                    if (contentData != null) { // new portfolio with an item to register

                        if (!YFinTopActivity.Utils.isNetworkConnected(getActivity())) {
                            return true;
                        }

                        showLoadingView(rootView);

                        // item to register in the new portfolio
                        ArrayList<PortfolioRetentionItem> items = new ArrayList<>();
                        // Only a non-empty code adds an item; without one, the portfolio is
                        // created with an empty item list.
                        if (!TextUtils.isEmpty(contentData.getCode())) {
                            items.add(new PortfolioRetentionItem(
                                    new Code.UnIdentified(contentData.getCode()),
                                    RetentionNumber.Companion.parse(contentData.getRetentionRaw()),
                                    PurchasePrice.Companion.parse(contentData.getPurchasePriceRaw()),
                                    Memo.Companion.ofString(contentData.getComment())
                            ));
                        }
                        PortfolioDetailEditNamePresenter editNamePresenter = (PortfolioDetailEditNamePresenter) presenter;
                        CreatePortfolioDetail.Request request = new CreatePortfolioDetail.Request(
                                new PortfolioName.HasValue(trimmedName), items);
                        // SnackbarMessageAction receives the success result and ButtonErrorHandler
                        // the failure.
                        editNamePresenter.createPortfolioDetail(request, new SnackbarMessageAction(this), new ButtonErrorHandler(this));
                    } else { // new
                        // No request is made here; the trimmed name and the empty id are handed to
                        // PortfolioEditFragment, which continues the flow.
                        Bundle bundle = new Bundle();
                        bundle.putString("portfolio_id", portfolioId);
                        bundle.putString("portfolio_name", trimmedName);
                        replaceFragment(PortfolioEditFragment.newInstance(bundle), false);
                    }
                }
                return true;
            default:
                // Unhandled items return false so other handlers can process them.
                return false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // leave this screen when the user is not logged in
        if (getActivity() != null && getActivity().getApplicationContext() != null && !YJLoginManager.isLoggedIn(getActivity().getApplicationContext())) {
            // Checked on every resume, so logging out while away replaces this screen with the
            // portfolio list.
            replaceFragment(new PortfolioListFragment(), true);
        }
    }

    @Override
    public boolean shouldShowBottomNavigation() {
        // The bottom navigation is hidden while this screen is shown.
        return false;
    }

}
