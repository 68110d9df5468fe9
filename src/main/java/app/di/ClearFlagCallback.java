/*
 * Kotlin one-argument callback that ignores the value it receives, sets the configure activity's
 * loading flag back to false and returns Unit, as Function1 requires.
 */
package app.di;

import jp.co.weltalin.android.finance.YFinNewsIndividualWidgetConfigureActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClearFlagCallback implements Function1 {
    public final YFinNewsIndividualWidgetConfigureActivity activity;

    public ClearFlagCallback(YFinNewsIndividualWidgetConfigureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object error) {
        this.activity.loading = false;
        return Unit.INSTANCE;
    }
}
