package app.di.subcomponents;

import jp.co.weltalin.android.finance.presentation.assets.auth.authorize.AuthorizeFragment;

/**
 * Adds no members; behavior comes from AndroidInjector.Builder over AuthorizeFragment.
 */
public abstract class AuthorizeFragmentBase extends dagger.android.AndroidInjector.Builder<AuthorizeFragment> {
}
