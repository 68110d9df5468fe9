package app.presentation.di.factory;

import jp.co.weltalin.android.finance.presentation.push.stock.SettingsStockPushFragment;

/**
 * Has no members of its own; the base type is fixed to SettingsStockPushFragment.
 */
public abstract class SettingsStockPushFragmentSubcomponentBuilder extends i.a.a.a_2<SettingsStockPushFragment> {
}
