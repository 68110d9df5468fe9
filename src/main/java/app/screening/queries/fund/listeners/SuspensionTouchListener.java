/*
 * Sends a custom click log, with "suspensn" as its second argument, when a touch on its view ends;
 * the touch itself is never consumed.
 */
package app.screening.queries.fund.listeners;

import android.view.MotionEvent;
import android.view.View;

import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.presentation.screening.queries.fund.ScreeningQueriesFundFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SuspensionTouchListener implements View.OnTouchListener {
    public final ScreeningQueriesFundFragment fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        ScreeningQueriesFundFragment fragment = this.fragment;
        ScreeningQueriesFundFragment.Companion companion = ScreeningQueriesFundFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Only action 1, MotionEvent.ACTION_UP, logs, so each completed tap produces exactly one
        // event.
        if (event.getAction() == 1) {
            CustomLogSender customLogSender = fragment.customLogSender;
            if (customLogSender == null) {
                // An unset customLogSender throws here, on the release event, not when the
                // listener is created.
                Intrinsics.throwUninitializedPropertyAccessException("customLogSender");
                throw null;
            }
            customLogSender.logClick("", "suspensn", "order", "0");
        }
        // false lets the view continue with its usual touch and click processing.
        return false;
    }

    public SuspensionTouchListener(ScreeningQueriesFundFragment fragment) {
        this.fragment = fragment;
    }
}
