package app.di.subcomponents;

import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultFundFragment;

/**
 * Adds no members; behavior comes from i.a.a.a_2 over ScreeningResultFundFragment.
 */
public abstract class ScreeningResultFundFragmentBase extends i.a.a.a_2<ScreeningResultFundFragment> {
}
