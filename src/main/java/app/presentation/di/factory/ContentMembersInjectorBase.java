package app.presentation.di.factory;

import app.ui.listeners.ThreadFragment;

/**
 * Empty subclass that fixes the type parameter of AndroidInjector.Builder to ThreadFragment.
 */
public abstract class ContentMembersInjectorBase extends dagger.android.AndroidInjector.Builder<ThreadFragment> {

}
