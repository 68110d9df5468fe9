package app.presentation.di.factory;

import i.a.a.a_2;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinAnnouncementListFragment;

/**
 * Empty abstract subclass that fixes the type argument to YFinAnnouncementListFragment.
 */
public abstract class YFinAnnouncementListFragmentBase extends a_2<YFinAnnouncementListFragment> {
}
