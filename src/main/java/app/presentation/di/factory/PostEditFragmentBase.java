package app.presentation.di.factory;

import app.ui.listeners.ContentFragment;
import dagger.android.AndroidInjector;

/**
 * Empty abstract subclass that fixes the type argument to ContentFragment.
 */
public abstract class PostEditFragmentBase extends AndroidInjector.Builder<ContentFragment> {
}
