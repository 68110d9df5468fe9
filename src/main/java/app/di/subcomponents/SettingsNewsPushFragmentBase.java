package app.di.subcomponents;

import jp.co.weltalin.android.finance.presentation.push.news.SettingsNewsPushFragment;

/**
 * Adds no members; behavior comes from AndroidInjector.Builder over SettingsNewsPushFragment.
 */
public abstract class SettingsNewsPushFragmentBase extends dagger.android.AndroidInjector.Builder<SettingsNewsPushFragment> {
}
