/*
 * Injector builder typed to the news push setting dialog fragment, with no members.
 */
package app.presentation.di.factory;

import jp.co.weltalin.android.finance.fragment.YFinNewsPushSettingDialogFragment;

public abstract class NewsPushSettingDialogSubcomponent extends dagger.android.AndroidInjector.Builder<YFinNewsPushSettingDialogFragment> {
}
