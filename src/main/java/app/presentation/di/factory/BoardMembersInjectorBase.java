package app.presentation.di.factory;

import app.ui.listeners.BoardFragment;

/**
 * Empty subclass that fixes the type parameter of i.a.a.a_2 to BoardFragment.
 */
public abstract class BoardMembersInjectorBase extends i.a.a.a_2<BoardFragment> {

}
