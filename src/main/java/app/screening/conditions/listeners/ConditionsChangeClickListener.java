/*
 * Opens the screening condition pager when tapped. It logs the tap twice, clears the condition's
 * name, builds arguments with 0, and swaps the pager in without adding to the back stack flag.
 */
package app.screening.conditions.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;

import screening.condition.pager.ScreeningConditionPagerFragment;

public final class ConditionsChangeClickListener implements View.OnClickListener {
    public final ScreeningFragment fragment;

    public  ConditionsChangeClickListener(ScreeningFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.logSender.logClick("", "s_navi", "cond", "0");
        fragment.sendClickLog("-conditionsChangeButton-android", ClickLog.Action.TAP.INSTANCE);
        Fragment nextFragment = new ScreeningConditionPagerFragment();
        // The name is cleared before the arguments are built; SearchConditionsClickListener uses
        // the same order.
        fragment.condition.setName("");
        Bundle args = fragment.buildArguments(0);
        nextFragment.setArguments(args);
        fragment.replaceFragment(nextFragment, false);
    }
}
