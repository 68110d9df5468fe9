/*
 * Handles a click on the authorized screen's fund list button in three steps. It sends a timed
 * click log through the presenter if a click timer exists, records a custom click log, and then
 * replaces the current fragment with a screen chosen from the security id stored in the fragment's
 * arguments. The custom log sender is required, while the click timer and the arguments bundle are
 * optional.
 */
package app.assets.auth.authorized.click;

import android.os.Bundle;
import android.view.View;

import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.domain.entity.assets.SecId;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog;
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase;
import jp.co.weltalin.android.finance.presentation.assets.auth.authorized.AuthorizedFragment;
import jp.co.weltalin.android.finance.presentation.assets.auth.authorized.AuthorizedPresenter;
import jp.co.weltalin.android.finance.presentation.assets.sbi.retention.AssetsSBIFragment;
import jp.co.weltalin.android.finance.presentation.portfolio.PortfolioTabFragment;
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer;

import kotlin.jvm.internal.Intrinsics;

public final class AuthorizedFragmentClickListener implements View.OnClickListener {
    public final AuthorizedFragment fragment;

    public AuthorizedFragmentClickListener(AuthorizedFragment authorizedFragment) {
        this.fragment = authorizedFragment;
    }

    @Override
    public final void onClick(View view) {
        AuthorizedFragment authorizedFragment = this.fragment;
        AuthorizedFragment.Companion companion = AuthorizedFragment.Companion;
        Intrinsics.checkNotNullParameter(authorizedFragment, "this$0");
        AuthorizedFragment authorizedFragment2 = this.fragment;
        ClickLogTimer clickLogTimer = authorizedFragment2.clickLogTimer;
        // With no timer, the timed click log is skipped, but the rest of the handler still runs.
        if (clickLogTimer != null) {
            String screenName = authorizedFragment2.getString(2131756651);
            Intrinsics.checkNotNullExpressionValue(screenName, "getString(R.string.scree…dehistory_apply_complete)");
            // The log carries the screen name from a string resource, a fixed button label, the
            // LINKAGE category, a tap action and the milliseconds elapsed on the timer.
            ClickLog clickLog = new ClickLog(screenName, "-fundListButton-android", ClickLog.Category.LINKAGE, ClickLog.Action.TAP.INSTANCE, clickLogTimer.elapsedMillis());
            AuthorizedPresenter presenter = authorizedFragment2.getPresenter();
            Intrinsics.checkNotNullParameter(clickLog, "clickLog");
            presenter.sendClickLog.sendClickLog(new SendClickLog.Request(clickLog), new IUseCase.DelegateSubscriber<>());
        }
        AuthorizedFragment authorizedFragment3 = this.fragment;
        CustomLogSender customLogSender = authorizedFragment3.customLogSender;
        // Both the custom log and the navigation below depend on customLogSender. When it is null,
        // the else branch throws UninitializedPropertyAccessException and no navigation happens.
        if (customLogSender != null) {
            customLogSender.logClick("", "appcom", "sbiprt", "0");
            Bundle bundle = authorizedFragment3.getArguments();
            // Without arguments no navigation happens, although the custom click has already been
            // logged.
            if (bundle != null) {
                SecId secId = SecId.Companion.findByKey(bundle.getString("key_sec_id"));
                // Branches on the enum position of the looked-up SecId. Position 0 opens the
                // external portfolio tab, 1 opens the retention page, and 2 throws an exception.
                // Any other position leaves the screen unchanged.
                int ordinal = secId.ordinal();
                if (ordinal == 0) {
                    authorizedFragment3.replaceFragment(PortfolioTabFragment.Companion.newInstance(PortfolioTabFragment.PortfolioTabItem.EXTERNAL), true);
                } else if (ordinal == 1) {
                    authorizedFragment3.replaceFragment(AssetsSBIFragment.Companion.newInstance(AssetsSBIFragment.PageType.Retention.INSTANCE), true);
                } else if (ordinal == 2) {
                    throw sneakyThrow(new Exception("本来はありえないパターンなので異常値として処理"));
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("customLogSender");
            throw null;
        }
    }

    // Rethrows a checked exception from a method that does not declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
