package app.presentation.di.factory;

import app.ui.listeners.BbsTopFragment;

/**
 * Empty subclass that fixes the type parameter of i.a.a.a_2 to BbsTopFragment.
 */
public abstract class ListMembersInjectorBase extends i.a.a.a_2<BbsTopFragment> {

}
