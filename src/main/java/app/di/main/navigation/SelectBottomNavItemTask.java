/*
 * Runnable that, when run, finds the activity's bottom navigation view and selects one fixed menu
 * item id on it.
 */
package app.di.main.navigation;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SelectBottomNavItemTask implements Runnable {

    public final MainActivity activity;

    @Override
    public final void run() {
        MainActivity activity = this.activity;
        MainActivity.Companion companion = MainActivity.Companion;
        // A null activity throws here. Otherwise setSelectedItemId behaves like a tap on that
        // item, so the view's selection listener runs as well.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ((BottomNavigationView) activity._$_findCachedViewById(R.id.bottomNavigationView)).setSelectedItemId(2131297701);
    }

    public SelectBottomNavItemTask(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
