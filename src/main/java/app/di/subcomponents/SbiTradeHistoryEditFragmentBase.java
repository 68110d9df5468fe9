package app.di.subcomponents;

import jp.co.weltalin.android.finance.presentation.assets.sbi.tradehistory.edit.SbiTradeHistoryEditFragment;

/**
 * Adds no members; behavior comes from AndroidInjector.Builder over its type argument.
 */
public abstract class SbiTradeHistoryEditFragmentBase extends dagger.android.AndroidInjector.Builder<SbiTradeHistoryEditFragment> {
}
