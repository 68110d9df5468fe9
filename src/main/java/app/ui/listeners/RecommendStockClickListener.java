/*
 * Handles a tap on the recommended stock thread list: it sends a click log, builds a bundle
 * through AppHelpers with fragment.logSender, stores putStringAndLoad's result under "thread",
 * then hands the bundle to putStringAndOpen.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import app.util.AppHelpers;

public
final class RecommendStockClickListener implements View.OnClickListener {
    public final BbsTopFragment fragment;
    public
    RecommendStockClickListener(final BbsTopFragment fragment) {
        super();
        this.fragment = fragment;
    }
    @Override
    public
    void onClick(final View v) {
        final BbsTopFragment fragment = this.fragment;
        // The format yields "-recommendStock1List-android".
        fragment.sendClickLog(String.format("-recommendStock%sList-android", "1"));
        final Bundle bundle = AppHelpers.logClickAndReturnBundle(fragment.logSender, "", "stock_thread", "thread", "0");
        bundle.putString("thread", AppHelpers.putStringAndLoad(fragment, 2131755272, bundle, "category", 2131755263));
        AppHelpers.putStringAndOpen(fragment, 2131755267, bundle, "name", bundle, false);
    }
}
