/*
 * Resets the fund screening setting to its default when clicked, then records the tap twice:
 * through the fragment's click log and through the custom log sender.
 */
package app.screening.queries.fund.listeners;

import android.view.View;
import androidx.lifecycle.MutableLiveData;

import java.util.Objects;

import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;
import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting;
import jp.co.weltalin.android.finance.presentation.screening.queries.fund.ScreeningQueriesFundFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ResetClickListener implements View.OnClickListener {
    public final ScreeningQueriesFundFragment fragment;

    @Override
    public final void onClick(View view) {
        ScreeningQueriesFundFragment fragment = this.fragment;
        ScreeningQueriesFundFragment.Companion companion = ScreeningQueriesFundFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        MutableLiveData<ScreeningSetting> liveDataValue = fragment.screeningSetting;
        Objects.requireNonNull(ScreeningSetting.Companion);
        // Writing to the fragment's MutableLiveData hands the default setting to its observers
        // before any logging happens.
        liveDataValue.setValue(ScreeningSetting.Companion.getDEFAULT());
        fragment.sendClickLog("-releaseAllButton-android", ClickLog.Action.TAP.INSTANCE);
        // Because the reset and the first log run earlier, an uninitialized customLogSender throws
        // only after the setting has already been replaced and the click log sent.
        CustomLogSender customLogSender = fragment.customLogSender;
        if (customLogSender != null) {
            customLogSender.logClick("", "reset", "r_btn", "0");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("customLogSender");
            throw null;
        }
    }

    public ResetClickListener(ScreeningQueriesFundFragment fragment) {
        this.fragment = fragment;
    }
}
