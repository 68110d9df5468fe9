package app.di.subcomponents;

import jp.co.weltalin.android.finance.presentation.assets.auth.authorized.AuthorizedFragment;

/**
 * Adds no members; behavior comes from i.a.a.a_2 over AuthorizedFragment.
 */
public abstract class AuthorizedFragmentBase extends i.a.a.a_2<AuthorizedFragment> {
}
