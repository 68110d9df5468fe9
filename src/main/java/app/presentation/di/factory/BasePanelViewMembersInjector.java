package app.presentation.di.factory;

import app.portfolio.detail.list.PortfolioDetailListFragment;

/**
 * Declares no members. Everything comes from AndroidInjector.Builder, bound to PortfolioDetailListFragment.
 */
public abstract class BasePanelViewMembersInjector extends dagger.android.AndroidInjector.Builder<PortfolioDetailListFragment> {
}
