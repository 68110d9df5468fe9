package app.presentation.di.factory;

import app.ui.listeners.ThreadFragment;

/**
 * Empty subclass that fixes the type parameter of i.a.a.a_2 to ThreadFragment.
 */
public abstract class ContentMembersInjectorBase extends i.a.a.a_2<ThreadFragment> {

}
