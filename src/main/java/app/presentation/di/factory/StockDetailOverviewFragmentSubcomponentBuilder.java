/*
 * Abstract AndroidInjector.Builder for StockDetailOverviewFragment, adding no members to Dagger's
 * builder.
 */
package app.presentation.di.factory;

import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailOverviewFragment;

public abstract class StockDetailOverviewFragmentSubcomponentBuilder extends dagger.android.AndroidInjector.Builder<StockDetailOverviewFragment> {
}
