package app.di.subcomponents;

import jp.co.weltalin.android.finance.presentation.screening.queries.fund.ScreeningQueriesFundFragment;

/**
 * Adds no members; behavior comes from i.a.a.a_2 over ScreeningQueriesFundFragment.
 */
public abstract class ScreeningQueriesFundFragmentBase extends i.a.a.a_2<ScreeningQueriesFundFragment> {
}
