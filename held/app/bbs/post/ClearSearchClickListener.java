/*
 * Resets a search screen when its clear control is tapped: empties the query text, hides the clear
 * button, shows the history view again, drops all search results and reloads the saved history.
 */
package app.bbs.post;

import android.view.View;

public final class ClearSearchClickListener implements View.OnClickListener {
    public final PortfolioEditFragment target;

    public ClearSearchClickListener(PortfolioEditFragment target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        PortfolioEditFragment target = this.target;
        target.searchEditText.setText("");
        target.clearButton.setVisibility(8);
        target.historyView.setVisibility(0);
        target.searchAdapter.clear();
        target.searchAdapter.notifyDataSetChanged();
        target.loadHistory(target.getActivity());
    }
}
