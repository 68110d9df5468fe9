/*
 * Handles a tap on the search button of a YFinTopFragment: it tells the fragment's presenter that
 * a search was requested, then sends one tap log and one navigation click log.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinTopFragment;

public final class SearchButtonClickListener implements View.OnClickListener {
    public final YFinTopFragment fragment;

    public SearchButtonClickListener(YFinTopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getPresenter().onSearchClicked();

        this.fragment.logClickTap("-searchTextfield-android");
        this.fragment.logClick("h_navi", "srchbtn", "0");
    }
}
