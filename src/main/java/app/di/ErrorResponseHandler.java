/*
 * Kotlin one-argument callback that ignores the error it receives and only clears the activity's
 * loading flag, returning Unit.INSTANCE as a Function1 result.
 */
package app.di;

import jp.co.weltalin.android.finance.YFinQuoteWidgetConfigureActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorResponseHandler implements Function1 {

    public final YFinQuoteWidgetConfigureActivity activity;

    public ErrorResponseHandler(final YFinQuoteWidgetConfigureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object error) {
        this.activity.loading = false;
        return Unit.INSTANCE;
    }
}
