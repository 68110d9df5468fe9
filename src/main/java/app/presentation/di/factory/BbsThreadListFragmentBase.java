package app.presentation.di.factory;

import app.ui.listeners.TopicFragment;
import i.a.a.a_2;

/**
 * Empty abstract subclass that fixes the type argument to TopicFragment.
 */
public abstract class BbsThreadListFragmentBase extends a_2<TopicFragment> {
}
