/*
 * Empty abstract dagger-android injector builder; behaviour is all inherited, and it targets
 * StockDetailFundOperationPolicyFragment through its type argument.
 */
package app.presentation.di.factory;

import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailFundOperationPolicyFragment;

public abstract class FundOperationPolicyFragmentInjector extends dagger.android.AndroidInjector.Builder<StockDetailFundOperationPolicyFragment> {
}
