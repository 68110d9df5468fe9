/*
 * Handles a tap on a broker picker row by opening that broker's app, falling back to its store
 * page, and logging the result. The ViewHolder stored as the view's tag gives the row position,
 * which selects an AppItem from the dialog's adapter. If both url and packageName are set, the url
 * is opened. If only packageName is set, the package's launch intent is started. Either way,
 * success or fallback sends a submitLog entry, a logClick suffix and a "tostkapp" event.
 */
package app.bbs.post;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import app.model.broker.AppItem;
import app.util.AppHelpers;

import java.util.HashMap;

public final class AppLaunchClickListener implements View.OnClickListener {
    public final BrokerSelectDialog.BrokerAdapter owner;

    public AppLaunchClickListener(BrokerSelectDialog.BrokerAdapter brokerAdapter) {
        this.owner = brokerAdapter;
    }

    @Override
    public final void onClick(View view) {
        BrokerSelectDialog.BrokerAdapter brokerAdapter = this.owner;
        // Without an activity there is no context or package manager, so the whole tap is ignored,
        // including the closing d8 call.
        if (brokerAdapter.brokerDialog.getActivity() != null) {
            Context applicationContext = brokerAdapter.brokerDialog.getActivity().getApplicationContext();
            BrokerSelectDialog.ViewHolder viewHolder = (BrokerSelectDialog.ViewHolder) view.getTag();
            AppItem item = brokerAdapter.brokerDialog.adapter.getItem(viewHolder.position);
            String str = item.url;
            String str2 = item.packageName;
            // This branch is taken when either field is empty. Only an empty url with a
            // packageName present does anything, so a row without a packageName only reaches d8.
            if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) {
                if (!TextUtils.isEmpty(str2)) {
                    try {
                        // Any exception while looking up or starting the launch intent, for
                        // example when the package is not installed, drops to the store fallback
                        // below.
                        Intent launchIntent = brokerAdapter.brokerDialog.getActivity().getPackageManager().getLaunchIntentForPackage(str2);
                        brokerAdapter.brokerDialog.startActivity(launchIntent);
                        BrokerSelectDialog.submitLog(brokerAdapter.brokerDialog, applicationContext, item.successLogName);
                        brokerAdapter.brokerDialog.logClick(BrokerSelectDialog.getBrokerLogSuffix(brokerAdapter.brokerDialog, item.name, true));
                        // For one package, matched against a string resource, appName is
                        // overwritten with getPageId(..., true). The write lands on the adapter's
                        // item, so it stays for later taps.
                        if (str2.equals(brokerAdapter.brokerDialog.getString(2131756255))) {
                            item.appName = BrokerSelectDialog.getPageId(brokerAdapter.brokerDialog, true);
                        }
                        HashMap<String, String> map = new HashMap<>();
                        map.put("dst", "app");
                        map.put("app_name", item.appName);
                        brokerAdapter.brokerDialog.logSender.logEvent("tostkapp", map);
                    } catch (Exception exception) {
                        // The store intent is built from the packageName. If starting it also
                        // fails, the error is only printed and the failure logging below still
                        // runs.
                        Intent marketIntent = new Intent("android.intent.action.VIEW", AppHelpers.buildUri("market://details?id=", str2));
                        try {
                            brokerAdapter.brokerDialog.startActivity(marketIntent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        BrokerSelectDialog.submitLog(brokerAdapter.brokerDialog, applicationContext, item.failureLogName);
                        brokerAdapter.brokerDialog.logClick(BrokerSelectDialog.getBrokerLogSuffix(brokerAdapter.brokerDialog, item.name, false));
                        if (str2.equals(brokerAdapter.brokerDialog.getString(2131756255))) {
                            item.appName = BrokerSelectDialog.getPageId(brokerAdapter.brokerDialog, false);
                        }
                        // dst is "store" here and "app" on success, so the event records which
                        // target was tried.
                        HashMap newHashMapSingle = AppHelpers.newHashMapSingle("dst", "store");
                        newHashMapSingle.put("app_name", item.appName);
                        brokerAdapter.brokerDialog.logSender.logEvent("tostkapp", newHashMapSingle);
                    }
                }
            } else {
                try {
                    // The url is opened as a VIEW intent. Any exception from parsing or starting
                    // it moves to the store fallback, which is keyed by packageName.
                    Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(str));
                    viewIntent.setFlags(270532608);
                    brokerAdapter.brokerDialog.startActivity(viewIntent);
                    BrokerSelectDialog.submitLog(brokerAdapter.brokerDialog, applicationContext, item.successLogName);
                    brokerAdapter.brokerDialog.logClick(BrokerSelectDialog.getBrokerLogSuffix(brokerAdapter.brokerDialog, item.name, true));
                    if (str2.equals(brokerAdapter.brokerDialog.getString(2131756255))) {
                        item.appName = BrokerSelectDialog.getPageId(brokerAdapter.brokerDialog, true);
                    }
                    HashMap<String, String> map = new HashMap<>();
                    map.put("dst", "app");
                    map.put("app_name", item.appName);
                    brokerAdapter.brokerDialog.logSender.logEvent("tostkapp", map);
                } catch (Exception exception) {
                    Intent marketIntent = new Intent("android.intent.action.VIEW", AppHelpers.buildUri("market://details?id=", str2));
                    try {
                        brokerAdapter.brokerDialog.startActivity(marketIntent);
                    } catch (IllegalStateException | ActivityNotFoundException e2) {
                        e2.printStackTrace();
                    }
                    BrokerSelectDialog.submitLog(brokerAdapter.brokerDialog, applicationContext, item.failureLogName);
                    brokerAdapter.brokerDialog.logClick(BrokerSelectDialog.getBrokerLogSuffix(brokerAdapter.brokerDialog, item.name, false));
                    if (str2.equals(brokerAdapter.brokerDialog.getString(2131756255))) {
                        item.appName = BrokerSelectDialog.getPageId(brokerAdapter.brokerDialog, false);
                    }
                    HashMap newHashMapSingle2 = AppHelpers.newHashMapSingle("dst", "store");
                    newHashMapSingle2.put("app_name", item.appName);
                    brokerAdapter.brokerDialog.logSender.logEvent("tostkapp", newHashMapSingle2);
                }
            }
            // Runs after either outcome and also when nothing was launched.
            brokerAdapter.brokerDialog.d8(false, false);
        }
    }
}
