/*
 * Dismisses the Snackbar given at construction whenever the clicked view is tapped. The clicked
 * view itself is ignored.
 */
package app.ui.touchlisteners;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.internal.Intrinsics;

public final class SnackbarDismissClickListener implements View.OnClickListener {

    public final Snackbar snackbar;

    public SnackbarDismissClickListener(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public final void onClick(View view) {
        // Snackbar extends BaseTransientBottomBar, which supplies dismiss().
        BaseTransientBottomBar baseTransientBottomBar = this.snackbar;
        // A null snackbar throws here instead of at the dismiss call.
        Intrinsics.checkNotNullParameter(baseTransientBottomBar, "$this_apply");
        baseTransientBottomBar.dismiss();
    }
}
