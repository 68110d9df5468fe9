package app.presentation.di.factory;

import app.ui.listeners.TopicFragment;
import dagger.android.AndroidInjector;

/**
 * Empty abstract subclass that fixes the type argument to TopicFragment.
 */
public abstract class BbsThreadListFragmentBase extends AndroidInjector.Builder<TopicFragment> {
}
