package app.presentation.di.factory;

import i.a.a.a_2;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinAnnouncementDetailFragment;

/**
 * Declares no members; only the fragment type argument is fixed.
 */
public abstract class YFinAnnouncementDetailFragmentInjector extends a_2<YFinAnnouncementDetailFragment> {
}
