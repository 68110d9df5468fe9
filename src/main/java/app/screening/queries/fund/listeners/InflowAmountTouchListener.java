/*
 * Touch listener that sends one custom click log for the inflow-amount ordering control whenever a
 * finger is lifted. It always lets the touch pass through.
 */
package app.screening.queries.fund.listeners;

import android.view.MotionEvent;
import android.view.View;

import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.presentation.screening.queries.fund.ScreeningQueriesFundFragment;

import kotlin.jvm.internal.Intrinsics;

public final class InflowAmountTouchListener implements View.OnTouchListener {
    public final ScreeningQueriesFundFragment fragment;

    public InflowAmountTouchListener(ScreeningQueriesFundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ScreeningQueriesFundFragment fragment = this.fragment;
        ScreeningQueriesFundFragment.Companion companion = ScreeningQueriesFundFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // 1 is ACTION_UP
        if (motionEvent.getAction() == 1) {
            // This line is reached only on ACTION_UP, so one gesture yields one log. An
            // uninitialized customLogSender makes Intrinsics throw
            // UninitializedPropertyAccessException from inside onTouch.
            CustomLogSender customLogSender = fragment.customLogSender;
            if (customLogSender != null) {
                customLogSender.logClick(
                        "",
                        "inflwamt",
                        "order",
                        "0"
                );
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("customLogSender");
                throw null;
            }
        }
        // Returning false leaves the touch unconsumed, so the view still handles the same event
        // itself after the log.
        return false;
    }
}
