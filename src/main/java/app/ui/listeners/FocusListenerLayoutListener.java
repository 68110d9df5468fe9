/*
 * Global layout callback for the report screen: on each layout pass it attaches a new memo focus
 * listener to the body text field, passing along the input view given at construction.
 */
package app.ui.listeners;

import android.view.View;
import android.view.ViewTreeObserver;

public final class FocusListenerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View input;
    public final ReportFragment owner;

    public FocusListenerLayoutListener(ReportFragment reportFragment, View view) {
        this.owner = reportFragment;
        this.input = view;
    }

    @Override
    public final void onGlobalLayout() {
        owner.bodyEditText.setOnFocusChangeListener(new MemoFocusListener(owner, input));
    }
}
