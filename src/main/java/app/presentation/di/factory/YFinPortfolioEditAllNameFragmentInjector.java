package app.presentation.di.factory;

import i.a.a.a_2;
import jp.co.weltalin.android.finance.fragment.YFinPortfolioEditAllNameFragment;

/**
 * Declares no members; only the fragment type argument is fixed.
 */
public abstract class YFinPortfolioEditAllNameFragmentInjector extends a_2<YFinPortfolioEditAllNameFragment> {
}
