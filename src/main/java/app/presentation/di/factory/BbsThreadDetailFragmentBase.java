package app.presentation.di.factory;

import app.ui.listeners.CommentAdapter;
import i.a.a.a_2;

/**
 * Empty abstract subclass that fixes the type argument to CommentAdapter.
 */
public abstract class BbsThreadDetailFragmentBase extends a_2<CommentAdapter> {
}
