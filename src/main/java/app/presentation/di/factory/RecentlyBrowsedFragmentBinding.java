package app.presentation.di.factory;

import app.ui.listeners.RecentlyBrowsedFragment;

/**
 * No members; everything comes from i.a.a.a_2 bound to RecentlyBrowsedFragment.
 */
public abstract class RecentlyBrowsedFragmentBinding extends i.a.a.a_2<RecentlyBrowsedFragment> {
}
