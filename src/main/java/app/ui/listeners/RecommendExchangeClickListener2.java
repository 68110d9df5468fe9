/*
 * Logs a tap on a recommended exchange entry of the board top fragment, then fills a bundle
 * through AppHelpers and passes it on to a final helper call.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import java.util.Objects;

import app.util.AppHelpers;

public final class RecommendExchangeClickListener2 implements View.OnClickListener {
    public final BbsTopFragment fragment;

    public RecommendExchangeClickListener2(BbsTopFragment bbsTopFragment) {
        this.fragment = bbsTopFragment;
    }

    @Override
    public final void onClick(View view) {
        BbsTopFragment bbsTopFragment = this.fragment;
        Objects.requireNonNull(bbsTopFragment);
        // %s is filled with "3", giving the label -recommendExchange3List-android.
        bbsTopFragment.sendClickLog(String.format("-recommendExchange%sList-android", new Object[]{"3"}));
        Bundle logClickAndReturnBundle = AppHelpers.logClickAndReturnBundle(bbsTopFragment.logSender, "", "exchange_thread", "thread", "2");
        // The bundle returned by the log helper is reused. thread, category and name are added to
        // it in turn, and the last helper call receives it.
        logClickAndReturnBundle.putString("thread", AppHelpers.putStringAndLoad(bbsTopFragment, 2131755271, logClickAndReturnBundle, "category", 2131755237));
        AppHelpers.putStringAndOpen(bbsTopFragment, 2131755240, logClickAndReturnBundle, "name", logClickAndReturnBundle, false);
    }
}
