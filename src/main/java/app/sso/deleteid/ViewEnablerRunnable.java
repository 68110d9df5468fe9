/*
 * Sets the captured view back to enabled when run. A null view fails the Kotlin null check and
 * throws before anything is changed.
 */
package app.sso.deleteid;

import android.view.View;

import jp.co.weltalin.cybevio.sso.AccountManagementActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ViewEnablerRunnable implements Runnable {
    public final View view;

    public ViewEnablerRunnable(View view) {
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        View view = this.view;
        AccountManagementActivity.Companion companion = AccountManagementActivity.Companion;
        Intrinsics.checkNotNullParameter(view, "$view");
        view.setEnabled(true);
    }
}
