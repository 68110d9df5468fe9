/*
 * Handles a click for a MultiPreviewDialogFragment by calling d8(false, false) on it through its
 * k_2 type.
 */
package app.assets.sbi.preview.click;

import android.view.View;

import g.q.a.k_2;

import jp.co.weltalin.android.finance.presentation.assets.sbi.preview.MultiPreviewDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MultiPreviewDialogClickListener implements View.OnClickListener {
    public final MultiPreviewDialogFragment fragment;

    public MultiPreviewDialogClickListener(MultiPreviewDialogFragment multiPreviewDialogFragment) {
        this.fragment = multiPreviewDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        // This assignment compiles only because MultiPreviewDialogFragment is a k_2, and d8 is
        // resolved on that type.
        k_2 multiPreviewDialogFragment = this.fragment;
        MultiPreviewDialogFragment.Companion companion = MultiPreviewDialogFragment.Companion;
        Intrinsics.checkNotNullParameter(multiPreviewDialogFragment, "this$0");
        multiPreviewDialogFragment.d8(false, false);
    }
}
