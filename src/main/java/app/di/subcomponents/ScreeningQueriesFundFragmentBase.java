package app.di.subcomponents;

import jp.co.weltalin.android.finance.presentation.screening.queries.fund.ScreeningQueriesFundFragment;

/**
 * Adds no members; behavior comes from AndroidInjector.Builder over ScreeningQueriesFundFragment.
 */
public abstract class ScreeningQueriesFundFragmentBase extends dagger.android.AndroidInjector.Builder<ScreeningQueriesFundFragment> {
}
