/*
 * Kotlin Function1 callback for the portfolio widget configure screen that receives a failure
 * Throwable: a NeedLoginException opens the login alert dialog, any other error is ignored, and
 * Unit is returned either way.
 */
package app.di;

import jp.co.weltalin.android.finance.YFinNewsPortfolioWidgetConfigureActivity;
import jp.co.weltalin.android.finance.exception.NeedLoginException;
import jp.co.weltalin.android.finance.presentation.ui.fragment.LoginAlertDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoginRequiredHandler
    implements Function1
{

    public LoginRequiredHandler(YFinNewsPortfolioWidgetConfigureActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object result)
    {
        // The cast requires callers to pass a Throwable; any other type throws ClassCastException.
        Throwable throwable = (Throwable)result;
        if (throwable instanceof NeedLoginException)
        {
            LoginAlertDialogFragment.Companion.show(activity, activity.getSupportFragmentManager(), new NewsPortfolioOpenTopAction(activity));
        }
        return Unit.INSTANCE;
    }

    public final YFinNewsPortfolioWidgetConfigureActivity activity;
}
