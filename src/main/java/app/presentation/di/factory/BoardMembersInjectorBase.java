package app.presentation.di.factory;

import app.ui.listeners.BoardFragment;

/**
 * Empty subclass that fixes the type parameter of AndroidInjector.Builder to BoardFragment.
 */
public abstract class BoardMembersInjectorBase extends dagger.android.AndroidInjector.Builder<BoardFragment> {

}
