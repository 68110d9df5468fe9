package app.presentation.di.factory;

import app.ui.listeners.BbsTopFragment;

/**
 * Empty subclass that fixes the type parameter of AndroidInjector.Builder to BbsTopFragment.
 */
public abstract class ListMembersInjectorBase extends dagger.android.AndroidInjector.Builder<BbsTopFragment> {

}
