package app.presentation.di.factory;

import app.ui.listeners.RecentBbsFragment;

/**
 * No members; everything comes from i.a.a.a_2 bound to RecentBbsFragment.
 */
public abstract class RecentBbsFragmentBinding extends i.a.a.a_2<RecentBbsFragment> {
}
