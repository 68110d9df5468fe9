package app.presentation.di.factory;

import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinTopFragment;

/**
 * Declares no members. Everything comes from AndroidInjector.Builder, bound to YFinTopFragment.
 */
public abstract class TopFragmentMembersInjector extends dagger.android.AndroidInjector.Builder<YFinTopFragment> {
}
