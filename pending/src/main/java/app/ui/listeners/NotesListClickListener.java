package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinMenuTopFragment;

/**
 * Menu item for the notes list. It logs the tap to both click loggers, then lets the presenter act
 * on the tapped view's id.
 */
public final class NotesListClickListener implements View.OnClickListener {
    public final YFinMenuTopFragment menuFragment;

    @Override
    public final void onClick(View view) {
        YFinMenuTopFragment menuFragment = this.menuFragment;
        YFinMenuTopFragment.Companion companion = YFinMenuTopFragment.Companion;
        menuFragment.logClick("-notesList-android");
        CustomLogSender customLogSender = menuFragment.customLogSender;
        customLogSender.logClick("", "about", "note", "0");
        // The presenter is given the view id, so the id of the view this listener is set on
        // decides the action.
        menuFragment.getPresenter().selectTab(view.getId());
    }

    public NotesListClickListener(YFinMenuTopFragment menuFragment) {
        this.menuFragment = menuFragment;
    }
}
