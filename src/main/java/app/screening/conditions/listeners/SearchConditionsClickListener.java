/*
 * Opens the screening condition pager to show the current conditions. It logs the tap twice,
 * clears the condition's name, builds arguments with 0, and swaps the pager in the same way
 * ConditionsChangeClickListener does.
 */
package app.screening.conditions.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;

import screening.condition.pager.ScreeningConditionPagerFragment;

public final class SearchConditionsClickListener implements View.OnClickListener {
    public final ScreeningFragment fragment;

    public SearchConditionsClickListener(ScreeningFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.logSender.logClick("", "b_navi", "view_cond", "0");
        fragment.sendClickLog("-searchConditionsButton-android", ClickLog.Action.TAP.INSTANCE);
        // The name is cleared before the arguments are built, matching the order in
        // ConditionsChangeClickListener.
        fragment.condition.setName("");
        Bundle args = fragment.buildArguments(0);
        Fragment nextFragment = new ScreeningConditionPagerFragment();
        nextFragment.setArguments(args);
        fragment.replaceFragment(nextFragment, false);
    }
}
