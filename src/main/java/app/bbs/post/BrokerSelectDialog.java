/*
 * Builds a dialog listing broker apps for one stock and handles its logging. f8 reads the stock
 * code and type from the arguments, fills brokerItems with a single entry for US stocks or four
 * entries otherwise, and shows them in a one-row grid through BrokerAdapter. It also sends
 * page-view logs when the dialog is built and starts clickLogTimer, which logClick later uses to
 * time taps. The static helpers pick page ids from the dialog's stock type, map broker names to
 * log suffixes, and queue URL page-view tasks on a shared executor. Both injected loggers are
 * cancelled in onDestroy.
 */
package app.bbs.post;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import javax.inject.Inject;

import app.analytics.pagelog.PageLogHelper;
import app.analytics.pagelog.PageViewLogTask;
import app.model.broker.AppItem;
import app.util.AppHelpers;
import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;
import jp.co.weltalin.android.finance.domain.entity.logging.ual.UALPageViewContent;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog;
import jp.co.weltalin.android.finance.presentation.utils.di.Injectable;
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer;

public class BrokerSelectDialog extends g.q.a.k_2 implements Injectable {

    /**
     * Argument keys read in f8; either may be absent, leaving stockCode or stockType null.
     */
    private static final String ARG_STOCK_CODE_KEY = "stock_code";
    private static final String ARG_STOCK_TYPE_KEY = "stock_type";

    /**
     * Page ids returned by getPageId: the first pair for domestic stocks, the US pair for STOCK-US
     * and STOCK-US-ADR, each pair split into main and buy.
     */
    private static final String VAL_PAGE_MAIN = "moojpap";
    private static final String VAL_PAGE_BUY = "moojpst";
    private static final String VAL_PAGE_MAIN_US = "moousap";
    private static final String VAL_PAGE_BUY_US = "moousst";

    @Inject
    public SendClickLog clickLogger;
    @Inject
    public SendPageViewLog pageViewLogger;

    public GridView gridView;
    /**
     * Filled in f8 and shared with BrokerAdapter, so the order of this list is the order of the
     * grid cells.
     */
    public final ArrayList<AppItem> brokerItems = new ArrayList<>();
    public String stockCode;
    public String stockType;
    public Dialog dialog;
    public BrokerAdapter adapter;
    public CustomLogSender logSender;
    public HashMap<String, String> logParams;
    /**
     * Created at the end of f8; logClick sends nothing while it is still null.
     */
    public ClickLogTimer clickLogTimer;

    @Override
    public Dialog f8(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity());
        String key = getClass().getName();
        // Both the custom log sender and the page parameters are keyed by the fully qualified
        // class name.
        logSender = new CustomLogSender(getActivity(), "", YFinTopActivity.Utils.resolveString(getActivity().getApplicationContext(), key));
        logParams = PageLogHelper.buildPageParams(key, getActivity().getApplicationContext());

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.alertdialog_broker_select, null);
        builder.setView(view);

        Bundle args = this.getArguments();
        // Missing arguments leave stockCode and stockType null; a null type falls through to the
        // domestic list below, and a null or empty code leaves every URL unset.
        if (args != null) {
            if (args.containsKey(ARG_STOCK_CODE_KEY)) {
                stockCode = args.getString(ARG_STOCK_CODE_KEY);
            }
            if (args.containsKey(ARG_STOCK_TYPE_KEY)) {
                stockType = args.getString(ARG_STOCK_TYPE_KEY);
            }
        }
        Button cancelBtn = view.findViewById(R.id.cancel_button);
        gridView = view.findViewById(R.id.brokers);
        cancelBtn.setOnClickListener(new CancelClickListener(this));

        // US stocks, including ADRs, get a single entry whose URL is the US base string with the
        // stock code appended unchanged.
        if (Objects.equals(stockType, "STOCK-US") || Objects.equals(stockType, "STOCK-US-ADR")) {
            AppItem moomoo = new AppItem();
            moomoo.name = getString(R.string.broker_moomoo);
            moomoo.description = getString(R.string.broker_moomoo_desc);
            if (!TextUtils.isEmpty(stockCode)) {
                moomoo.url = Uri.parse(getString(R.string.broker_moomoo_us_uri) + stockCode).toString();
            }
            moomoo.iconResId = R.drawable.logo_square_moomoo;
            brokerItems.add(moomoo);

        } else {
            // 楽天証券
            AppItem rakuten = new AppItem();
            rakuten.name = getString(R.string.broker_rakuten_stock);
            rakuten.description = getString(R.string.broker_rakuten_stock_desc);
            if (!TextUtils.isEmpty(stockCode)) {
                // The code goes in as a query parameter, and rand carries the current time in
                // milliseconds, so the URL differs each time the dialog is built.
                rakuten.url = Uri.parse(getString(R.string.broker_rakuten_uri)).buildUpon()
                        .appendQueryParameter("code", stockCode)
                        .appendQueryParameter("rand", String.valueOf(System.currentTimeMillis()))
                        .build().toString();
            }
            rakuten.iconResId = R.drawable.logo_square_rakuten;
            rakuten.appUri = getString(R.string.rakuten_uri);
            rakuten.packageName = getString(R.string.rakuten_package);
            rakuten.appName = "rakuten";
            brokerItems.add(rakuten);

            // SBI証券
            AppItem sbi = new AppItem();
            sbi.name = getString(R.string.broker_sbi_sec);
            sbi.description = getString(R.string.broker_sbi_sec_desc);
            if (!TextUtils.isEmpty(stockCode)) {
                sbi.url = Uri.parse(getString(R.string.broker_sbi_uri)).buildUpon()
                        .appendQueryParameter("code", stockCode)
                        .build().toString();
            }
            sbi.iconResId = R.drawable.logo_square_sbi_sec;
            sbi.appUri = getString(R.string.sbi_ifis_uri);
            sbi.packageName = getString(R.string.sbi_ifis_package);
            sbi.appName = "sbi";
            brokerItems.add(sbi);

            // マネックス
            AppItem monex = new AppItem();
            monex.name = getString(R.string.broker_monex);
            monex.description = getString(R.string.broker_monex_desc);
            // No url is set for this entry, whatever the stock code; it carries only the app
            // fields.
            monex.iconResId = R.drawable.logo_square_monex;
            monex.appUri = getString(R.string.monex_uri);
            monex.packageName = getString(R.string.monex_package);
            monex.appName = "monex";
            brokerItems.add(monex);

            AppItem moomoo = new AppItem();
            moomoo.name = getString(R.string.broker_moomoo);
            moomoo.description = getString(R.string.broker_moomoo_desc);
            if (!TextUtils.isEmpty(stockCode)) {
                // the code is passed without anything from the first '.' on
                int idx = stockCode.indexOf(".");
                // For example 1234.T gives idx 4 and code 1234; a code with no dot is used whole.
                String code = idx != -1 ? stockCode.substring(0, idx) : stockCode;
                moomoo.url = Uri.parse(getString(R.string.broker_moomoo_jp_uri) + code).toString();
            }
            moomoo.iconResId = R.drawable.logo_square_moomoo;
            brokerItems.add(moomoo);
        }

        adapter = new BrokerAdapter(getActivity(), brokerItems);
        gridView.setAdapter(adapter);
        // One column per item puts every broker in a single row: one column for US stocks, four
        // otherwise.
        gridView.setNumColumns(adapter.getCount());
        dialog.setCanceledOnTouchOutside(true);
        // Window features must be requested before content is set, so this has to stay ahead of
        // setContentView or Android throws.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        SendPageViewLog.PageView.WithVipHierarchyId params = new SendPageViewLog.PageView.WithVipHierarchyId(
                getString(R.string.view_broker_select),
                UALPageViewContent.NONE.INSTANCE,
                getString(R.string.page_section_2),
                getString(R.string.page_slk_2));
        AppHelpers.sendPageViewLog(pageViewLogger, new SendPageViewLog.Request(params));
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        if (getActivity() != null) {
            PageLogHelper.sendPageView(getActivity().getApplicationContext(), getClass().getName(), -1, -1);
        }
        PageLogHelper.sendLogView(logSender, logParams, "", null);
        // Started last, so elapsed times in logClick count from the end of dialog setup.
        clickLogTimer = AppHelpers.newClickLogTimer(ClickLogTimer.Companion);

        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        pageViewLogger.cancel();
        clickLogger.cancel();
    }

    /**
     * Sends a tap click log for the given action with the time since clickLogTimer was created.
     * Only the exact type STOCK-US picks the detail screen name; every other type, null included,
     * uses the main screen name.
     */
    public final void logClick(String action) {
        if (clickLogTimer != null) {
            String screen = Objects.equals(stockType, "STOCK-US")
                    ? getString(R.string.view_broker_select_detail)
                    : getString(R.string.view_broker_select);
            ClickLog clickLog = new ClickLog(
                    screen,
                    action,
                    ClickLog.Category.STOCK,
                    ClickLog.Action.TAP.INSTANCE,
                    clickLogTimer.elapsedMillis(),
                    null);
            AppHelpers.sendClickLogWithSubscriber(clickLogger, new SendClickLog.Request(clickLog));
        }
    }

    /**
     * Caches a row's views on the row itself through setTag, so recycled rows skip the
     * findViewById lookups.
     */
    static class ViewHolder {
        int position;
        private  LinearLayout container;
        private ImageView icon;
        private TextView title;
    }

    public class BrokerAdapter extends ArrayAdapter<AppItem> {

        public final LayoutInflater inflater;
        public final BrokerSelectDialog brokerDialog = BrokerSelectDialog.this;

        public BrokerAdapter(Context context, ArrayList<AppItem> apps) {
            // Resource id 0 is passed because getView inflates its own layout and never uses the
            // default one.
            super(context, 0, apps);
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A null convertView means a new row, which is inflated and given a holder; otherwise
            // the holder stored on the recycled row is reused.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_broker, parent, false);
                holder = new ViewHolder();

                holder.position = position;
                holder.container = convertView.findViewById(R.id.linear_container);
                holder.icon = convertView.findViewById(R.id.imageView);
                holder.title = convertView.findViewById(R.id.textView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            AppItem item = getItem(position);
            holder.icon.setImageResource(item.iconResId);
            holder.title.setText(item.name);
            // A new listener bound to this adapter is set on every bind, replacing whatever a
            // recycled row held from its earlier position.
            holder.container.setOnClickListener(new AppLaunchClickListener(this));
            return convertView;
        }
    }

    /**
     * US and ADR stock types take the US pair and anything else, null included, takes the domestic
     * pair; isMain then chooses main over buy within the pair.
     */
    public static String getPageId(BrokerSelectDialog brokerDialog, boolean isMain) {
        if (Objects.equals(brokerDialog.stockType, "STOCK-US")
                || Objects.equals(brokerDialog.stockType, "STOCK-US-ADR")) {
            return isMain ? VAL_PAGE_MAIN_US : VAL_PAGE_BUY_US;
        }
        return isMain ? VAL_PAGE_MAIN : VAL_PAGE_BUY;
    }

    /**
     * Maps four fixed broker display names to a log suffix, the ToAPP form when isMain is true and
     * the ToStore form otherwise; any other name gives an empty string, and a null name makes the
     * String switch throw NullPointerException.
     */
    public static String getBrokerLogSuffix(BrokerSelectDialog brokerDialog, String brokerName, boolean isMain) {
        String result = "";
        switch (brokerName) {
            case "iSPEED":
                result = isMain ? "-iSPEEDToAPP-android" : "-iSPEEDToStore-android";
                break;
            case "SBI証券 株":
                result = isMain ? "-SBIToAPP-android" : "-SBIToStore-android";
                break;
            case "マネックス証券":
                result = isMain ? "-MONEXToAPP-android" : "-MONEXToStore-android";
                break;
            case "moomoo証券":
                result = isMain ? "-MOOMOOToAPP-android" : "-MOOMOOToStore-android";
                break;
        }
        return result;
    }

    /**
     * Queues a page-view task for url on the shared PageLogHelper executor; a null context or a
     * null or empty url sends nothing.
     */
    public static void submitLog(BrokerSelectDialog brokerDialog, Context context, String url) {
        ExecutorService taskQueue = PageLogHelper.executor;
        if ( context != null && !TextUtils.isEmpty(url) ) {
            PageLogHelper.executor.submit(new PageViewLogTask(context, "", url));
        }
    }

}
