/*
 * Opens SettingsStockPushDetailFragment for the dialog's stock: it passes code and name in a
 * Bundle, asks the target fragment to replace the current content, then calls d8(false, false) on
 * the dialog.
 */
package app.bbs.post;

import android.os.Bundle;
import android.view.View;

import app.di.subcomponents.MainContentFragment;

public final class ShowDetailClickListener implements View.OnClickListener {

    public final CodeNoticeDialogFragment fragment;

    public ShowDetailClickListener(CodeNoticeDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CodeNoticeDialogFragment dialogFragment = this.fragment;
        Bundle bundle = new Bundle();
        // The detail fragment reads "code" from its arguments in onCreateView.
        bundle.putString("code", dialogFragment.code);
        bundle.putString("name", dialogFragment.name);

        ((MainContentFragment) dialogFragment.getTargetFragment()).replaceFragment(SettingsStockPushDetailFragment.newInstance(bundle), false);
        dialogFragment.d8(false, false);
    }
}
