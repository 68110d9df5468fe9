package app.di.subcomponents;

import jp.co.weltalin.android.finance.presentation.screening.displaycontents.fund.ScreeningDisplayContentsFundFragment;

/**
 * Adds no members; behavior comes from AndroidInjector.Builder over this fragment type.
 */
public abstract class ScreeningDisplayContentsFundFragmentBase extends dagger.android.AndroidInjector.Builder<ScreeningDisplayContentsFundFragment> {
}
