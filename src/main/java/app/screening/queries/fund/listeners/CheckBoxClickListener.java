/*
 * Click handler for a screening check box. It rebuilds the fragment's screening setting from the
 * box's new checked state using a supplied function, stores the result, and sends a toggle log
 * plus a custom click log. The function, the box, the log name and the custom-log parameters are
 * all fixed when the listener is built, so each instance is tied to the check box it was built
 * with.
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

public final class CheckBoxClickListener implements View.OnClickListener {
    public final ScreeningQueriesFundFragment fragment;
    public final Function2 onMakeNewScreeningValue;
    public final CheckBox checkBox;
    public final String yaclickName;
    public final ScreeningQueriesFundFragment.ULTParam ultParam;

    public CheckBoxClickListener(ScreeningQueriesFundFragment fragment, Function2 onMakeNewScreeningValue, CheckBox checkBox, String yaclickName, ScreeningQueriesFundFragment.ULTParam ultParam) {
        this.fragment = fragment;
        this.onMakeNewScreeningValue = onMakeNewScreeningValue;
        this.checkBox = checkBox;
        this.yaclickName = yaclickName;
        this.ultParam = ultParam;
    }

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
        // A null setting value makes the click a no-op: the setting is not changed and neither log
        // is sent.
        ScreeningSetting setting = fragment.screeningSetting.getValue();
        if (setting != null) {
            ((MutableLiveData) fragment.screeningSetting).setValue(onMakeNewScreeningValue.invoke(setting, Boolean.valueOf(checkBox.isChecked())));
            // The toggle action is derived from the same isChecked value, so the log reports the
            // state that was just stored.
            fragment.sendClickLog(yaclickName, ClickLog.Action.TOGGLED.Companion.fromBoolean(checkBox.isChecked()));
            CustomLogSender customLogSender = fragment.customLogSender;
            if (customLogSender != null) {
                // The three ultParam fields are used as screen name, item and value. This runs
                // after the setting is stored, so an uninitialized customLogSender throws only
                // after the update and the first log.
                customLogSender.logClick("", ultParam.screenName, ultParam.item, ultParam.value);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("customLogSender");
                throw null;
            }
        }
    }
}
