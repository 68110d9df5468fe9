package app.presentation.di.factory;

import app.ui.listeners.BbsThreadListFragment;
import i.a.a.a_2;

/**
 * Empty abstract subclass that fixes the type argument to BbsThreadListFragment.
 */
public abstract class BbsThreadListFragmentBase extends a_2<BbsThreadListFragment> {
}
