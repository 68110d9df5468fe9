/*
 * Handles a tap on the agree-to-use button of the external portfolio screen. The click is logged
 * through both trackers. The screen is then replaced by a connection check fragment created for a
 * fixed securities id, with no URL or other input.
 */
package app.portfolio.external.listeners;

import android.view.View;

import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.domain.entity.assets.SecId;
import jp.co.weltalin.android.finance.presentation.assets.connection.ConnectionCheckFragment;
import jp.co.weltalin.android.finance.presentation.portfolio.external.ExternalPortfolioFragment;

public final class AgreeClickListener implements View.OnClickListener {
   public final jp.co.weltalin.android.finance.presentation.portfolio.external.ExternalPortfolioFragment fragment;
   
   public AgreeClickListener(jp.co.weltalin.android.finance.presentation.portfolio.external.ExternalPortfolioFragment fragment) {
      super();
      this.fragment = fragment;
   }
   
   @Override
   public final void onClick(android.view.View view) {
      ExternalPortfolioFragment fragment = this.fragment;
      fragment.sendClick("-agreeUseService-android");
      CustomLogSender customLogSender = fragment.customLogSender;
      customLogSender.logClick("", "secaggre", "start", "0");
      // The connection check always starts for the single SecId constant given here, never for a
      // user choice.
      fragment.replaceFragment(ConnectionCheckFragment.Companion.newInstance(SecId.SBI), false);
   }
}
