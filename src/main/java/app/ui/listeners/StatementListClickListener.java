package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinMenuTopFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sends two click logs for the statement list item, then passes its menu id to the presenter.
 */
public final class StatementListClickListener implements View.OnClickListener {
    public final YFinMenuTopFragment fragment;

    public StatementListClickListener(YFinMenuTopFragment yFinMenuTopFragment) {
        this.fragment = yFinMenuTopFragment;
    }

    @Override
    public final void onClick(View view) {
        YFinMenuTopFragment yFinMenuTopFragment = this.fragment;
        YFinMenuTopFragment.Companion companion = YFinMenuTopFragment.Companion;
        Intrinsics.checkNotNullParameter(yFinMenuTopFragment, "this$0");
        yFinMenuTopFragment.logClick("-statementList-android");
        CustomLogSender customLogSender = yFinMenuTopFragment.customLogSender;
        // The presenter is reached only when customLogSender is set. Otherwise Intrinsics.throwUninitializedPropertyAccessException is called,
        // and if it returns, `throw null` raises a NullPointerException.
        if (customLogSender != null) {
            customLogSender.logClick("", "about", "statmnt", "0");
            yFinMenuTopFragment.getPresenter().selectTab(jp.co.weltalin.android.finance.R.id.menu_yfin_media_statement);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("customLogSender");
        throw null;
    }
}
