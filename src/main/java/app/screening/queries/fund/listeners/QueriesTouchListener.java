/*
 * Sends a custom click log when a touch on its view ends, without consuming the touch.
 */
package app.screening.queries.fund.listeners;

import android.view.MotionEvent;
import android.view.View;

import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.presentation.screening.queries.fund.ScreeningQueriesFundFragment;

import kotlin.jvm.internal.Intrinsics;

public final class QueriesTouchListener implements View.OnTouchListener {
    public final ScreeningQueriesFundFragment fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        ScreeningQueriesFundFragment fragment = this.fragment;
        ScreeningQueriesFundFragment.Companion companion = ScreeningQueriesFundFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Action 1 is MotionEvent.ACTION_UP, so a tap logs once at release, not on the down or
        // move events of the same gesture.
        if (event.getAction() == 1) {
            CustomLogSender customLogSender = fragment.customLogSender;
            if (customLogSender == null) {
                Intrinsics.throwUninitializedPropertyAccessException("customLogSender");
                throw null;
            }
            customLogSender.logClick("", "company", "order", "0");
        }
        // Returning false leaves the event unconsumed, so the view's own touch and click handling
        // still runs after the log.
        return false;
    }

    public QueriesTouchListener(ScreeningQueriesFundFragment fragment) {
        this.fragment = fragment;
    }
}
