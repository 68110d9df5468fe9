package app.bbs.post;

import android.view.View;
import android.widget.CheckBox;

import jp.co.weltalin.android.finance.fragment.YFinNewsPushSettingDialogFragment;

/**
 * "Never display" row tap: flips the box, whose own listener then tells the presenter and logs.
 */
public final class NewsPushNotDisplayClickListener implements View.OnClickListener {
    public final YFinNewsPushSettingDialogFragment fragment;

    public NewsPushNotDisplayClickListener(YFinNewsPushSettingDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CheckBox checkBox = fragment.getBinding().checkBox1;
        checkBox.setChecked(!checkBox.isChecked());
    }
}
