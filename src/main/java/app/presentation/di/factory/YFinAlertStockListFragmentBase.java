package app.presentation.di.factory;

import i.a.a.a_2;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinAlertStockListFragment;

/**
 * Empty abstract subclass that fixes the type argument to YFinAlertStockListFragment.
 */
public abstract class YFinAlertStockListFragmentBase extends a_2<YFinAlertStockListFragment> {
}
