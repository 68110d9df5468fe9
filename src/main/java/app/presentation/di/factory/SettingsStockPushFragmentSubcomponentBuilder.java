/*
 * Abstract AndroidInjector.Builder for SettingsStockPushFragment, declaring no members.
 */
package app.presentation.di.factory;

import jp.co.weltalin.android.finance.presentation.push.stock.SettingsStockPushFragment;

public abstract class SettingsStockPushFragmentSubcomponentBuilder extends dagger.android.AndroidInjector.Builder<SettingsStockPushFragment> {
}
