package app.di.subcomponents;

import jp.co.weltalin.android.finance.presentation.ranking.fund.RankingFundFragment;

/**
 * Adds no members; behavior comes from i.a.a.a_2 over RankingFundFragment.
 */
public abstract class RankingFundFragmentBase extends i.a.a.a_2<RankingFundFragment> {
}
