/*
 * Kotlin no-argument callback bound to one news-portfolio widget configure activity; invoking it
 * starts one-tap login from that activity with the value 301 and returns Unit, the value Kotlin
 * expects from a Function0 with no result.
 */
package app.di;

import java.util.Objects;

import jp.co.weltalin.android.finance.YFinNewsPortfolioWidgetConfigureActivity;
import jp.co.weltalin.android.finance.YFinTopActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NewsPortfolioOpenTopAction implements Function0 {
    public final YFinNewsPortfolioWidgetConfigureActivity activity;

    public NewsPortfolioOpenTopAction(YFinNewsPortfolioWidgetConfigureActivity yFinNewsPortfolioWidgetConfigureActivity) {
        this.activity = yFinNewsPortfolioWidgetConfigureActivity;
    }

    @Override
    public final Object invoke() {
        YFinNewsPortfolioWidgetConfigureActivity yFinNewsPortfolioWidgetConfigureActivity = this.activity;
        // Fails fast with NullPointerException if the callback was built with a null activity,
        // before any login is started.
        Objects.requireNonNull(yFinNewsPortfolioWidgetConfigureActivity);
        YFinTopActivity.Utils.startOneTapLogin(yFinNewsPortfolioWidgetConfigureActivity, 301);
        return Unit.INSTANCE;
    }
}
