package app.presentation.di.factory;

import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailProfileFragment;

/**
 * Abstract AndroidInjector builder typed to YFinStockDetailProfileFragment, with no members of its
 * own.
 */
public abstract class ProfileFragmentInjector extends dagger.android.AndroidInjector.Builder<YFinStockDetailProfileFragment> {
}
