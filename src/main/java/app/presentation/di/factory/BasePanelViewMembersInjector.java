package app.presentation.di.factory;

import app.portfolio.detail.list.PortfolioDetailListFragment;

/**
 * Declares no members. Everything comes from i.a.a.a_2, bound to PortfolioDetailListFragment.
 */
public abstract class BasePanelViewMembersInjector extends i.a.a.a_2<PortfolioDetailListFragment> {
}
