package app.presentation.di.factory;

import app.ui.listeners.RecentlyBrowsedFragment2;

/**
 * No members; everything comes from AndroidInjector.Builder bound to RecentlyBrowsedFragment2.
 */
public abstract class RecentlyBrowsedFragment2Binding extends dagger.android.AndroidInjector.Builder<RecentlyBrowsedFragment2> {
}
