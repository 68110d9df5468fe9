/*
 * Runnable that turns one menu item back on when it runs, so the change can be queued to happen
 * later rather than at once.
 */
package app.di.main.navigation;

import android.view.MenuItem;

import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class EnableMenuItemTask implements Runnable {

    public final MenuItem item;

    @Override
    public final void run() {
        MenuItem item = this.item;
        MainActivity.Companion companion = MainActivity.Companion;
        // A null item fails this check, so setEnabled is never reached.
        Intrinsics.checkNotNullParameter(item, "$item");
        item.setEnabled(true);
    }

    public EnableMenuItemTask(MenuItem menuItem) {
        this.item = menuItem;
    }
}
