package app.presentation.di.factory;

import app.ui.listeners.BbsThreadCreationFragment;

/**
 * No members; everything comes from AndroidInjector.Builder bound to BbsThreadCreationFragment.
 */
public abstract class BbsThreadCreationFragmentBinding extends dagger.android.AndroidInjector.Builder<BbsThreadCreationFragment> {
}
