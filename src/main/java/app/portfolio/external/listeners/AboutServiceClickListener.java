/*
 * Handles a tap on the about-service entry of the external portfolio screen. It records the click
 * through both the fragment's click tracker and the custom log sender. It then replaces the
 * current screen with an aggregation web view opened on a URL read from a string resource.
 */
package app.portfolio.external.listeners;

import android.net.Uri;
import android.view.View;

import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.presentation.assets.webview.AggregationWebViewFragment;
import jp.co.weltalin.android.finance.presentation.portfolio.external.ExternalPortfolioFragment;

public final class AboutServiceClickListener implements View.OnClickListener {
   public final jp.co.weltalin.android.finance.presentation.portfolio.external.ExternalPortfolioFragment fragment;
   
   public AboutServiceClickListener(jp.co.weltalin.android.finance.presentation.portfolio.external.ExternalPortfolioFragment fragment) {
      super();
      this.fragment = fragment;
   }
   
   @Override
   public final void onClick(android.view.View view) {
      ExternalPortfolioFragment fragment = this.fragment;
      fragment.sendClick("-aboutService-android");
      CustomLogSender customLogSender = fragment.customLogSender;
      // Only the third log label differs from the other external portfolio listeners, and that
      // label identifies this entry.
      customLogSender.logClick("", "secaggre", "intro", "0");
      // R.string.aggregation_sbi_lp
      Uri uri = Uri.parse(fragment.getString(2131755088));
      fragment.replaceFragment(AggregationWebViewFragment.Companion.newInstance(uri), false);
   }
}
