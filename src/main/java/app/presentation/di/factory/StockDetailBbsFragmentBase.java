package app.presentation.di.factory;

import app.ui.listeners.StockDetailBbsFragment;
import i.a.a.a_2;

/**
 * Empty abstract subclass that fixes the type argument to StockDetailBbsFragment.
 */
public abstract class StockDetailBbsFragmentBase extends a_2<StockDetailBbsFragment> {
}
