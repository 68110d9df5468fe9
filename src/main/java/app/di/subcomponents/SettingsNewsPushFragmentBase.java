package app.di.subcomponents;

import jp.co.weltalin.android.finance.presentation.push.news.SettingsNewsPushFragment;

/**
 * Adds no members; behavior comes from i.a.a.a_2 over SettingsNewsPushFragment.
 */
public abstract class SettingsNewsPushFragmentBase extends i.a.a.a_2<SettingsNewsPushFragment> {
}
