package app.presentation.di.factory;

import app.ui.listeners.CommentAdapter;
import dagger.android.AndroidInjector;

/**
 * Empty abstract subclass that fixes the type argument to CommentAdapter.
 */
public abstract class BbsThreadDetailFragmentBase extends AndroidInjector.Builder<CommentAdapter> {
}
