/*
 * Opens the recommended exchange thread from the board top screen. It sends a click log, gets a
 * bundle from a helper that also records a custom click, fills in category and thread through
 * AppHelpers, and finally hands the bundle to putStringAndOpen under the "name" key.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import app.util.AppHelpers;
import jp.co.weltalin.android.customlog.CustomLogSender;

public final class ExchangeThreadClickListener implements View.OnClickListener {
    public final BbsTopFragment fragment;

    public ExchangeThreadClickListener(BbsTopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    final public void onClick(View view) {
        BbsTopFragment fragment = this.fragment;
        // The fixed "1" fills the slot, giving "-recommendExchange1List-android".
        fragment.sendClickLog(String.format("-recommendExchange%sList-android", "1"));
        CustomLogSender customLogSender = fragment.logSender;

        Bundle bundle =
                AppHelpers.logClickAndReturnBundle(
                        customLogSender,
                        "",
                        "exchange_thread",
                        "thread",
                        "0");

        bundle.putString("thread", AppHelpers.putStringAndLoad(fragment, 2131755271, bundle, "category", 2131755235));

        int key = 2131755238;
        AppHelpers.putStringAndOpen(fragment, key, bundle, "name", bundle, false);
    }
}
