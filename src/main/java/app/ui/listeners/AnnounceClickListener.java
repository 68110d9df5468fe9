/*
 * Forwards a tap on an announcement on the top screen. It logs the click and then passes the
 * announcement captured at construction to the fragment's presenter, so each listener serves
 * exactly one announcement.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.announce.AnnounceViewData;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinTopFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AnnounceClickListener implements View.OnClickListener {
    public final YFinTopFragment fragment;
    public final AnnounceViewData announce;

    @Override
    public final void onClick(View view) {
        YFinTopFragment fragment = this.fragment;
        AnnounceViewData announce = this.announce;
        YFinTopFragment.Companion companion = YFinTopFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The log is sent before the presenter call, so the tap is recorded even if handling the
        // announcement fails.
        fragment.logClick("announce", "announce", "0");
        fragment.getPresenter().onAnnounceClicked(announce);
    }

    public AnnounceClickListener(YFinTopFragment fragment, AnnounceViewData announce) {
        this.fragment = fragment;
        this.announce = announce;
    }
}
