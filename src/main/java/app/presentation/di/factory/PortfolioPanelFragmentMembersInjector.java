package app.presentation.di.factory;

import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinTopPortfolioPanelFragment;

/**
 * Declares no members. Everything comes from i.a.a.a_2, bound to YFinTopPortfolioPanelFragment.
 */
public abstract class PortfolioPanelFragmentMembersInjector extends i.a.a.a_2<YFinTopPortfolioPanelFragment> {
}
