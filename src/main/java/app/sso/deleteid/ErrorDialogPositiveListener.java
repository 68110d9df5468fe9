/*
 * Forwards a positive button press on an error dialog to the fragment's registered listener, then
 * calls the fragment's c8. The listener is read through a weak reference, so the dialog does not
 * keep it alive.
 */
package app.sso.deleteid;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

import jp.co.weltalin.cybevio.sso.ErrorDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorDialogPositiveListener implements DialogInterface.OnClickListener {
    public final ErrorDialogFragment fragment;

    public ErrorDialogPositiveListener(ErrorDialogFragment errorDialogFragment) {
        this.fragment = errorDialogFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        ErrorDialogFragment fragment = this.fragment;
        ErrorDialogFragment.Companion companion = ErrorDialogFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A listener property that was never set throws an uninitialized-property exception, and
        // c8 is not reached.
        WeakReference<ErrorDialogFragment.ErrorDialogListener> weakReference = fragment.listener;
        if (weakReference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
        }
        ErrorDialogFragment.ErrorDialogListener errorDialogListener = weakReference.get();
        // A listener that has already been garbage collected is skipped silently, and c8 still
        // runs after it.
        if (errorDialogListener != null) {
            errorDialogListener.onPositiveClicked(fragment);
        }
        fragment.c8();
    }
}
