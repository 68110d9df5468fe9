/*
 * On a tap, and only when the fragment's activity is a MainActivity, records the click twice,
 * first through sendClickLog and then through customLogSender.logClick with "cancecom", "home" and
 * "0", and finally dismisses that activity's loading indicator.
 */
package app.sbi.leave.leaved.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.presentation.assets.sbi.service.leave.leaved.LeavedServiceFragment;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HomeButtonClickListener implements View.OnClickListener {
    public final LeavedServiceFragment fragment;

    public HomeButtonClickListener(LeavedServiceFragment leavedServiceFragment) {
        this.fragment = leavedServiceFragment;
    }

    @Override
    public final void onClick(View view) {
        LeavedServiceFragment fragment = this.fragment;
        LeavedServiceFragment.Companion companion = LeavedServiceFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentActivity activity = fragment.getActivity();
        // Nothing happens, not even the click log, unless getActivity() is a MainActivity; instanceof is
        // false for null.
        if (activity instanceof MainActivity) {
            fragment.sendClickLog("-homeButton-android");
            CustomLogSender customLogSender = fragment.customLogSender;
            // When customLogSender is unset, the Kotlin helper below throws
            // UninitializedPropertyAccessException; sendClickLog has already run by then, but
            // dismissLoading never does.
            if (customLogSender != null) {
                customLogSender.logClick("", "cancecom", "home", "0");
                ((MainActivity) activity).dismissLoading();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("customLogSender");
            throw null;
        }
    }
}
