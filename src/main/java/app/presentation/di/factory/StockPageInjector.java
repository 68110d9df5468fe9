package app.presentation.di.factory;

import app.bbs.post.PortfolioNameFragment;

/**
 * The type argument is PortfolioNameFragment; it alone decides which fragment this covers.
 */
public abstract class StockPageInjector extends i.a.a.a_2<PortfolioNameFragment> {
}
