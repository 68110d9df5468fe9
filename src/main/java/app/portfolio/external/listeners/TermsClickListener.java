/*
 * Handles a tap on the terms link of the external portfolio screen. The click is logged through
 * the fragment and the custom log sender. The screen is then replaced with an aggregation web view
 * opened on a URL taken from a string resource.
 */
package app.portfolio.external.listeners;

import android.net.Uri;
import android.view.View;

import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.presentation.assets.webview.AggregationWebViewFragment;
import jp.co.weltalin.android.finance.presentation.portfolio.external.ExternalPortfolioFragment;

public final class TermsClickListener implements View.OnClickListener {
   public final jp.co.weltalin.android.finance.presentation.portfolio.external.ExternalPortfolioFragment fragment;
   
   public TermsClickListener(jp.co.weltalin.android.finance.presentation.portfolio.external.ExternalPortfolioFragment fragment) {
      super();
      this.fragment = fragment;
   }
   
   @Override
   public final void onClick(android.view.View view) {
      ExternalPortfolioFragment fragment = this.fragment;
      fragment.sendClick("-YFCPolicy-android");
      CustomLogSender customLogSender = fragment.customLogSender;
      customLogSender.logClick("", "secaggre", "terms", "0");
      // String resource holding the terms page URL
      Uri uri = Uri.parse(fragment.getString(2131755089));
      // The same web view fragment as the about-service link is used; only the resource id
      // differs.
      fragment.replaceFragment(AggregationWebViewFragment.Companion.newInstance(uri), false);
   }
}
