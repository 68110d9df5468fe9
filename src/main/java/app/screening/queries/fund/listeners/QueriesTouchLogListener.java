/*
 * Logs taps on a view of the fund query screen by sending one click log when a touch ends with
 * ACTION_UP.
 */
package app.screening.queries.fund.listeners;

import android.view.MotionEvent;
import android.view.View;

import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.presentation.screening.queries.fund.ScreeningQueriesFundFragment;

public final class QueriesTouchLogListener implements View.OnTouchListener {
    public final ScreeningQueriesFundFragment fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        ScreeningQueriesFundFragment fragment = this.fragment;
        // Checking ACTION_UP alone sends one log per tap rather than one for each DOWN and MOVE
        // event in the gesture. A cancelled gesture logs nothing.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            CustomLogSender customLogSender = fragment.customLogSender;
            customLogSender.logClick("", "dvdnd_y", "order", "0");
        }
        // Only logs the touch; the event is left to the view.
        return false;
    }

    public QueriesTouchLogListener(ScreeningQueriesFundFragment fragment) {
        this.fragment = fragment;
    }
}
