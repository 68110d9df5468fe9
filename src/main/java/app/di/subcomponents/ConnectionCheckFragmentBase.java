package app.di.subcomponents;

import jp.co.weltalin.android.finance.presentation.assets.connection.ConnectionCheckFragment;

/**
 * Adds no members; behavior comes from AndroidInjector.Builder over ConnectionCheckFragment.
 */
public abstract class ConnectionCheckFragmentBase extends dagger.android.AndroidInjector.Builder<ConnectionCheckFragment> {
}
