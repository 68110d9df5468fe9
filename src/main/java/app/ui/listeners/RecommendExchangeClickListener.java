/*
 * Handles a tap on the recommended exchange thread list: it sends a click log, builds a bundle
 * through AppHelpers with fragment.logSender, stores putStringAndLoad's result under "thread",
 * then hands the bundle to putStringAndOpen.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import app.util.AppHelpers;

public
final class RecommendExchangeClickListener implements View.OnClickListener {
    public final BbsTopFragment fragment;
    public
    RecommendExchangeClickListener(final BbsTopFragment fragment) {
        super();
        this.fragment = fragment;
    }
    @Override
    public
    void onClick(final View v) {
        final BbsTopFragment fragment = this.fragment;
        // The format yields "-recommendExchange2List-android".
        fragment.sendClickLog(String.format("-recommendExchange%sList-android", "2"));
        final Bundle bundle = AppHelpers.logClickAndReturnBundle(fragment.logSender, "", "exchange_thread", "thread", "1");
        bundle.putString("thread", AppHelpers.putStringAndLoad(fragment, 2131755271, bundle, "category", 2131755236));
        AppHelpers.putStringAndOpen(fragment, 2131755239, bundle, "name", bundle, false);
    }
}
