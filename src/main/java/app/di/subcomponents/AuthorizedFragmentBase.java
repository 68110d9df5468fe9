package app.di.subcomponents;

import jp.co.weltalin.android.finance.presentation.assets.auth.authorized.AuthorizedFragment;

/**
 * Adds no members; behavior comes from AndroidInjector.Builder over AuthorizedFragment.
 */
public abstract class AuthorizedFragmentBase extends dagger.android.AndroidInjector.Builder<AuthorizedFragment> {
}
