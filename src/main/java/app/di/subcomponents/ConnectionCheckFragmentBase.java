package app.di.subcomponents;

import jp.co.weltalin.android.finance.presentation.assets.connection.ConnectionCheckFragment;

/**
 * Adds no members; behavior comes from i.a.a.a_2 over ConnectionCheckFragment.
 */
public abstract class ConnectionCheckFragmentBase extends i.a.a.a_2<ConnectionCheckFragment> {
}
