package app.presentation.di.factory;

import i.a.a.a_2;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailAffinityFragment;

/**
 * Empty abstract subclass that fixes the type argument to YFinStockDetailAffinityFragment.
 */
public abstract class YFinStockDetailAffinityFragmentBase extends a_2<YFinStockDetailAffinityFragment> {
}
