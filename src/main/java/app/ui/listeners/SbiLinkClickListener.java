/*
 * On a tap on the top screen, sends the link button click log first and then calls startSbiLink on
 * the fragment.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinTopFragment;

public final class SbiLinkClickListener implements View.OnClickListener {
    public final YFinTopFragment fragment;

    public SbiLinkClickListener(YFinTopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.sendClickLog("-SBInoLinkButton-android");
        this.fragment.startSbiLink();
    }
}
