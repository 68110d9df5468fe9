package app.presentation.di.factory;

import i.a.a.a_2;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailChartFragment;

/**
 * Empty abstract subclass that fixes the type argument to YFinStockDetailChartFragment.
 */
public abstract class YFinStockDetailChartFragmentBase extends a_2<YFinStockDetailChartFragment> {
}
