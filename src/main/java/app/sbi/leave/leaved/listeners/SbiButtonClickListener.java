/*
 * On a tap, logs the click through sendClickLog and customLogSender.logClick with "cancecom",
 * "sbi" and "0", then parses the aggregation_sbi_revoke string resource into a Uri and replaces
 * the current fragment with a web view fragment built on it. Unlike a MainActivity check, nothing
 * here depends on which activity hosts the fragment.
 */
package app.sbi.leave.leaved.listeners;

import android.net.Uri;
import android.view.View;

import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.presentation.assets.sbi.service.leave.leaved.LeavedServiceFragment;
import jp.co.weltalin.android.finance.presentation.assets.webview.AggregationWebViewFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SbiButtonClickListener implements View.OnClickListener {
    public final LeavedServiceFragment fragment;

    public SbiButtonClickListener(LeavedServiceFragment leavedServiceFragment) {
        this.fragment = leavedServiceFragment;
    }

    @Override
    public final void onClick(View view) {
        LeavedServiceFragment fragment = this.fragment;
        LeavedServiceFragment.Companion companion = LeavedServiceFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.sendClickLog("-sbiButton-android");
        CustomLogSender customLogSender = fragment.customLogSender;
        // If customLogSender is unset, the Kotlin helper below throws
        // UninitializedPropertyAccessException after sendClickLog has run, so no web view is
        // opened.
        if (customLogSender != null) {
            customLogSender.logClick("", "cancecom", "sbi", "0");
            AggregationWebViewFragment.Companion webViewCompanion = AggregationWebViewFragment.Companion;
            Uri parse = Uri.parse(fragment.getString(R.string.aggregation_sbi_revoke));
            // Throws NullPointerException with the given message if parse returned null, before
            // any fragment replacement starts.
            Intrinsics.checkNotNullExpressionValue(parse, "parse(getString(R.string.aggregation_sbi_revoke))");
            fragment.replaceFragment(webViewCompanion.newInstance(parse), false);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("customLogSender");
        throw null;
    }
}
