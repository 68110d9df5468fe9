/*
 * Handles a tap on the help entry of the menu top screen: it logs the tap two ways, then selects
 * the help tab through the presenter.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinMenuTopFragment;
import kotlin.jvm.internal.Intrinsics;

public final class HelpClickListener implements View.OnClickListener {

    public final YFinMenuTopFragment fragment;

    public HelpClickListener(YFinMenuTopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        YFinMenuTopFragment op = fragment;
        View view = v;
        YFinMenuTopFragment.Companion companion = YFinMenuTopFragment.Companion;
        Intrinsics.checkNotNullParameter(op, "this$0");
        op.logClick("-helpList-android");
        CustomLogSender customLogSender = op.customLogSender;
        // customLogSender is a late-initialised property; while it is still null the tab is not
        // selected and an UninitializedPropertyAccessException is thrown instead.
        if (customLogSender != null) {
            String link = "0";
            customLogSender.logClick("", "about", "help", link);
            op.getPresenter().selectTab(jp.co.weltalin.android.finance.R.id.menu_yfin_help);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("customLogSender");
        // Not reached, since the call above always throws.
        throw null;
    }
}
