/*
 * After the fragment's own click log and one CustomLogSender entry with the fields about and
 * ikendama, the presenter's selectTab receives the menu_yfin_feedback id.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinMenuTopFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Request list entry in the menu. It logs the tap twice, then hands the feedback menu id to the
 * presenter.
 */
public final class RequestListClickListener implements View.OnClickListener {
    public RequestListClickListener(YFinMenuTopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        YFinMenuTopFragment fragment = this.fragment;
        YFinMenuTopFragment.Companion companion = YFinMenuTopFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.logClick("-requestList-android");
        CustomLogSender customLogSender = fragment.customLogSender;
        // An unassigned customLogSender throws here, after the first log has run, so the second
        // log and the tab switch never happen.
        if (customLogSender == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customLogSender");
            throw null;
        }
        customLogSender.logClick("", "about", "ikendama", "0");
        // The id is the fully qualified resource id from the app's R class and is passed straight
        // to the presenter.
        fragment.getPresenter().selectTab(jp.co.weltalin.android.finance.R.id.menu_yfin_feedback);
    }

    private final YFinMenuTopFragment fragment;
}
