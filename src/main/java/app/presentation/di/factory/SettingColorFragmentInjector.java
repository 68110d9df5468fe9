package app.presentation.di.factory;

import app.bbs.post.PortfolioEditFragment;

/**
 * Abstract AndroidInjector builder typed to PortfolioEditFragment, with no members.
 */
public abstract class SettingColorFragmentInjector extends dagger.android.AndroidInjector.Builder<PortfolioEditFragment> {
}
