/*
 * Click listener that, on any tap, calls d8(false, false) on the CodeNoticeDialogFragment it was
 * built with and does nothing else.
 */
package app.bbs.post;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

    public final CodeNoticeDialogFragment fragment;

    public DismissClickListener(CodeNoticeDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.d8(false, false);
    }
}
