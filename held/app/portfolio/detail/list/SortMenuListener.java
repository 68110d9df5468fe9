package app.portfolio.detail.list;

import g.b.e.h0;

/**
 * ソートメニューの処理です.
 */
public final class SortMenuListener implements h0.a {
    /**
     * Holds the list fragment for the sort popup; SortButtonClickListener attaches it.
     */
    public final PortfolioDetailListFragment owner;

    public SortMenuListener(PortfolioDetailListFragment fragment) {
        this.owner = fragment;
    }
}
