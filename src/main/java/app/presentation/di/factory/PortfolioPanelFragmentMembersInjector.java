package app.presentation.di.factory;

import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinTopPortfolioPanelFragment;

/**
 * Declares no members. Everything comes from AndroidInjector.Builder, bound to YFinTopPortfolioPanelFragment.
 */
public abstract class PortfolioPanelFragmentMembersInjector extends dagger.android.AndroidInjector.Builder<YFinTopPortfolioPanelFragment> {
}
