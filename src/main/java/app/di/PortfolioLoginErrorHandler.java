/*
 * Kotlin one-argument error callback for the portfolio widget configure activity. It reacts only
 * to NeedLoginException by showing the login alert dialog, handing it a PortfolioOpenTopAction
 * that starts one-tap login; every other throwable is ignored and Unit is returned either way.
 */
package app.di;

import java.util.Objects;

import jp.co.weltalin.android.finance.YFinPortfolioWidgetConfigureActivity;
import jp.co.weltalin.android.finance.exception.NeedLoginException;
import jp.co.weltalin.android.finance.presentation.ui.fragment.LoginAlertDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PortfolioLoginErrorHandler implements Function1 {
    public final YFinPortfolioWidgetConfigureActivity activity;

    public PortfolioLoginErrorHandler(YFinPortfolioWidgetConfigureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        YFinPortfolioWidgetConfigureActivity yFinPortfolioWidgetConfigureActivity = activity;
        Throwable th = (Throwable) obj;
        Objects.requireNonNull(yFinPortfolioWidgetConfigureActivity);
        if (th instanceof NeedLoginException) {
            LoginAlertDialogFragment.Companion companion = LoginAlertDialogFragment.Companion;
            // Despite its name, this holds the activity's support fragment manager, which show
            // needs in order to display the dialog.
            var fragmentTag = yFinPortfolioWidgetConfigureActivity.getSupportFragmentManager();
            // The third argument is the no-argument action the dialog is given; running it starts
            // one-tap login from this same activity.
            companion.show(
                    yFinPortfolioWidgetConfigureActivity,
                    fragmentTag,
                    new PortfolioOpenTopAction(yFinPortfolioWidgetConfigureActivity)
            );
        }
        return Unit.INSTANCE;
    }
}
