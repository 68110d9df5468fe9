package app.di.subcomponents;

import jp.co.weltalin.android.finance.presentation.assets.auth.authorize.AuthorizeFragment;

/**
 * Adds no members; behavior comes from i.a.a.a_2 over AuthorizeFragment.
 */
public abstract class AuthorizeFragmentBase extends i.a.a.a_2<AuthorizeFragment> {
}
