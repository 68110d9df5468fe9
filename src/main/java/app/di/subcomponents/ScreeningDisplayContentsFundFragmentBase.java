package app.di.subcomponents;

import jp.co.weltalin.android.finance.presentation.screening.displaycontents.fund.ScreeningDisplayContentsFundFragment;

/**
 * Adds no members; behavior comes from i.a.a.a_2 over this fragment type.
 */
public abstract class ScreeningDisplayContentsFundFragmentBase extends i.a.a.a_2<ScreeningDisplayContentsFundFragment> {
}
