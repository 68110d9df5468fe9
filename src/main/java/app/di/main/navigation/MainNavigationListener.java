/*
 * Turns bottom-navigation selection events into calls to a static MainActivity method. That method
 * receives the activity and log sender captured at construction, plus the tapped item.
 */
package app.di.main.navigation;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;

import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;

public final class MainNavigationListener implements NavigationBarView.OnItemSelectedListener {

    public final MainActivity activity;
    public final CustomLogSender customLogSender;

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // Whatever boolean that method returns is the selection answer. True shows the item as
        // selected; false leaves the selection as it was.
        return MainActivity.onCreate$lambda$1(activity, customLogSender, item);
    }

    public MainNavigationListener(MainActivity mainActivity, CustomLogSender customLogSender) {
        this.activity = mainActivity;
        this.customLogSender = customLogSender;
    }
}
