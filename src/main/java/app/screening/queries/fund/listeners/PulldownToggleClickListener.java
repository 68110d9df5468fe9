/*
 * Click handler for an expandable category row. It flips the row's checked flag, logs a tap named
 * after the row's label, and reports the old and new state to a supplied callback. It then shows
 * or hides the child panel and plays an expand or fold animation on the toggle view. Each instance
 * is bound at construction to one row binding, panel and toggle view, and the open or closed state
 * lives only in that binding's checked field.
 */
package app.screening.queries.fund.listeners;

import android.view.View;
import android.view.ViewGroup;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;
import jp.co.weltalin.android.finance.presentation.screening.queries.fund.ScreeningQueriesFundFragment;

import kotlin.jvm.functions.Function2;

import app.ui.binding.CheckableItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PulldownToggleClickListener implements View.OnClickListener {
    public final CheckableItemBinding expandParentBinding;
    public final ScreeningQueriesFundFragment fragment;
    public final Function2 onClickToggleButton;
    public final ViewGroup expandable;
    public final View toggleView;

    public PulldownToggleClickListener(CheckableItemBinding expandParentBinding, ScreeningQueriesFundFragment fragment, Function2 onClickToggleButton, ViewGroup expandable, View toggleView) {
        this.expandParentBinding = expandParentBinding;
        this.fragment = fragment;
        this.onClickToggleButton = onClickToggleButton;
        this.expandable = expandable;
        this.toggleView = toggleView;
    }

    @Override
    public final void onClick(View view) {
        CheckableItemBinding expandParentBinding = this.expandParentBinding;
        ScreeningQueriesFundFragment fragment = this.fragment;
        Function2 onClickToggleButton = this.onClickToggleButton;
        ViewGroup expandable = this.expandable;
        View toggleView = this.toggleView;
        ScreeningQueriesFundFragment.Companion companion = ScreeningQueriesFundFragment.Companion;
        Intrinsics.checkNotNullParameter(expandParentBinding, "$expandParentBinding");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(onClickToggleButton, "$onClickToggleButton");
        Intrinsics.checkNotNullParameter(expandable, "$expandable");
        Intrinsics.checkNotNullParameter(toggleView, "$toggleView");
        // wasChecked is captured before setChecked, so the callback and the visibility choice both
        // see the state from before the click.
        boolean wasChecked = expandParentBinding.checked;
        boolean nowChecked = !wasChecked;
        expandParentBinding.setChecked(nowChecked);
        String label = expandParentBinding.text;
        // Maps the category label to its click-log name
        String clickName = "";
        // A null label skips the switch, which would otherwise throw NullPointerException, and is
        // logged with an empty name. Labels matching no case are also logged with an empty name.
        if (label != null) {
            switch (label) {
                case "\u56fd\u969bREIT\u578b":
                    clickName = "-internationalReitPulldown-android";
                    break;
                case "\u30b0\u30ed\u30fc\u30d0\u30eb":
                    clickName = "-globalPulldown-android";
                    break;
                case "\u30d0\u30e9\u30f3\u30b9\u578b":
                    clickName = "-balancePulldown-android";
                    break;
                case "\u56fd\u5185\u50b5\u5238\u578b":
                    clickName = "-domesticBondsPulldown-android";
                    break;
                case "\u56fd\u5185\u682a\u5f0f\u578b":
                    clickName = "-domesticStocksPulldown-android";
                    break;
                case "\u56fd\u969b\u50b5\u5238\u578b":
                    clickName = "-internationalBondsPulldown-android";
                    break;
                case "\u56fd\u969b\u682a\u5f0f\u578b":
                    clickName = "-internationalStocksPulldown-android";
                    break;
                case "\u30d6\u30eb\u30fb\u30d9\u30a2\u578b":
                    clickName = "-bullBearPulldown-android";
                    break;
                default:
                    clickName = "";
                    break;
            }
        }
        fragment.sendClickLog(
                clickName, ClickLog.Action.TAP.INSTANCE);
        // The callback gets the two booleans in order (old, new). For example, opening a closed
        // row calls it with (false, true).
        onClickToggleButton.invoke(wasChecked, nowChecked);
        // 8 is View.GONE and 0 is View.VISIBLE. A row that was open has its panel removed from
        // layout, and a closed one has it shown; for example, wasChecked false makes the panel
        // visible.
        expandable.setVisibility(wasChecked ? 8 : 0);
        // The animation is chosen by reading checked again after setChecked, not from nowChecked.
        // The expand animation runs when it reads true, and the fold animation runs otherwise.
        if (expandParentBinding.checked) {
            YFinTopActivity.Utils.doAnimation(toggleView, R.anim.screening_fund_search_expand_pulldown, null, 2);
        } else {
            YFinTopActivity.Utils.doAnimation(toggleView, R.anim.screening_fund_search_fold_pulldown, null, 2);
        }
    }
}
