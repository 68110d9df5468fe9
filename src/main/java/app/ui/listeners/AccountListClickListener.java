/*
 * Handles a tap on the menu's account list entry. The fragment logs the click by name, and its
 * custom log sender records a second click entry. Only after both logs does the presenter open the
 * index.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinMenuTopFragment;

public final class AccountListClickListener implements View.OnClickListener {
    public final YFinMenuTopFragment fragment;

    @Override
    public final void onClick(View view) {
        YFinMenuTopFragment fragment = this.fragment;
        fragment.logClick("-accountList-android");
        CustomLogSender customLogSender = fragment.customLogSender;
        customLogSender.logClick("", "id", "id", "0");
        fragment.getPresenter().openIndex();
    }

    public AccountListClickListener(YFinMenuTopFragment fragment) {
        this.fragment = fragment;
    }
}
