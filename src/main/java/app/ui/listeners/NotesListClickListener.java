package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinMenuTopFragment;

/**
 * Menu item for the notes list. It logs the tap to both click loggers, then lets the presenter open
 * the notes page by its menu id.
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
        menuFragment.getPresenter().selectTab(jp.co.weltalin.android.finance.R.id.menu_yfin_app_consideration);
    }

    public NotesListClickListener(YFinMenuTopFragment menuFragment) {
        this.menuFragment = menuFragment;
    }
}
