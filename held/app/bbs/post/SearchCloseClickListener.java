/*
 * Hides the search panel of the portfolio edit screen. A click first hides the soft keyboard for
 * the clicked view's window, then sets the search panel to GONE and makes the stock list, header
 * and footer VISIBLE again.
 */
package app.bbs.post;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class SearchCloseClickListener implements View.OnClickListener {
    public final PortfolioEditFragment host;

    public SearchCloseClickListener(PortfolioEditFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        PortfolioEditFragment host = this.host;
        ((InputMethodManager) host.getActivity().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        host.searchPanel.setVisibility(8);
        host.stockListView.setVisibility(0);
        host.headerView.setVisibility(0);
        host.footerView.setVisibility(0);
    }
}
