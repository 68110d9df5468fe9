package app.presentation.di.factory;

import app.portfolio.detail.callbacks.PortfolioDetailFragment;

/**
 * Declares no members. Everything comes from i.a.a.a_2, bound to PortfolioDetailFragment.
 */
public abstract class BasePresenterViewMembersInjector extends i.a.a.a_2<PortfolioDetailFragment> {
}
