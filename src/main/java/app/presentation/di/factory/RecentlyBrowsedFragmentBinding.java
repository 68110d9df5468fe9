package app.presentation.di.factory;

import app.ui.listeners.RecentlyBrowsedFragment;

/**
 * No members; everything comes from AndroidInjector.Builder bound to RecentlyBrowsedFragment.
 */
public abstract class RecentlyBrowsedFragmentBinding extends dagger.android.AndroidInjector.Builder<RecentlyBrowsedFragment> {
}
