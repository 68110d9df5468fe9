package app.di.subcomponents;

import jp.co.weltalin.android.finance.presentation.assets.sbi.tradehistory.SbiTradeHistoryFragment;

/**
 * Adds no members; behavior comes from i.a.a.a_2 over its type argument.
 */
public abstract class SbiTradeHistoryFragmentBase extends i.a.a.a_2<SbiTradeHistoryFragment> {
}
