/*
 * Fixes Dagger's AndroidInjector.Builder type argument to YFinAnnouncementListFragment, adding no
 * members of its own.
 */
package app.presentation.di.factory;

import dagger.android.AndroidInjector;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinAnnouncementListFragment;

public abstract class YFinAnnouncementListFragmentBase extends AndroidInjector.Builder<YFinAnnouncementListFragment> {
}
