/*
 * Turns a click into a new fund screening setting: the current setting and a flag from the check
 * box go through a supplied function, and the result replaces the fragment's setting. The click is
 * then logged twice, once under the name given at construction and once with the three values
 * carried by ultParam. When the fragment holds no setting yet, the click changes nothing and logs
 * nothing.
 */
package app.screening.queries.fund.listeners;

import android.view.View;
import android.widget.CheckBox;
import androidx.lifecycle.MutableLiveData;

import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;
import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting;
import jp.co.weltalin.android.finance.presentation.screening.queries.fund.ScreeningQueriesFundFragment;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleClickListener implements View.OnClickListener {
    public final ScreeningQueriesFundFragment fragment;
    /**
     * Takes the current ScreeningSetting and a Boolean and returns the value stored as the new
     * setting.
     */
    public final Function2 onMakeNewScreeningValue;
    public final CheckBox checkBox;
    public final String yaclickName;
    public final ScreeningQueriesFundFragment.ULTParam ultParam;

    @Override
    public final void onClick(View view) {
        ScreeningQueriesFundFragment fragment = this.fragment;
        Function2 onMakeNewScreeningValue = this.onMakeNewScreeningValue;
        CheckBox checkBox = this.checkBox;
        String yaclickName = this.yaclickName;
        ScreeningQueriesFundFragment.ULTParam ultParam = this.ultParam;
        ScreeningQueriesFundFragment.Companion companion = ScreeningQueriesFundFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(onMakeNewScreeningValue, "$onMakeNewScreeningValue");
        Intrinsics.checkNotNullParameter(checkBox, "$checkBox");
        Intrinsics.checkNotNullParameter(yaclickName, "$yaclickName");
        Intrinsics.checkNotNullParameter(ultParam, "$ultParam");
        ScreeningSetting setting = fragment.screeningSetting.getValue();
        // The function receives the negation of the box's checked state while the click log
        // receives the state itself: a box reading checked passes false to the function and logs
        // fromBoolean(true).
        if (setting != null) {
            ((MutableLiveData) fragment.screeningSetting).setValue(onMakeNewScreeningValue.invoke(setting, !checkBox.isChecked()));
            fragment.sendClickLog(yaclickName, ClickLog.Action.TOGGLED.Companion.fromBoolean(checkBox.isChecked()));
            // ultParam supplies screen name, item and value, in that order, as logClick's last
            // three arguments; the first argument is the empty string.
            CustomLogSender customLogSender = fragment.customLogSender;
            if (customLogSender != null) {
                customLogSender.logClick("", ultParam.screenName, ultParam.item, ultParam.value);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("customLogSender");
                throw null;
            }
        }
    }

    public ToggleClickListener(ScreeningQueriesFundFragment fragment, Function2 onMakeNewScreeningValue, CheckBox checkBox, String yaclickName, ScreeningQueriesFundFragment.ULTParam ultParam) {
        this.fragment = fragment;
        this.onMakeNewScreeningValue = onMakeNewScreeningValue;
        this.checkBox = checkBox;
        this.yaclickName = yaclickName;
        this.ultParam = ultParam;
    }
}
