/*
 * Shows the explanation dialog for the board sentiment bar when its help icon is tapped, after
 * sending a custom click log. The dialog goes on the hosting activity's support fragment manager.
 */
package app.ui.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailOverviewFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinBbsFeelBarExplainDialogFragment;

public final class CommentHelpClickListener implements View.OnClickListener {
    public final StockDetailOverviewFragment fragment;

    public CommentHelpClickListener(StockDetailOverviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        StockDetailOverviewFragment fragment2 = this.fragment;

        CustomLogSender sender = fragment2.customLogSender;
        sender.logClick("",
                "all_rate",
                "egraf",
                "0");

        FragmentActivity activity = fragment2.getActivity();

        // A detached fragment has no activity, so the log is still sent but no dialog is shown.
        if (activity == null) {

        } else {
            YFinBbsFeelBarExplainDialogFragment feelBarFragment =
                    new YFinBbsFeelBarExplainDialogFragment();
            FragmentManager supportFragmentManager =
                    activity.getSupportFragmentManager();
            // The dialog class's fully qualified name serves as the fragment tag, so the shown
            // dialog can be found under that name in the fragment manager.
            Class<?> className = YFinBbsFeelBarExplainDialogFragment.class;
            String name = className.getName();
            feelBarFragment.show(supportFragmentManager, name);
        }
    }
}
