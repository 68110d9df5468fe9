/*
 * Abstract dagger.android builder for the injector that performs member injection on
 * YFinAnnouncementDetailFragment.
 */
package app.presentation.di.factory;

import dagger.android.AndroidInjector;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinAnnouncementDetailFragment;

public abstract class YFinAnnouncementDetailFragmentInjector extends AndroidInjector.Builder<YFinAnnouncementDetailFragment> {
}
