package app.di.subcomponents;

import jp.co.weltalin.android.finance.presentation.ranking.fund.RankingFundFragment;

/**
 * Adds no members; behavior comes from AndroidInjector.Builder over RankingFundFragment.
 */
public abstract class RankingFundFragmentBase extends dagger.android.AndroidInjector.Builder<RankingFundFragment> {
}
