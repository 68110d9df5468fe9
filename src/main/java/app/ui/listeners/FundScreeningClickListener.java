/*
 * Handles a tap on the fund screening link by first calling the presenter's pressPelleNorLink
 * action and then recording a tap log and a click log.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinTopFragment;

public final class FundScreeningClickListener implements View.OnClickListener {

    public final YFinTopFragment fragment;

    /**
     * インスタンスをセットします。
     * */
    public FundScreeningClickListener(final YFinTopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        YFinTopFragment fragment = this.fragment;
        // The presenter action runs before either log is sent.
        fragment.getPresenter().pressPelleNorLink();
        fragment.logClickTap("-fundScreeningLink-android");
        fragment.logClick(
                "scrning",
                "more_f",
                "0");
    }

}
