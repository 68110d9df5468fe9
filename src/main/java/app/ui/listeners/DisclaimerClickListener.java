/*
 * Handles a tap on the disclaimer menu item: logs the click through the fragment and its custom
 * log sender, then asks the presenter to switch to the disclaimer menu id.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinMenuTopFragment;
import kotlin.UninitializedPropertyAccessException;

public final class DisclaimerClickListener implements View.OnClickListener {

    public final YFinMenuTopFragment fragment;

    /**
     * インスタンスをセットします。
     * ディスクレーマーアイテム選択時の処理をデリゲートするのみ
     * */
    public DisclaimerClickListener(final YFinMenuTopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        YFinMenuTopFragment fragment = this.fragment;
        YFinMenuTopFragment.Companion companion = YFinMenuTopFragment.Companion;
        // Runs before the sender check, so this log is recorded even when the next step throws.
        fragment.logClick("-disclaimerList-android");

        final CustomLogSender customLogSender = fragment.customLogSender;
        // Mirrors a Kotlin uninitialized-property access; throwing here stops both the second log
        // and the tab switch.
        if (customLogSender == null) {
            throw new UninitializedPropertyAccessException("customLogSender");
        }
        customLogSender.logClick("",
                "about", "disclmr", "0");
        // The presenter picks the page from the menu id.
        fragment.getPresenter().selectTab(jp.co.weltalin.android.finance.R.id.menu_yfin_disclaimer);
    }

}
