/*
 * When a rename field gains focus, its parent view is handed to the fragment and a tap log is
 * sent. Losing focus does nothing, so the last row that gained focus stays recorded.
 */
package app.bbs.post;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import jp.co.weltalin.android.finance.fragment.YFinPortfolioEditAllNameFragment;

/**
 * Records the row whose rename field has the focus (the one Save closes) and logs the tap.
 */
public final class RenameFocusListener implements View.OnFocusChangeListener {
    public final YFinPortfolioEditAllNameFragment fragment;

    public RenameFocusListener(YFinPortfolioEditAllNameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        YFinPortfolioEditAllNameFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (z) {
            int i = YFinPortfolioEditAllNameFragment.defaultIndex;
            // The parent is stored rather than the field itself, so the field must be a direct
            // child of its row view.
            fragment.setFocusView((View) view.getParent());
            fragment.sendTapLog("-renameTextfield-android");
        }
    }
}
