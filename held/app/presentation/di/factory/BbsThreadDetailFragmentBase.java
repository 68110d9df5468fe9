package app.presentation.di.factory;

import app.ui.listeners.BbsThreadDetailFragment;
import i.a.a.a_2;

/**
 * Empty abstract subclass that fixes the type argument to BbsThreadDetailFragment.
 */
public abstract class BbsThreadDetailFragmentBase extends a_2<BbsThreadDetailFragment> {
}
