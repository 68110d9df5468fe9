package app.presentation.di.factory;

import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinTopFragment;

/**
 * Declares no members. Everything comes from i.a.a.a_2, bound to YFinTopFragment.
 */
public abstract class TopFragmentMembersInjector extends i.a.a.a_2<YFinTopFragment> {
}
