/*
 * Turns the captured view back on each time it runs.
 */
package app.portfolio.detail.chart.callbacks;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

/**
 * 各種ボタンを再度有効化するRunnableです.
 */
public final class ChartButtonEnabler implements Runnable {
    public final View button;

    public ChartButtonEnabler(View button) {
        this.button = button;
    }

    @Override // java.lang.Runnable
    public final void run() {
        View view = this.button;
        // Kotlin's checkNotNullParameter throws if the view captured at construction is null, so a
        // null view fails here before setEnabled.
        Intrinsics.checkNotNullParameter(view, "$button");
        view.setEnabled(true);
    }
}
