/*
 * Backs a stock screening condition screen. It inflates the form, restores a saved condition from
 * JSON arguments into the YFinScreeningConditionData held in conditionData, and copies it onto the
 * market check boxes, the spinners and the two minimum purchase price fields. It then attaches
 * listeners that write user changes back into conditionData. Each accepted spinner change stores
 * the chosen array item and calls requestScreening, which converts conditionData into a
 * GetScreeningStocks request run through the injected presenter and also sends a page view log. A
 * dialog result with request code 1 resets the widgets and the data, and an activity result with
 * request code 301 runs the search again. Spinners start non-focusable so that the first selection
 * event after setupSpinner is skipped, and the click log timer is created last, so click logs are
 * sent only after onCreateView has finished.
 */
package app.finance.client.core.ui.fragment.screening.condition.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.HashMap;

import javax.inject.Inject;

import app.analytics.internal.CustomLogLinkModuleCreator;
import app.bbs.post.DialogBuilder;
import app.bbs.post.ResultCallback;
import app.di.subcomponents.MainContentFragment;
import app.analytics.pagelog.PageLogHelper;
import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.data.YFinScreeningConditionData;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;
import jp.co.weltalin.android.finance.domain.entity.logging.ual.UALPageViewContent;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog;
import jp.co.weltalin.android.finance.domain.usecase.screening.stock.GetScreeningStocks;
import jp.co.weltalin.android.finance.domain.usecase.screening.stock.GetScreeningStocksImpl;
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase;
import jp.co.weltalin.android.finance.presentation.screening.condition.setting.ScreeningConditionSettingContract;
import jp.co.weltalin.android.finance.presentation.screening.condition.setting.ScreeningConditionSettingPresenter;
import jp.co.weltalin.android.finance.presentation.utils.di.Injectable;
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer;
import app.util.AppHelpers;
import app.screening.ui.click.CheckBoxClickListener;
import app.screening.ui.click.DebouncedClickListener;
import app.screening.ui.click.DividendYieldHelpClickListener;
import app.screening.ui.click.InputToggleClickListener;
import app.screening.ui.click.MarketCheckedChangeListener;
import app.screening.ui.click.MarketPriceHelpClickListener;
import app.screening.ui.click.MinPriceTextWatcher;
import app.screening.ui.click.PbrHelpClickListener;
import app.screening.ui.click.PerHelpClickListener;
import app.screening.ui.click.ReleaseAllClickListener;
import app.screening.ui.click.ScreeningConditionToken;
import app.screening.ui.click.SearchClickListener;

/**
 * Serves as the view of ScreeningConditionSettingContract and as the ResultCallback that
 * DialogBuilder reports to when it is built with this fragment. Several methods cast the injected
 * presenter to ScreeningConditionSettingPresenter, so any other Contract.Presenter implementation
 * makes those calls throw ClassCastException.
 */
public class ScreeningFragment extends MainContentFragment
        implements ResultCallback, Injectable, ScreeningConditionSettingContract.View {
    public static final int NO_REQUEST_CODE = 0;
    /**
     * The view fields from here to searchButton are assigned only by the findViewById calls in
     * onCreateView and are null until it has run. onPushResult and setupSpinner's listener read
     * them without null checks.
     */
    public RelativeLayout checkLayoutT1;
    public RelativeLayout checkLayoutT2;
    public RelativeLayout checkLayoutTM;
    public RelativeLayout checkLayoutN;
    public RelativeLayout checkLayoutS;
    public RelativeLayout checkLayoutF;
    public CheckBox checkBoxT1;
    public CheckBox checkBoxT2;
    public CheckBox checkBoxTM;
    public CheckBox checkBoxN;
    public CheckBox checkBoxS;
    public CheckBox checkBoxF;
    public Spinner pbrLowerSpinner;
    public Spinner pbrUpperSpinner;
    public Spinner perLowerSpinner;
    public Spinner perUpperSpinner;
    public Spinner minPurchasePriceLowerSpinner;
    public Spinner minPurchasePriceUpperSpinner;
    public Spinner marketCapLowerSpinner;
    public Spinner marketCapUpperSpinner;
    public Spinner dividendYieldSpinner;
    public Spinner changeRateLowerSpinner;
    public Spinner changeRateUpperSpinner;
    public Spinner signalSpinner;
    public Spinner industrySpinner;
    public Spinner stockHolderSpinner;
    public Spinner accountSettlementMonthSpinner;
    public Spinner sortSpinner;
    public Spinner sortOrderSpinner;
    public RelativeLayout extraLayoutOne;
    public RelativeLayout extraLayoutTwo;
    public TextView headerText;
    public LinearLayout toggleLayout;
    public EditText minPurchasePriceLowerEdit;
    public EditText minPurchasePriceUpperEdit;
    public Button searchButton;

    /*
     * フィールド変数
     */
    public final k.b.a.c.a loadingState = new k.b.a.c.a();
    public final Handler handler = new Handler();
    /**
     * The single condition object for the screen. It starts as a default instance, is replaced
     * from the arguments in onCreateView and again on reset, is changed field by field by the
     * spinner listener, and is read by requestScreening each time a request is built.
     */
    public YFinScreeningConditionData conditionData = new YFinScreeningConditionData();
    public int pageNumber = 1;
    public View rootView;
    /**
     * Assigned in onCreateView. onPushResult and onPushError call it directly, so they depend on
     * the view having been created first.
     */
    public CustomLogSender logSender;
    /**
     * Stays null until the final step of onCreateView. sendClickLog checks it and drops any log
     * requested before then.
     */
    public ClickLogTimer clickLogTimer;
    public HashMap<String, String> logParams;
    /**
     * Filled by injection. It is cast to ScreeningConditionSettingPresenter in requestScreening,
     * sendClickLog, onDestroy and the spinner listener.
     */
    @Inject
    public ScreeningConditionSettingContract.Presenter presenter;

    @Override
    public boolean shouldShowBottomNavigation() {
        return false;
    }

    @Override
    public void onPushResult(final int requestCode, @Nullable final Bundle response) {
        // Only request code 1 does any work. createDialog sets request code 2, so pressing OK in
        // those help dialogs falls through to the empty default branch.
        switch (requestCode) {
            case 1: {
                // Records the confirming press in the reset dialog before any widget changes,
                // using the same "r_win" link name that onPushError uses with "cancel".
                logSender.logClick("", "r_win", "action", "0");
                // チェックボックスを全選択
                CheckBox accessibility;

                // Checks all six market boxes. Their MarketCheckedChangeListener instances are
                // attached by now, so each box that changes state reaches its listener. This
                // differs from the restore in onCreateView, which runs before those listeners
                // exist.
                accessibility = checkBoxT1;
                accessibility.setChecked(true);
                accessibility = checkBoxT2;
                accessibility.setChecked(true);
                accessibility = checkBoxTM;
                accessibility.setChecked(true);
                accessibility = checkBoxN;
                accessibility.setChecked(true);
                accessibility = checkBoxS;
                accessibility.setChecked(true);
                accessibility = checkBoxF;
                accessibility.setChecked(true);
                // スピナーをリセット
                perLowerSpinner.setSelection(0);
                perUpperSpinner.setSelection(0);
                pbrLowerSpinner.setSelection(0);
                pbrUpperSpinner.setSelection(0);
                dividendYieldSpinner.setSelection(0);
                minPurchasePriceLowerSpinner.setSelection(0);
                minPurchasePriceUpperSpinner.setSelection(0);
                marketCapLowerSpinner.setSelection(0);
                marketCapUpperSpinner.setSelection(0);
                changeRateLowerSpinner.setSelection(0);
                changeRateUpperSpinner.setSelection(0);
                signalSpinner.setSelection(0);
                industrySpinner.setSelection(0);
                stockHolderSpinner.setSelection(0);
                accountSettlementMonthSpinner.setSelection(0);
                sortSpinner.setSelection(0);
                sortOrderSpinner.setSelection(0);
                // 設定条件をリセット
                conditionData = new YFinScreeningConditionData();
                // 一番上にスクロール
                ((ScrollView) rootView.findViewById(R.id.screening_condition_scroll)).smoothScrollTo(0, 0);
                // リセットされたことを通知
                Toast.makeText(getActivity().getApplicationContext(), getString(R.string.screening_reset), Toast.LENGTH_SHORT).show();
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override public void onPushError(final int requestCode, @Nullable final Bundle response) {
        // Runs for every request code and only records a cancel click. No widget or condition
        // state changes.
        logSender.logClick("", "r_win", "cancel", "0");
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        switch (requestCode) {
            // Request code 301 runs the search again with the current conditionData. Every other
            // code is ignored.
            case 301: {
                requestScreening();
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * 画面表示
     *
     * @param inflater           {@link LayoutInflater}
     * @param container          {@link ViewGroup}
     * @param savedInstanceState {@link Bundle}
     * @return {@link View}
     */
    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        // レイアウトを設定
        rootView = inflater.inflate(R.layout.fragment_screening_condition_setting, container, false);

        // Binds every view field from the inflated layout. This has to finish before the restore
        // and listener steps below, because they dereference these fields.
        checkLayoutT1 = rootView.findViewById(R.id.fragment_screening_condition_setting_layout_check_t1);
        checkLayoutT2 = rootView.findViewById(R.id.fragment_screening_condition_setting_layout_check_t2);
        checkLayoutTM = rootView.findViewById(R.id.fragment_screening_condition_setting_layout_check_tm);
        checkLayoutN = rootView.findViewById(R.id.fragment_screening_condition_setting_layout_check_n);
        checkLayoutS = rootView.findViewById(R.id.fragment_screening_condition_setting_layout_check_s);
        checkLayoutF = rootView.findViewById(R.id.fragment_screening_condition_setting_layout_check_f);
        checkBoxT1 = rootView.findViewById(R.id.fragment_screening_condition_setting_check_t1);
        checkBoxT2 = rootView.findViewById(R.id.fragment_screening_condition_setting_check_t2);
        checkBoxTM = rootView.findViewById(R.id.fragment_screening_condition_setting_check_tm);
        checkBoxN = rootView.findViewById(R.id.fragment_screening_condition_setting_check_n);
        checkBoxS = rootView.findViewById(R.id.fragment_screening_condition_setting_check_s);
        checkBoxF = rootView.findViewById(R.id.fragment_screening_condition_setting_check_f);
        perLowerSpinner = rootView.findViewById(R.id.fragment_screening_condition_setting_spinner_per_lower);
        perUpperSpinner = rootView.findViewById(R.id.fragment_screening_condition_setting_spinner_per_upper);
        pbrLowerSpinner = rootView.findViewById(R.id.fragment_screening_condition_setting_spinner_pbr_lower);
        pbrUpperSpinner = rootView.findViewById(R.id.fragment_screening_condition_setting_spinner_pbr_upper);
        dividendYieldSpinner = rootView.findViewById(R.id.fragment_screening_condition_setting_spinner_dividend_yield);
        minPurchasePriceLowerSpinner = rootView.findViewById(R.id.fragment_screening_condition_setting_spinner_min_purchase_price_lower);
        minPurchasePriceUpperSpinner = rootView.findViewById(R.id.fragment_screening_condition_setting_spinner_min_purchase_price_upper);
        marketCapLowerSpinner = rootView.findViewById(R.id.fragment_screening_condition_setting_spinner_market_cap_lower);
        marketCapUpperSpinner = rootView.findViewById(R.id.fragment_screening_condition_setting_spinner_market_cap_upper);
        changeRateLowerSpinner = rootView.findViewById(R.id.fragment_screening_condition_setting_spinner_change_rate_lower);
        changeRateUpperSpinner = rootView.findViewById(R.id.fragment_screening_condition_setting_spinner_change_rate_upper);
        signalSpinner = rootView.findViewById(R.id.fragment_screening_condition_setting_spinner_signal);
        industrySpinner = rootView.findViewById(R.id.fragment_screening_condition_setting_spinner_industry);
        stockHolderSpinner = rootView.findViewById(R.id.fragment_screening_condition_setting_spinner_stock_holder);
        accountSettlementMonthSpinner = rootView.findViewById(R.id.fragment_screening_condition_setting_spinner_account_settlement_month);
        sortSpinner = rootView.findViewById(R.id.fragment_screening_condition_setting_spinner_detail_sort);
        sortOrderSpinner = rootView.findViewById(R.id.fragment_screening_condition_setting_spinner_sort);
        extraLayoutOne = rootView.findViewById(R.id.fragment_screening_condition_setting_extra_layout_one);
        extraLayoutTwo = rootView.findViewById(R.id.fragment_screening_condition_setting_extra_layout_two);
        headerText = rootView.findViewById(R.id.fragment_screening_condition_setting_text_header);
        toggleLayout = rootView.findViewById(R.id.fragment_screening_condition_setting_layout_toggle);
        minPurchasePriceLowerEdit = rootView.findViewById(R.id.fragment_screening_condition_setting_min_purchase_edit_text_lower_condition_data);
        minPurchasePriceUpperEdit = rootView.findViewById(R.id.fragment_screening_condition_setting_min_purchase_edit_text_upper_condition_data);
        searchButton = rootView.findViewById(R.id.fragment_screening_condition_setting_button_search);

        // The class name serves as the page name for both the CustomLogSender label, resolved
        // through YFinTopActivity.Utils.resolveString, and the page parameters that the three link
        // modules below are sent with.
        String pageName = getClass().getName();
        logSender = new CustomLogSender(getActivity(), "", YFinTopActivity.Utils.resolveString(getActivity().getApplicationContext(), pageName));
        logParams = PageLogHelper.buildPageParams(pageName, getActivity().getApplicationContext());

        // Sends three link modules with the page parameters: "c_detail" with four "term" positions
        // (0 to 3) plus "custom", "reset" with "r_btn" at position 0, and "b_btn" with "search" at
        // position 0.
        final CustomLogLinkModuleCreator detailModule =
                AppHelpers.createQueryBuilderWithTwoPairs("c_detail", "term", "0", "term", "1");
        detailModule.addLinkWithPosition("term", "2");
        detailModule.addLinkWithPosition("term", "3");
        detailModule.addLink("custom");
        PageLogHelper.sendLogWithSource(logSender, logParams, detailModule);

        final CustomLogLinkModuleCreator resetModule = new CustomLogLinkModuleCreator("reset");
        resetModule.addLinkWithPosition("r_btn", "0");
        PageLogHelper.sendLogWithSource(logSender, logParams, resetModule);

        final CustomLogLinkModuleCreator searchModule = new CustomLogLinkModuleCreator("b_btn");
        searchModule.addLinkWithPosition("search", "0");
        PageLogHelper.sendLogWithSource(logSender, logParams, searchModule);

        // 条件を復元
        final Bundle args = getArguments();
        // Restores conditionData only when the arguments contain "screening_condition". Its JSON
        // string is parsed by Gson into the type that ScreeningConditionToken supplies. Without
        // the key, the default object from the field initializer stays in place.
        if (null != args && args.containsKey("screening_condition")) {
            final String conditionString = args.getString("screening_condition");
            final Type type = new ScreeningConditionToken(this).getType();
            conditionData = new Gson().fromJson(conditionString, type);
        }
        // チェックボックスを選択
        {
            // Marks market boxes from the saved market string. These checks run before any
            // listener is attached, so restoring them triggers no listener callbacks.
            final String condition = conditionData.getMarket();
            if ("ALL".equals(condition))  {
                checkBoxT1.setChecked(true);
                checkBoxT2.setChecked(true);
                checkBoxTM.setChecked(true);
                checkBoxN.setChecked(true);
                checkBoxS.setChecked(true);
                checkBoxF.setChecked(true);
            } else {
                // Each code is matched as a substring. For example, "T1,N" checks T1 because it
                // contains "T1", and N because it contains "N"; T2, TM, S and F stay unchecked
                // because their codes do not appear.
                if (condition.contains("T1")) {
                    checkBoxT1.setChecked(true);
                }
                if (condition.contains("T2")) {
                    checkBoxT2.setChecked(true);
                }
                if (condition.contains("TM")) {
                    checkBoxTM.setChecked(true);
                }
                if (condition.contains("N")) {
                    checkBoxN.setChecked(true);
                }
                if (condition.contains("S")) {
                    checkBoxS.setChecked(true);
                }
                if (condition.contains("F")) {
                    checkBoxF.setChecked(true);
                }
            }
        }
        // スピナーを選択 (選択後、次のスピナーの配列を取得)
        final String[] dividendYieldArray= getResources().getStringArray(R.array.dividend_yield_array); //配当利回り
        // Each step looks up the saved value in the array that the previous step returned, then
        // selects that index on the current spinner. It passes the resource of the next spinner's
        // array, and the helper returns that array for the following step. Because each array is
        // handed from one step to the next, these pairs must stay in this order: moving or
        // removing one shifts every array after it.
        String selectDividendYield = conditionData.getDividendYield(); //配当利回り条件
        int selectDividendYieldIndex = YFinTopActivity.Utils.indexOfString(dividendYieldArray, selectDividendYield);
        final String[] selectDividendYieldArray = AppHelpers.selectAndGetArray(dividendYieldSpinner, selectDividendYieldIndex, this, R.array.signal_array);

        String selectSignal = conditionData.getSignal(); //売買シグナル条件
        int selectSignalIndex = YFinTopActivity.Utils.indexOfString(selectDividendYieldArray, selectSignal);
        final String[] selectSignalArray = AppHelpers.selectAndGetArray(signalSpinner, selectSignalIndex, this, R.array.industry_array);

        String selectIndustry = conditionData.getIndustry(); //業種条件
        int selectIndustryIndex = YFinTopActivity.Utils.indexOfString(selectSignalArray, selectIndustry);
        final String[] selectIndustryArray = AppHelpers.selectAndGetArray(industrySpinner, selectIndustryIndex, this, R.array.benefit_array);

        String selectStockHolder = conditionData.getStockHolder(); //株主優待条件
        int selectStockHolderIndex = YFinTopActivity.Utils.indexOfString(selectIndustryArray, selectStockHolder);
        final String[] selectStockHolderArray = AppHelpers.selectAndGetArray(stockHolderSpinner, selectStockHolderIndex, this, R.array.settlement_month_array);

        String selectAccountSettlementMonth = conditionData.getAccountSettlementMonth(); //決算月条件
        int selectAccountSettlementMonthIndex = YFinTopActivity.Utils.indexOfString(selectStockHolderArray, selectAccountSettlementMonth);
        final String[] selectAccountSettlementMonthArray = AppHelpers.selectAndGetArray(accountSettlementMonthSpinner, selectAccountSettlementMonthIndex, this, R.array.per_lower_limit_array);

        String selectPerLowerLimit = conditionData.getPerLower(); //PER下限条件
        int selectPerLowerLimitIndex = YFinTopActivity.Utils.indexOfString(selectAccountSettlementMonthArray, selectPerLowerLimit);
        final String[] selectPerLowerLimitArray = AppHelpers.selectAndGetArray(perLowerSpinner, selectPerLowerLimitIndex, this, R.array.per_upper_limit_array);

        String selectPerUpperLimit = conditionData.getPerUpper(); //PERの上限条件
        int selectPerUpperLimitIndex = YFinTopActivity.Utils.indexOfString(selectPerLowerLimitArray, selectPerUpperLimit);
        final String[] selectPerUpperLimitArray = AppHelpers.selectAndGetArray(perUpperSpinner, selectPerUpperLimitIndex, this, R.array.pbr_lower_limit_array);

        String selectPbrLowerLimit = conditionData.getPbrLower(); //PBRの下限条件
        int selectPbrLowerLimitIndex = YFinTopActivity.Utils.indexOfString(selectPerUpperLimitArray, selectPbrLowerLimit);
        final String[] selectPbrLowerLimitArray = AppHelpers.selectAndGetArray(pbrLowerSpinner, selectPbrLowerLimitIndex, this, R.array.pbr_upper_limit_array);

        String selectPbrUpperLimit = conditionData.getPbrUpper(); //PBRの上限条件
        int selectPbrUpperLimitIndex = YFinTopActivity.Utils.indexOfString(selectPbrLowerLimitArray, selectPbrUpperLimit);
        final String[] selectPbrUpperLimitArray = AppHelpers.selectAndGetArray(pbrUpperSpinner, selectPbrUpperLimitIndex, this, R.array.price_lower_limit_array);

        String selectPriceLowerLimit = conditionData.getMinPurchasePriceLower(); //株価下限条件
        int selectPriceLowerLimitIndex = YFinTopActivity.Utils.indexOfString(selectPbrUpperLimitArray, selectPriceLowerLimit);
        final String[] selectPriceLowerLimitArray = AppHelpers.selectAndGetArray(minPurchasePriceLowerSpinner, selectPriceLowerLimitIndex, this, R.array.price_upper_limit_array);

        String selectPriceUpperLimit = conditionData.getMinPurchasePriceUpper(); //株価上限条件
        int selectPriceUpperLimitIndex = YFinTopActivity.Utils.indexOfString(selectPriceLowerLimitArray, selectPriceUpperLimit);
        final String[] selectPriceUpperLimitArray = AppHelpers.selectAndGetArray(minPurchasePriceUpperSpinner, selectPriceUpperLimitIndex, this, R.array.market_price_lower_limit_array);

        String selectMarketCapLowerLimit = conditionData.getMarketCapLower(); //時価総額下限条件
        int selectMarketCapLowerLimitIndex = YFinTopActivity.Utils.indexOfString(selectPriceUpperLimitArray, selectMarketCapLowerLimit);
        final String[] selectMarketCapLowerLimitArray = AppHelpers.selectAndGetArray(marketCapLowerSpinner, selectMarketCapLowerLimitIndex, this, R.array.market_price_upper_limit_array);

        String selectMarketCapUpperLimit = conditionData.getMarketCapUpper(); //時価総額上限条件
        int selectMarketCapUpperLimitIndex = YFinTopActivity.Utils.indexOfString(selectMarketCapLowerLimitArray, selectMarketCapUpperLimit);
        final String[] selectMarketCapUpperLimitArray = AppHelpers.selectAndGetArray(marketCapUpperSpinner, selectMarketCapUpperLimitIndex, this, R.array.change_rate_lower_limit_array);

        String selectChangeRateLowerLimit = conditionData.getChangeRateLower(); //変化率下限条件
        int selectChangeRateLowerLimitIndex = YFinTopActivity.Utils.indexOfString(selectMarketCapUpperLimitArray, selectChangeRateLowerLimit);
        final String[] selectChangeRateLowerLimitArray = AppHelpers.selectAndGetArray(changeRateLowerSpinner, selectChangeRateLowerLimitIndex, this, R.array.change_rate_upper_limit_array);

        String selectChangeRateUpperLimit = conditionData.getChangeRateUpper(); //変化率上限条件
        int selectChangeRateUpperLimitIndex =  YFinTopActivity.Utils.indexOfString(selectChangeRateLowerLimitArray, selectChangeRateUpperLimit);
        final String [] selectChangeRateUpperLimitArray = AppHelpers.selectAndGetArray(changeRateUpperSpinner, selectChangeRateUpperLimitIndex, this, R.array.sort_array);

        String selectSort = conditionData.getSort(); //詳細条件ソート条件
        int selectSortIndex = YFinTopActivity.Utils.indexOfString(selectChangeRateUpperLimitArray, selectSort);
        final String[] selectSortArray = AppHelpers.selectAndGetArray(sortSpinner, selectSortIndex, this, R.array.sort_order_array);

        String selectSortOrder = conditionData.getSortOrder(); //ソート順条件
        int selectSortOrderIndex =  YFinTopActivity.Utils.indexOfString(selectSortArray, selectSortOrder);
        // The sort order spinner is last in the chain and no array follows it, so it is selected
        // directly with no helper call.
        sortOrderSpinner.setSelection(selectSortOrderIndex);
        // スクリーニング銘柄一覧のAPIリクエスト
        requestScreening();



        // Listeners are attached only after the restore and the first request. The state set above
        // therefore reaches conditionData without echoing back through them. Tapping a market row
        // delegates to CheckBoxClickListener with that row's check box.
        checkLayoutT1.setOnClickListener(new CheckBoxClickListener(this, checkBoxT1));
        checkLayoutT2.setOnClickListener(new CheckBoxClickListener(this, checkBoxT2));
        checkLayoutTM.setOnClickListener(new CheckBoxClickListener(this, checkBoxTM));
        checkLayoutN.setOnClickListener(new CheckBoxClickListener(this, checkBoxN));
        checkLayoutS.setOnClickListener(new CheckBoxClickListener(this, checkBoxS));
        checkLayoutF.setOnClickListener(new CheckBoxClickListener(this, checkBoxF));

        // Direct taps on a check box go to a DebouncedClickListener. Its checked state changes go
        // to the MarketCheckedChangeListener attached below.
        checkBoxT1.setOnClickListener(new DebouncedClickListener(this));
        checkBoxT2.setOnClickListener(new DebouncedClickListener(this));
        checkBoxTM.setOnClickListener(new DebouncedClickListener(this));
        checkBoxN.setOnClickListener(new DebouncedClickListener(this));
        checkBoxS.setOnClickListener(new DebouncedClickListener(this));
        checkBoxF.setOnClickListener(new DebouncedClickListener(this));


        // Each market box gets the same code string that the restore above searches for, so the
        // codes match in both directions.
        checkBoxT1.setOnCheckedChangeListener(new MarketCheckedChangeListener(this, "T1"));
        checkBoxT2.setOnCheckedChangeListener(new MarketCheckedChangeListener(this, "T2"));
        checkBoxTM.setOnCheckedChangeListener(new MarketCheckedChangeListener(this, "TM"));
        checkBoxN.setOnCheckedChangeListener(new MarketCheckedChangeListener(this, "N"));
        checkBoxS.setOnCheckedChangeListener(new MarketCheckedChangeListener(this, "S"));
        checkBoxF.setOnCheckedChangeListener(new MarketCheckedChangeListener(this, "F"));

        ((ImageView) rootView.findViewById(R.id.fragment_screening_condition_setting_image_help_per)).setOnClickListener(new PerHelpClickListener(this));
        ((ImageView) rootView.findViewById(R.id.fragment_screening_condition_setting_image_help_pbr)).setOnClickListener(new PbrHelpClickListener(this));
        ((ImageView) rootView.findViewById(R.id.fragment_screening_condition_setting_image_help_dividend_yield)).setOnClickListener(new DividendYieldHelpClickListener(this));
        ((ImageView) rootView.findViewById(R.id.fragment_screening_condition_setting_image_help_min_purchase_price)).setOnClickListener(new MarketPriceHelpClickListener(this));

        // フォーカス不可にしておき、リスナー設定直後の選択イベントを無視する
        dividendYieldSpinner.setFocusable(false);
        signalSpinner.setFocusable(false);
        industrySpinner.setFocusable(false);
        stockHolderSpinner.setFocusable(false);
        accountSettlementMonthSpinner.setFocusable(false);
        sortSpinner.setFocusable(false);
        sortOrderSpinner.setFocusable(false);

        // setupSpinner comes after setFocusable(false) because the first onItemSelected event
        // delivered after the listener is attached checks that flag. That event is therefore
        // skipped and does not repeat the request already sent above.
        setupSpinner(dividendYieldSpinner, R.array.dividend_yield_array);
        setupSpinner(signalSpinner, R.array.signal_array);
        setupSpinner(industrySpinner, R.array.industry_array);
        setupSpinner(stockHolderSpinner, R.array.benefit_array);
        setupSpinner(accountSettlementMonthSpinner, R.array.settlement_month_array);
        setupSpinner(sortSpinner, R.array.sort_array);
        setupSpinner(sortOrderSpinner, R.array.sort_order_array);

        // Does the same for the ten range spinners. Each must be non-focusable before its
        // setupSpinner call below, or the restored selection would be written back and trigger
        // another request.
        pbrLowerSpinner.setFocusable(false); //pbr下限
        pbrUpperSpinner.setFocusable(false); //pbr上限
        perLowerSpinner.setFocusable(false); //per下限
        perUpperSpinner.setFocusable(false); //per上限
        minPurchasePriceLowerSpinner.setFocusable(false); //買付可能額下限
        minPurchasePriceUpperSpinner.setFocusable(false); //買付可能額上限
        changeRateLowerSpinner.setFocusable(false); //変化率下限
        changeRateUpperSpinner.setFocusable(false); //変化率上限
        marketCapLowerSpinner.setFocusable(false); //時価総額下限
        marketCapUpperSpinner.setFocusable(false); //時価総額上限

        // Each resource id here must match the array that the cascade above used to select that
        // spinner's index. The listener turns a position into a value through this resource.
        setupSpinner(perLowerSpinner, R.array.per_lower_limit_array); //per下限
        setupSpinner(perUpperSpinner, R.array.per_upper_limit_array); //per上限
        setupSpinner(pbrLowerSpinner, R.array.pbr_lower_limit_array); //pbr下限
        setupSpinner(pbrUpperSpinner, R.array.pbr_upper_limit_array); //pbr上限
        setupSpinner(minPurchasePriceLowerSpinner, R.array.price_lower_limit_array); //買付可能額下限
        setupSpinner(minPurchasePriceUpperSpinner, R.array.price_upper_limit_array); //買付可能額上限
        setupSpinner(changeRateLowerSpinner, R.array.change_rate_lower_limit_array); //変化率下限
        setupSpinner(changeRateUpperSpinner, R.array.change_rate_upper_limit_array); //変化率上限
        setupSpinner(marketCapLowerSpinner, R.array.market_price_lower_limit_array); //時価総額下限
        setupSpinner(marketCapUpperSpinner, R.array.market_price_upper_limit_array); //時価総額上限

        //買付可能テキスト
        minPurchasePriceLowerEdit.setText(conditionData.getMinPurchasePriceLower());
        minPurchasePriceUpperEdit.setText(conditionData.getMinPurchasePriceUpper());
        //テキスト変化に反応
        minPurchasePriceLowerEdit.addTextChangedListener(new MinPriceTextWatcher(this, false));
        // The watchers are added after the two fields were filled from conditionData, so that
        // initial fill is not reported to them. The boolean marks which field a watcher serves:
        // false for the lower one and true for the upper one.
        minPurchasePriceUpperEdit.addTextChangedListener(new MinPriceTextWatcher(this, true));
        // Tapping the toggle row is handled by InputToggleClickListener, which gets this fragment
        // and no specific view.
        toggleLayout.setOnClickListener(new InputToggleClickListener(this));

        // The search button starts in the selected state and sends taps to SearchClickListener.
        searchButton.setSelected(true);
        searchButton.setOnClickListener(new SearchClickListener(this));

        // The reset view is looked up by id rather than kept in a field. Its
        // ReleaseAllClickListener gets only this fragment.
        rootView.findViewById(R.id.fragment_screening_condition_setting_reset).setOnClickListener(new ReleaseAllClickListener(this));

        // Created as the final setup step, so sendClickLog's null check blocks every click log
        // requested while this method is still running.
        clickLogTimer = AppHelpers.newClickLogTimer(ClickLogTimer.Companion);

        return rootView;
    }

    @Override
    public void onDestroy() {
        // Runs super.onDestroy first, then the loadingState cleanup, then the presenter's
        // sendLogsAndRequestStocks. That last call casts the presenter the same way
        // requestScreening does.
        super.onDestroy();
        // リソースの開放
        if (!loadingState.o) {
            loadingState.a();
        }
        ((ScreeningConditionSettingPresenter)presenter).sendLogsAndRequestStocks();
    }
    /**
     * ConfirmDialogを作成するヘルパーメソッド
     *
     * @param titleId   タイトル
     * @param messageId メッセージ
     * @return {@link ConfirmDialog}
     */
    public final DialogBuilder createDialog(@StringRes final int titleId,
                                            @StringRes final int messageId) {
        // 生成
        final Context context = getContext();
        // Uses getContext, so the fragment must be attached when this runs. The DialogBuilder gets
        // this fragment as its callback, so the OK result comes back through onPushResult.
        final DialogBuilder dialog = new DialogBuilder(context, this);
        // 文言設定
        dialog.title = context.getString(titleId);
        dialog.message = context.getString(messageId);
        // ボタンを設定
        dialog.setPositiveButton(android.R.string.ok);
        // リクエストコードを設定
        dialog.requestCode = 2;
        // キャンセル可能
        dialog.cancelable = true;

        return dialog;
    }

    /**
     * スクリーニングをリクエストする
     */
    public final void requestScreening() {
        // Takes no page number: the request is built with the literal values 1 and 1, whatever the
        // pageNumber field holds. The condition is converted through
        // YFinTopActivity.Utils.toRequestCondition on every call, so the latest conditionData is
        // always used.
        final ScreeningConditionSettingPresenter screeningPresenter = (ScreeningConditionSettingPresenter) presenter;
        final GetScreeningStocks.Request request = new GetScreeningStocks.Request(YFinTopActivity.Utils.toRequestCondition(conditionData), 1, 1);
        // RequestScreeningCallback, given the concrete presenter, receives the result. The use
        // case is cast to GetScreeningStocksImpl before execute is called.
        final IUseCase.DelegateSubscriber subscriber = new IUseCase.DelegateSubscriber<>(
                new ScreeningConditionSettingPresenter.RequestScreeningCallback(screeningPresenter), null, null, 6);
        ((GetScreeningStocksImpl) screeningPresenter.getScreeningStocks).execute(request, subscriber);

        // Each search also sends a page view log for the condition selection screen, so every
        // accepted spinner change and every 301 result produces one stock request and one page
        // view log.
        final SendPageViewLog.PageView.WithHierarchyId val = new SendPageViewLog.PageView.WithHierarchyId(getString(R.string.screening_screen_name_conditions_selection), UALPageViewContent.NONE.INSTANCE, getString(R.string.app_feature_id));
        ((ScreeningConditionSettingPresenter) presenter).sendPageViewLog.sendPageViewLog(new SendPageViewLog.Request(val),
                new IUseCase.DelegateSubscriber<>(null, null, null, 7));
    }

    /**
     * クリックログを送る
     * @param clickType クリックタイプ
     * @param action ClickLog.Action
     */
    public final void sendClickLog(String clickType, ClickLog.Action action) {
        // Any call before onCreateView has assigned the timer returns here without sending
        // anything.
        if (clickLogTimer == null) {
            return;
        }
        // The log records the condition selection screen name, the given click type, the MENU
        // category, the action, and the timer's elapsed milliseconds at the moment of the call.
        final ClickLog clickLog = new ClickLog(getString(R.string.screening_screen_name_conditions_selection)
                    , clickType
                    , ClickLog.Category.MENU
                    , action
                    , clickLogTimer.elapsedMillis()
                    , null
            );
        ((ScreeningConditionSettingPresenter) presenter).sendClickLog.sendClickLog(new SendClickLog.Request(clickLog),
                new IUseCase.DelegateSubscriber<>(null, null, null, 7));
    }

    /**
     * スピナーを初期化します。
     * @param spinner スピナー
     * @param itemsRes 選択肢の配列リソース
     */
    public final void setupSpinner(final Spinner spinner, final int itemsRes) {


        // One anonymous listener is created per spinner and captures that spinner and its array
        // resource. Inside it, the spinner is identified by reference comparison against the
        // fields, so it works only for the seventeen spinners held in those fields.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(@NonNull final AdapterView<?> parent,
                                       final View view,
                                       final int position,
                                       final long id) {
                // 初回の選択イベントは無視してフォーカス可能に戻す
                if (!spinner.isFocusable()) {
                    // Being non-focusable acts as a one-time marker set in onCreateView. The first
                    // event restores focusability and returns early, and every later event takes
                    // the full path below.
                    spinner.setFocusable(true);
                    return;
                }

                // Reads the resource array again on each event and uses position as an index into
                // it, so the spinner's entries must follow that array's order. For example,
                // choosing position 2 on signalSpinner stores the third item of signal_array
                // through setSignal.
                final String setting = String.valueOf(getResources().getStringArray(itemsRes)[position]);
                // This first chain covers the seven spinners that have no lower and upper pair.
                // The second chain covers the ten range spinners. Each spinner matches exactly one
                // branch across the two chains.
                if (spinner == dividendYieldSpinner) {
                    conditionData.setDividendYield(setting);
                }
                else if (spinner == signalSpinner) {
                    conditionData.setSignal(setting);
                }
                else if (spinner == industrySpinner) {
                    conditionData.setIndustry(setting);
                }
                else if (spinner == stockHolderSpinner) {
                    conditionData.setStockHolder(setting);
                }
                else if (spinner == accountSettlementMonthSpinner) {
                    conditionData.setAccountSettlementMonth(setting);
                }
                else if (spinner == sortSpinner) {
                    conditionData.setSort(setting);
                }
                else if (spinner == sortOrderSpinner) {
                    conditionData.setSortOrder(setting);
                }

                if (spinner == pbrLowerSpinner) {
                    conditionData.setPbrLower(setting);
                }
                else if (spinner == pbrUpperSpinner) {
                    conditionData.setPbrUpper(setting);
                }
                else if(spinner == perLowerSpinner) {
                    conditionData.setPerLower(setting);
                }
                else if(spinner == perUpperSpinner) {
                    conditionData.setPerUpper(setting);
                }
                else if (spinner == minPurchasePriceLowerSpinner) {
                    conditionData.setMinPurchasePriceLower(setting);
                }
                else if (spinner == minPurchasePriceUpperSpinner){
                    conditionData.setMinPurchasePriceUpper(setting);
                }
                else if (spinner == changeRateLowerSpinner){
                    conditionData.setChangeRateLower(setting);
                }
                else if (spinner == changeRateUpperSpinner){
                    conditionData.setChangeRateUpper(setting);
                }
                else if (spinner == marketCapLowerSpinner){
                    conditionData.setMarketCapLower(setting);
                }
                else if (spinner == marketCapUpperSpinner) {
                    conditionData.setMarketCapUpper(setting);
                }
                // Runs after the setter, so the request is always built from the value just
                // chosen.
                requestScreening();
                // クリックログ
                try {
                    // The click type is chosen by the same reference comparison, and the pulldown
                    // action carries the selected position. For example, position 2 on
                    // signalSpinner sends "-signalPulldown-android" with that position.
                    ClickLog.Action.PULLDOWN action = new ClickLog.Action.PULLDOWN(position);
                    if (spinner == perLowerSpinner) {
                        sendClickLog("-perLowerLimitPulldown-android", action);
                    } else if (spinner == perUpperSpinner) {
                        sendClickLog("-perUpperLimitPulldown-android", action);
                    } else if (spinner == pbrLowerSpinner) {
                        sendClickLog("-pbrLowerLimitPulldown-android", action);
                    } else if (spinner == pbrUpperSpinner) {
                        sendClickLog("-pbrUpperLimitPulldown-android", action);
                    } else if (spinner == dividendYieldSpinner) {
                        sendClickLog("-dividendYieldPulldown-android", action);
                    } else if (spinner == minPurchasePriceLowerSpinner) {
                        sendClickLog("-priceLowerLimitPulldown-android", action);
                    } else if (spinner == minPurchasePriceUpperSpinner) {
                        sendClickLog("-priceUpperLimitPulldown-android", action);
                    } else if (spinner == marketCapLowerSpinner) {
                        sendClickLog("-marketPriceLowerLimitPulldown-android", action);
                    } else if (spinner == marketCapUpperSpinner) {
                        sendClickLog("-marketPriceUpperLimitPulldown-android", action);
                    } else if (spinner == changeRateLowerSpinner) {
                        sendClickLog("-changeLowerLimitPulldown-android", action);
                    } else if (spinner == changeRateUpperSpinner) {
                        sendClickLog("-changeUpperLimitPulldown-android", action);
                    } else if (spinner == signalSpinner) {
                        sendClickLog("-signalPulldown-android", action);
                    } else if (spinner == industrySpinner) {
                        sendClickLog("-industryPulldown-android", action);
                    } else if (spinner == stockHolderSpinner) {
                        sendClickLog("-benefitsPulldown-android", action);
                    } else if (spinner == accountSettlementMonthSpinner) {
                        sendClickLog("-accountClosingMonthPulldown-android", action);
                    } else if (spinner == sortSpinner) {
                        sendClickLog("-detailSortPulldown-android", action);
                    } else if (spinner == sortOrderSpinner) {
                        sendClickLog("-sortPulldown-android", action);
                    }
                } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                    // Only the click log is inside this try. A failure there is passed to timber.log.Timber.e
                    // and does not escape the listener, while the condition update and request
                    // above have already happened.
                    timber.log.Timber.e(e);
                }

            }

            // Clearing a selection changes neither conditionData nor the search.
            @Override
            public void onNothingSelected(@NonNull final AdapterView<?> parent) {
                // 何もしない
            }
        });
    }
}
