package app.presentation.di.factory;

import app.ui.listeners.ContentFragment;
import i.a.a.a_2;

/**
 * Empty abstract subclass that fixes the type argument to ContentFragment.
 */
public abstract class PostEditFragmentBase extends a_2<ContentFragment> {
}
