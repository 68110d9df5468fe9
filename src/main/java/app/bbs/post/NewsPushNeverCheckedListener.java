package app.bbs.post;

import android.widget.CompoundButton;

import jp.co.weltalin.android.finance.fragment.YFinNewsPushSettingDialogFragment;

/**
 * Any change of the "never display" box, on or off, tells the presenter and logs a "never" click.
 */
public final class NewsPushNeverCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final YFinNewsPushSettingDialogFragment fragment;

    public NewsPushNeverCheckedListener(YFinNewsPushSettingDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        fragment.getPresenter().loadNewsPushState();
        fragment.logClick("dialog", "never");
    }
}
