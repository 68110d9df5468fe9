/*
 * Injector builder typed to the notification settings menu fragment. It declares no members of its
 * own.
 */
package app.presentation.di.factory;

import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinMenuSettingNotificationFragment;

public abstract class MenuSettingNotificationSubcomponent extends
    dagger.android.AndroidInjector.Builder<YFinMenuSettingNotificationFragment> {
}
