package app.presentation.di.factory;

import app.bbs.post.ScreeningNameEditFragment;

/**
 * No members; everything comes from AndroidInjector.Builder bound to ScreeningNameEditFragment.
 */
public abstract class ScreeningNameEditFragmentBinding extends dagger.android.AndroidInjector.Builder<ScreeningNameEditFragment> {
}
