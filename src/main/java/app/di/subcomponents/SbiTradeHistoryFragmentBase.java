package app.di.subcomponents;

import jp.co.weltalin.android.finance.presentation.assets.sbi.tradehistory.SbiTradeHistoryFragment;

/**
 * Adds no members; behavior comes from AndroidInjector.Builder over its type argument.
 */
public abstract class SbiTradeHistoryFragmentBase extends dagger.android.AndroidInjector.Builder<SbiTradeHistoryFragment> {
}
