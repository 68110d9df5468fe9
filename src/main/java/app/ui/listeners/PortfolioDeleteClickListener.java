/*
 * Handles the delete button of the portfolio edit sheet. When the listener's activity is present,
 * the item leaves the displayed list at once, its name is written to settings, and a snackbar
 * offers an action handled by PortfolioRefreshClickListener while PortfolioDeleteSnackbarCallback
 * follows the snackbar with the same item. The tap log and the dismissal of the sheet happen
 * whether or not that branch runs.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import app.analytics.pagelog.SettingsStore;
import app.bbs.post.PortfolioDeleteSnackbarCallback;
import app.bbs.post.PortfolioListFragment;
import app.bbs.post.PortfolioRefreshClickListener;
import jp.co.weltalin.android.finance.data.YFinGetPortfolioItemData;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinEditPortfolioBottomSheetDialogFragment;
import jp.co.weltalin.android.finance.presentation.ui.listener.YFinEditPortfolioListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Deletes a portfolio row locally, stores its id in settings and offers a snackbar action. The
 * listener must be a PortfolioListFragment, or the cast below throws.
 */
public final class PortfolioDeleteClickListener implements View.OnClickListener {
    public final YFinEditPortfolioBottomSheetDialogFragment fragment;
    /**
     * Shared holder whose element is the item being edited; it is read at tap time, so it reflects
     * the value set last.
     */
    public final Ref.ObjectRef portfolioItemData;

    public PortfolioDeleteClickListener(YFinEditPortfolioBottomSheetDialogFragment fragment, Ref.ObjectRef portfolioItemData) {
        this.fragment = fragment;
        this.portfolioItemData = portfolioItemData;
    }

    @Override
    public final void onClick(View view) {
        YFinEditPortfolioBottomSheetDialogFragment fragment = this.fragment;
        Ref.ObjectRef portfolioItemData = this.portfolioItemData;
        int index = YFinEditPortfolioBottomSheetDialogFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(portfolioItemData, "$portfolioItemData");
        YFinEditPortfolioListener yFinEditPortfolioListener = fragment.getListener();
        // An unset listener throws before any item is removed or any log is sent.
        if (yFinEditPortfolioListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mListener");
            throw null;
        }
        YFinGetPortfolioItemData itemData = (YFinGetPortfolioItemData) portfolioItemData.element;
        PortfolioListFragment portfolioFragment = (PortfolioListFragment) yFinEditPortfolioListener;
        // If the activity is gone, the list and settings are left unchanged.
        if (portfolioFragment.getActivity() != null && portfolioFragment.getActivity().getApplicationContext() != null) {
            portfolioFragment.displayItems.remove(itemData);
            // The adapter refresh and the options menu invalidation follow the removal, so both
            // the list and the menu are rebuilt from the smaller item set.
            portfolioFragment.adapter.notifyDataSetChanged();
            portfolioFragment.getActivity().invalidateOptionsMenu();
            Context applicationContext = portfolioFragment.getActivity().getApplicationContext();
            Context settingsContext = portfolioFragment.getActivity().getApplicationContext();
            String portfolioId = itemData.getName();
            // The key is a string resource looked up by numeric id; the stored value is the item's
            // name.
            SettingsStore.getPreferences(settingsContext).writeString(settingsContext.getString(2131756392), portfolioId);
            portfolioFragment.isEditing = true;
            // Duration 0 is Snackbar.LENGTH_LONG; the message and the action label come from
            // string resources.
            Snackbar snackbar = Snackbar.make(portfolioFragment.getActivity().findViewById(android.R.id.content), portfolioFragment.getString(2131756280), 0);
            snackbar.setAction(portfolioFragment.getString(2131757482), new PortfolioRefreshClickListener(portfolioFragment, applicationContext));
            snackbar.addCallback(new PortfolioDeleteSnackbarCallback(portfolioFragment, itemData, applicationContext));
            // The action text colour is set by reaching into the snackbar view's first child,
            // which must be a SnackbarContentLayout or the cast below throws.
            int color = portfolioFragment.getResources().getColor(2131100383);
            ((SnackbarContentLayout) ((android.view.ViewGroup) snackbar.getView()).getChildAt(0)).getActionView().setTextColor(color);
            snackbar.show();
        }
        fragment.sendTapLog("-portfolioDeletePanelButton-android");
        fragment.dismiss();
    }
}
