/*
 * Opens the sort menu for the portfolio list on each tap. It builds a PopupMenu anchored to the
 * captured image button and inflates menu_sort_filter into it with SupportMenuInflater, using the
 * activity as context. Item selection is routed to a new SortMenuListener for the fragment, the
 * tap is logged and the menu is shown. A fresh popup and listener are built per tap, so no menu
 * state carries over between taps.
 */
package app.portfolio.detail.list;

import android.view.View;
import android.widget.ImageButton;
import androidx.appcompat.view.SupportMenuInflater;

import androidx.appcompat.widget.PopupMenu;

import java.util.Objects;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;

/**
 * ソート用のボタンのクリックリスナーです.
 */
public final class SortButtonClickListener implements View.OnClickListener {
    public final PortfolioDetailListFragment fragment;
    public final MainActivity activity;
    public final ImageButton button;

    public SortButtonClickListener(PortfolioDetailListFragment fragment, MainActivity mainActivity, ImageButton imageButton) {
        this.fragment = fragment;
        this.activity = mainActivity;
        this.button = imageButton;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PortfolioDetailListFragment portfolioDetailListFragment = this.fragment;
        MainActivity mainActivity = this.activity;
        ImageButton imageButton = this.button;
        // A null fragment throws NullPointerException here, before the popup is built or anything
        // is logged.
        Objects.requireNonNull(portfolioDetailListFragment);
        PopupMenu popupMenu = new PopupMenu(mainActivity, imageButton);
        new SupportMenuInflater(mainActivity).inflate(R.menu.menu_sort_filter, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new SortMenuListener(portfolioDetailListFragment));
        portfolioDetailListFragment.logClick("-sortButton-android", ClickLog.Action.TAP.INSTANCE);
        // ポップアップメニューを表示する
        // The click is already logged when this throws, so a failed popup still counts as a
        // tap.
        popupMenu.show();
    }
}
