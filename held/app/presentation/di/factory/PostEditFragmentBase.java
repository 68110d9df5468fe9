package app.presentation.di.factory;

import app.ui.listeners.PostEditFragment;
import i.a.a.a_2;

/**
 * Empty abstract subclass that fixes the type argument to PostEditFragment.
 */
public abstract class PostEditFragmentBase extends a_2<PostEditFragment> {
}
