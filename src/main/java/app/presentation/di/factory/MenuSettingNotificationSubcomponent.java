package app.presentation.di.factory;

import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinMenuSettingNotificationFragment;

/**
 * Declares no members. The parent type is bound to the notification settings fragment.
 */
public abstract class MenuSettingNotificationSubcomponent extends
    i.a.a.a_2<YFinMenuSettingNotificationFragment> {
}
