package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinMenuTopFragment;
import kotlin.jvm.internal.Intrinsics;

public final class CopyrightClickListener implements View.OnClickListener {
    public CopyrightClickListener(YFinMenuTopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        YFinMenuTopFragment fragment = this.fragment;
        YFinMenuTopFragment.Companion companion = YFinMenuTopFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.logClick("-copyrightList-android");
        CustomLogSender customLogSender = fragment.customLogSender;
        // If customLogSender was never assigned, this throws after the first log call has already
        // run, so openRanking is not reached.
        if (customLogSender == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customLogSender");
            throw null;
        }
        customLogSender.logClick("", "about", "copyrght", "0");
        fragment.getPresenter().openRanking();
    }

    private final YFinMenuTopFragment fragment;
}
