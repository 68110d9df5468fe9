package app.di.subcomponents;

import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultFundFragment;

/**
 * Adds no members; behavior comes from AndroidInjector.Builder over ScreeningResultFundFragment.
 */
public abstract class ScreeningResultFundFragmentBase extends dagger.android.AndroidInjector.Builder<ScreeningResultFundFragment> {
}
