/*
 * Edits the price-alert settings of one stock: onCreateView reads the stock code from the
 * arguments, loads its FilterSettings, fills the checkboxes, edit texts and spinners from it and
 * wires one listener per row, which change alertSettings in place. Saving from the menu compares
 * alertSettings with what is stored, writes it as seven rows of the alert_settings table when they
 * differ, then either calls setStockPush or asks for the notification permission or a
 * confirmation. On failure SetStockPushErrorHandler writes the earlier settings back. Page-view
 * and click logs go through the presenter, which every use casts to
 * SettingsStockPushDetailPresenter.
 */
package app.bbs.post;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;
import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import java.util.HashSet;

import app.di.AlertSettingsDbHelper;
import app.di.subcomponents.MainContentFragment;
import app.model.FilterSettings;
import app.analytics.pagelog.DateFormatter;
import app.analytics.pagelog.PageLogHelper;
import app.analytics.pagelog.SettingsStore;
import app.ui.binding.SettingsFormBinding;
import app.util.AppHelpers;
import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;
import jp.co.weltalin.android.finance.domain.entity.logging.ual.UALPageViewContent;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog;
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase;
import jp.co.weltalin.android.finance.presentation.push.stock.SettingsStockPushDetailContract;
import jp.co.weltalin.android.finance.presentation.push.stock.SettingsStockPushDetailPresenter;
import jp.co.weltalin.android.finance.presentation.push.stock.SetStockPushSuccessFunction;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer;
import pushsdk.core.PushManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class SettingsStockPushDetailFragment extends MainContentFragment implements SettingsStockPushDetailContract.View {
    /**
     * Created in onViewCreated; until then sendClickLog returns without logging, and each new view
     * gets a fresh timer.
     */
    public ClickLogTimer clickLogTimer;
    /**
     * Set in onCreateView; the row listeners, hideLoading and setStockPush use it, so they need
     * the view to exist.
     */
    public SettingsFormBinding binding;
    /**
     * Loaded only while null, so edits made through the row listeners survive the view being
     * rebuilt while this instance lives.
     */
    public FilterSettings alertSettings;
    /**
     * Every use casts this to SettingsStockPushDetailPresenter, so another implementation would
     * throw ClassCastException.
     */
    public SettingsStockPushDetailContract.Presenter presenter;
    /**
     * Callers put the stock code under "code"; onCreateView reads it, defaulting to an empty
     * string.
     */
    public static SettingsStockPushDetailFragment newInstance(Bundle bundle) {
        SettingsStockPushDetailFragment fragment = new SettingsStockPushDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The result of the POST_NOTIFICATIONS request goes to BooleanResultCallback2.
     * requestNotificationPermission launches it.
     */
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new BooleanResultCallback2(this));

    // 銘柄コード
    public String stockCode = "";
    /**
     * Cleared after the first page-view log, so recreating the view on the same instance does not
     * send it again.
     */
    public boolean pageViewPending = true;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (pageViewPending) {
            // The page view is sent with fixed page, login-type and id strings through the
            // presenter's sendPageViewLog and a DelegateSubscriber.
            final String pv = getString(R.string.log_pv_pf_alert_stock);
            final UALPageViewContent pageViewContent = UALPageViewContent.NONE.INSTANCE;
            final String loginType = getString(R.string.log_pv_yid_vip_no_vip);
            final String yidOrVip = getString(R.string.log_pv_no_yid);
            final SendPageViewLog.PageView.WithVipHierarchyId pageView =
                    new SendPageViewLog.PageView.WithVipHierarchyId(pv, pageViewContent, loginType, yidOrVip);
            SettingsStockPushDetailPresenter stockPushPresenter = (SettingsStockPushDetailPresenter) this.presenter;
            stockPushPresenter.sendPageViewLog.sendPageViewLog(new SendPageViewLog.Request(pageView),
                    new IUseCase.DelegateSubscriber<>());
            pageViewPending = false;
        }

        clickLogTimer = new ClickLogTimer();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without this the options menu callbacks below are never called.
        setHasOptionsMenu(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        String finalStockCode = this.stockCode;

        switch (requestCode) {
            // Request code 301 reloads the stock price for stockCode; every other code is ignored.
            case 301:
                ((SettingsStockPushDetailPresenter) this.presenter).loadStockPrice(finalStockCode);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Dependencies are injected before super.onCreate, so they are in place before any later
        // lifecycle callback.
        dagger.android.support.AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);

        // トラッキング
        if (getActivity() != null) {
            PageLogHelper.sendPageView(getActivity().getApplicationContext(), getClass().getName(), -1, -1);
        }
    }

    public void hideLoading() {
        // Hides the progress bar shown by onCreateView and setStockPush; binding must already be
        // set.
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public boolean shouldShowBottomNavigation() {
        return false;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_portfolio_alert_detail, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final Bundle bundle = this.getArguments();
        if (bundle != null) {
            // A missing argument bundle or key leaves stockCode empty, which triggers
            // clearBackStack below.
            this.stockCode = bundle.getString("code", "");
        }

        if (TextUtils.isEmpty(stockCode)) {
            clearBackStack();
        }

        if (alertSettings == null) {
            this.alertSettings = YFinTopActivity.Utils.loadAlertSettings(getActivity().getApplicationContext(), stockCode);
        }

        this.binding = (SettingsFormBinding) ViewDataBinding.g(inflater, R.layout.fragment_settings_stock_push_detail,
                container, false, null);
        MainActivity activity = (MainActivity) getActivity();
        // getActivity() is cast to MainActivity, so this fragment must be hosted by one.
        activity.n6(binding.toolbar);

        if (activity.B5() != null) {
            AppHelpers.setChartToggles(activity, true, true);
        }

        // Each row and spinner gets a listener holding this fragment; LimitUpDownToggleListener,
        // for example, flips alertSettings.limit and checkBox6.
        binding.row4.setOnClickListener(new LimitHighPriceCheckClickListener(this));
        binding.editText1.addTextChangedListener(new HighPriceTextWatcher(this));

        binding.row5.setOnClickListener(new LimitLowPriceCheckClickListener(this));
        binding.editText2.addTextChangedListener(new LowPriceTextWatcher(this));

        binding.row2.setOnClickListener(new PriceIncreaseToggleListener(this));
        binding.spinner2.setOnItemSelectedListener(new PriceIncreaseRateSelectedListener(this));

        binding.row1.setOnClickListener(new PriceDeclineToggleListener(this));
        binding.spinner1.setOnItemSelectedListener(new PriceDeclineRateSelectedListener(this));

        binding.row7.setOnClickListener(new LimitUpDownToggleListener(this));
        binding.row8.setOnClickListener(new YearlyHighLowToggleListener(this));

        binding.row3.setOnClickListener(new GoldenDeadCrossToggleListener(this));

        binding.row9.setOnClickListener(new StockAlertClickListener(this));

        // Each checkbox is only ever set to checked here, for a flag equal to 1; other values
        // leave the layout's initial state. Pairs: checkBox4 sortType, checkBox5 periodType,
        // checkBox2 marketType, checkBox1 toCode, checkBox6 limit, checkBox7 offset, checkBox3
        // flags.
        if (this.alertSettings.sortType == 1) {
            binding.checkBox4.setChecked(true);
        }
        // The text watchers are already attached, so these setText calls also run
        // HighPriceTextWatcher and LowPriceTextWatcher.
        binding.editText1.setText(this.alertSettings.sortOrder);

        if (this.alertSettings.periodType == 1) {
            binding.checkBox5.setChecked(true);
        }
        binding.editText2.setText(this.alertSettings.periodValue);

        if (this.alertSettings.marketType == 1) {
            binding.checkBox2.setChecked(true);
        }

        String[] fromCode = getResources().getStringArray(R.array.alert_settings_from_code);
        String settingValueFromCode = this.alertSettings.fromCode;
        // Selects the spinner entry whose string equals fromCode; with entries A, B, C and
        // fromCode B it selects 1, a repeated value ends on the last match, and no match keeps the
        // default selection.
        for (int i = 0; i < fromCode.length; i++) {
            if (settingValueFromCode.equals(fromCode[i])) {
                binding.spinner2.setSelection(i);
            }
        }

        if (this.alertSettings.toCode == 1) {
            binding.checkBox1.setChecked(true);
        }
        String[] range = getResources().getStringArray(R.array.alert_settings_to_code);
        String settingValueRange = this.alertSettings.range;
        // Same matching for range against the spinner1 entries.
        for (int i = 0; i < range.length; i++) {
            if (settingValueRange.equals(range[i])) {
                binding.spinner1.setSelection(i);
            }
        }

        if (this.alertSettings.limit == 1) {
            binding.checkBox6.setChecked(true);
        }


        if (this.alertSettings.offset == 1) {
            binding.checkBox7.setChecked(true);
        }

        if (this.alertSettings.flags == 1) {
            binding.checkBox3.setChecked(true);
        }

        // The progress bar stays visible until hideLoading is called, e.g. by
        // SetStockPushErrorHandler.
        binding.progressBar.setVisibility(View.VISIBLE);


        ((SettingsStockPushDetailPresenter) this.presenter).loadStockPrice(stockCode);

        return binding.x;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((SettingsStockPushDetailPresenter) this.presenter).dispose();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final Activity activity = getActivity();
        if (activity == null) {
            // Without an activity no item is handled, and false leaves the event unconsumed.
            return false;
        }

        // The keyboard is hidden first for every item, before the switch.
        hideKeyboard(binding.x);

        switch (item.getItemId()) {
            case R.id.action_search: {
                // storedSettings is read before the save so that it still holds the earlier
                // values; SetStockPushErrorHandler and LoginRetryCallback receive it.
                FilterSettings storedSettings = YFinTopActivity.Utils.loadAlertSettings(activity.getApplicationContext(), stockCode);
                // Only a changed set of settings is written; matches compares against what is
                // stored.
                if (!this.alertSettings.matches(storedSettings)) {
                    saveAlertSettings(this.alertSettings);
                }
                final int sdkInt = Build.VERSION.SDK_INT;
                // On API 33+ with POST_NOTIFICATIONS already granted, the SettingsStore coach-mark
                // flag is set once, so the next check takes the setStockPush path.
                if (sdkInt >= 33
                        && ContextCompat.checkSelfPermission(activity.getApplicationContext(), "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED
                        && !SettingsStore.isCoachMarkShown(activity.getApplicationContext())) {
                    SettingsStore.setCoachMarkShown(activity, true);
                }
                if (SettingsStore.isCoachMarkShown(activity.getApplicationContext())) {
                    // Success runs FragmentRefreshAction; failure runs SetStockPushErrorHandler
                    // with storedSettings.
                    setStockPush(new FragmentRefreshAction(this), new SetStockPushErrorHandler(this, storedSettings));
                } else {
                    final FilterSettings settings = this.alertSettings;
                    // 有効なアラートが一つでもあるか
                    if (settings.periodType == 1 || settings.offset == 1 || settings.flags == 1 || settings.sortType == 1
                            || settings.limit == 1 || settings.marketType == 1 || settings.toCode == 1) {
                        // Below API 33 a confirmation dialog is shown with LoginRetryCallback;
                        // from 33 up the notification permission is requested instead. With no
                        // flag equal to 1 neither happens.
                        if (sdkInt < 33) {
                            hideKeyboard(binding.x);

                            final DialogBuilder builder = new DialogBuilder(getContext(), new LoginRetryCallback(this, storedSettings));
                            builder.setMessage(R.string.pf_alert_stock_push_setting_question);
                            builder.setPositiveButton(R.string.pf_alert_stock_back_label);
                            builder.setNegativeButton(R.string.portfolio_cancel_label);
                            builder.cancelable = true;
                            builder.show();
                        } else {
                            requestNotificationPermission();
                        }
                    }
                }
                // The save tap is logged on every path through this item, and true marks it
                // handled.
                sendClickLog("-saveButton-android", ClickLog.Action.TAP.INSTANCE);
                return true;
            }
            case android.R.id.home:
                // Back asks for confirmation only when alertSettings differs from storage;
                // otherwise it leaves at once through clearBackStack.
                sendClickLog("-backButton-android", ClickLog.Action.TAP.INSTANCE);
                if (getActivity() != null) {
                    FilterSettings storedSettings = YFinTopActivity.Utils.loadAlertSettings(getActivity().getApplicationContext(), stockCode);
                    if (!this.alertSettings.matches(storedSettings)) {
                        hideKeyboard(binding.x);

                        // ResultDialogCallback receives the answer, and the dialog can also be
                        // cancelled.
                        final DialogBuilder builder = new DialogBuilder(getContext(), new ResultDialogCallback(this));
                        builder.setMessage(R.string.pf_alert_stock_back_question);
                        builder.setPositiveButton(R.string.pf_alert_stock_back_label);
                        builder.setNegativeButton(R.string.portfolio_cancel_label);
                        builder.cancelable = true;
                        builder.show();
                    } else {
                        clearBackStack();
                    }
                }
                return true;
        }
        // Any other item is left unhandled.
        return false;
    }

    public final void showKeyboard(View view) {
        // Does nothing when no activity is attached or view is null.
        if (getActivity() != null && view != null) {

            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Shows the progress bar and calls registerStockPush with the shared PushManager; success is
     * wrapped in SetStockPushSuccessFunction together with the presenter and failure, and failure
     * is also passed directly. With no activity nothing is done.
     */
    public final void setStockPush(final Function0<Unit> success, final Function1<Throwable, Unit> failure) {
        final Activity activity = this.getActivity();
        if (activity == null) {
            return;
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        final Context context = this.requireContext();
        final SettingsStockPushDetailPresenter stockPushPresenter = (SettingsStockPushDetailPresenter) this.presenter;
        final SetStockPushSuccessFunction successFunction =
                new SetStockPushSuccessFunction(stockPushPresenter, success, failure);
        final PushManager pushManager = PushManager.instance;
        YFinTopActivity.Utils.registerStockPush(pushManager, context, successFunction, failure);
    }

    /**
     * The caller must ensure getActivity() is non-null. p7 and SetStockPushErrorHandler check it first.
     */
    public final void saveAlertSettings(final FilterSettings filterSettings) {
        // Rows are written with replace, which in SQLite deletes any row clashing with a unique
        // constraint before inserting, so repeated saves replace rather than add rows when the
        // table has such a key.
        final Context appContext = getActivity().getApplicationContext();
        final String stockCode = this.stockCode;
        final SQLiteDatabase db = new AlertSettingsDbHelper(appContext).getWritableDatabase();

        ContentValues values0 = new ContentValues();
        // Each alert kind is one row keyed by the upper-cased code and a type from 0 to 6; types 0
        // to 3 also store a value, e.g. type 2 holds fromCode with marketType as is_enabled.
        values0.put("code", stockCode.toUpperCase());
        values0.put("type", 0);
        values0.put("value", filterSettings.sortOrder);
        values0.put("is_enabled", filterSettings.sortType);
        values0.put("update_time", DateFormatter.currentTime());

        try {
            // Each replace sits in its own try, so one failing row is printed and the other six
            // are still written.
            db.replace("alert_settings", null, values0);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        ContentValues values1 = new ContentValues();
        values1.put("code", stockCode.toUpperCase());
        values1.put("type", 1);
        values1.put("value", filterSettings.periodValue);
        values1.put("is_enabled", filterSettings.periodType);
        values1.put("update_time", DateFormatter.currentTime());

        try {
            db.replace("alert_settings", null, values1);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        ContentValues values2 = new ContentValues();
        values2.put("code", stockCode.toUpperCase());
        values2.put("type", 2);
        values2.put("value", filterSettings.fromCode);
        values2.put("is_enabled", filterSettings.marketType);
        values2.put("update_time", DateFormatter.currentTime());

        try {
            db.replace("alert_settings", null, values2);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        ContentValues values3 = new ContentValues();
        values3.put("code", stockCode.toUpperCase());
        values3.put("type", 3);
        values3.put("value", filterSettings.range);
        values3.put("is_enabled", filterSettings.toCode);
        values3.put("update_time", DateFormatter.currentTime());

        try {
            db.replace("alert_settings", null, values3);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        ContentValues values4 = new ContentValues();
        values4.put("code", stockCode.toUpperCase());
        values4.put("type", 4);
        values4.put("is_enabled", filterSettings.limit);
        values4.put("update_time", DateFormatter.currentTime());

        try {
            db.replace("alert_settings", null, values4);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        ContentValues values5 = new ContentValues();
        values5.put("code", stockCode.toUpperCase());
        values5.put("type", 5);
        values5.put("is_enabled", filterSettings.offset);
        values5.put("update_time", DateFormatter.currentTime());

        try {
            db.replace("alert_settings", null, values5);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        ContentValues values6 = new ContentValues();
        values6.put("code", stockCode.toUpperCase());
        values6.put("type", 6);
        values6.put("is_enabled", filterSettings.flags);
        values6.put("update_time", DateFormatter.currentTime());

        try {
            db.replace("alert_settings", null, values6);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The database opened above is closed once all seven rows have been attempted.
        db.close();
    }

    public final void hideKeyboard(View view) {
        // No-op without an activity or with a null view; the token of view's window is used to
        // hide the keyboard.
        if (getActivity() != null && view != null) {

            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public final void sendClickLog(String targetId, ClickLog.Action action) {
        if (clickLogTimer == null) {
            return;
        }
        final String pageName = getString(R.string.log_pv_pf_alert_stock);
        // Each log uses this screen's page name, the STOCK category and the milliseconds from
        // clickLogTimer.elapsedMillis().
        final ClickLog clickLog = new ClickLog(pageName, targetId, ClickLog.Category.STOCK, action,
                Integer.valueOf(clickLogTimer.elapsedMillis()), null);
        SettingsStockPushDetailPresenter stockPushPresenter = (SettingsStockPushDetailPresenter) this.presenter;
        stockPushPresenter.sendClickLog.sendClickLog(new SendClickLog.Request(clickLog),
                new IUseCase.DelegateSubscriber<>());
    }

    public final void requestNotificationPermission() {
        if (getContext() == null) {
            return;
        }
        // Only on API 33+ and while POST_NOTIFICATIONS is denied is the system dialog launched;
        // earlier versions have no runtime notification permission.
        if (Build.VERSION.SDK_INT >= 33 && (ContextCompat.checkSelfPermission(getContext(), "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_DENIED)) {
            // 許可ダイアログ
            permissionLauncher.launch("android.permission.POST_NOTIFICATIONS", null);
        }
    }

    public final void showPushWarning() {
        if (getActivity() == null) {
            return;
        }
        Context appContext = getActivity().getApplicationContext();
        // A toast appears only when the SettingsStore coach-mark flag is set and
        // getAlertSettingKeys returns at least one key.
        boolean pushEnabled = SettingsStore.isCoachMarkShown(appContext);
        HashSet<String> settings = YFinTopActivity.Utils.getAlertSettingKeys(appContext);
        if (pushEnabled && !settings.isEmpty()) {
            Toast.makeText(appContext, getString(R.string.push_notification_alert_settings_empty), Toast.LENGTH_SHORT).show();
        }
    }
}
