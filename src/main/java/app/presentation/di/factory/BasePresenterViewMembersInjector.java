package app.presentation.di.factory;

import app.portfolio.detail.callbacks.PortfolioDetailFragment;

/**
 * Declares no members. Everything comes from AndroidInjector.Builder, bound to PortfolioDetailFragment.
 */
public abstract class BasePresenterViewMembersInjector extends dagger.android.AndroidInjector.Builder<PortfolioDetailFragment> {
}
