/*
 * Kotlin no-argument callback bound to one portfolio widget configure activity; invoking it starts
 * one-tap login from that activity and returns Unit.
 */
package app.di;

import java.util.Objects;

import jp.co.weltalin.android.finance.YFinPortfolioWidgetConfigureActivity;
import jp.co.weltalin.android.finance.YFinTopActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PortfolioOpenTopAction implements Function0 {
    public final YFinPortfolioWidgetConfigureActivity activity;

    public PortfolioOpenTopAction(YFinPortfolioWidgetConfigureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        YFinPortfolioWidgetConfigureActivity yFinPortfolioWidgetConfigureActivity = this.activity;
        Objects.requireNonNull(yFinPortfolioWidgetConfigureActivity);
        // The value 301 is passed through unchanged; it is the same value the news-portfolio
        // variant uses.
        YFinTopActivity.Utils.startOneTapLogin(
                yFinPortfolioWidgetConfigureActivity,
                301
        );
        return Unit.INSTANCE;
    }
}
