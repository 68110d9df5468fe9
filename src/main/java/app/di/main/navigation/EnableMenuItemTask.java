package app.di.main.navigation;

import android.view.MenuItem;

import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;

import app.reflect.support.e_2;

/**
 * Re-enables the given menu item when run; this task never disables it.
 */
public final class EnableMenuItemTask implements Runnable {

    public final MenuItem item;

    @Override
    public final void run() {
        MenuItem item = this.item;
        MainActivity.Companion companion = MainActivity.Companion;
        e_2.f(item, "$item");
        item.setEnabled(true);
    }

    public EnableMenuItemTask(MenuItem menuItem) {
        this.item = menuItem;
    }
}
