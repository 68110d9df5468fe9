/*
 * Opens the exchange market topic list when tapped. It sends two click logs and takes the bundle
 * returned by the second log helper. It adds the exchange market category name from resources to
 * that bundle. It then replaces the current screen with a topic fragment built from the bundle.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import jp.co.weltalin.android.finance.R;

import app.util.AppHelpers;

public final class ExchangeMoreClickListener implements View.OnClickListener {
    public final BbsTopFragment fragment;

    public ExchangeMoreClickListener(BbsTopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.sendClickLog("-recommendExchangeMore-android");
        Bundle bundle = AppHelpers.logClickAndReturnBundle(this.fragment.logSender, "", "exchange_thread","more", "0");
        bundle.putString("category", this.fragment.getString(R.string.bbs_thread_category_exchange_market_name));
        this.fragment.replaceFragment(TopicFragment.newInstance(bundle), false);
    }
}
