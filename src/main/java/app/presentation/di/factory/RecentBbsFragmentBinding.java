package app.presentation.di.factory;

import app.ui.listeners.RecentBbsFragment;

/**
 * No members; everything comes from AndroidInjector.Builder bound to RecentBbsFragment.
 */
public abstract class RecentBbsFragmentBinding extends dagger.android.AndroidInjector.Builder<RecentBbsFragment> {
}
