/*
 * Click handler for the more control of recommended stocks. It sends a click log, takes the Bundle
 * returned by the log helper and adds a category string resource to it. It then replaces the
 * current screen with a new TopicFragment built from that Bundle.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import app.util.AppHelpers;

public final class RecommendMoreClickListener implements View.OnClickListener {
    public final BbsTopFragment fragment;

    @Override
    public final void onClick(View view) {
        BbsTopFragment fragment = this.fragment;
        fragment.sendClickLog("-recommendStockMore-android");
        Bundle bundle = AppHelpers.logClickAndReturnBundle(fragment.logSender, "", "stock_thread", "more", "0");
        bundle.putString("category", fragment.getString(2131755272));
        fragment.replaceFragment(TopicFragment.newInstance(bundle), false);
    }

    public RecommendMoreClickListener(BbsTopFragment fragment) {
        this.fragment = fragment;
    }
}
