/*
 * Handles a tap on one cell of the ranking selection grid. If a ranking is already selected and
 * the cell's title is not empty, the tapped Group2 becomes the fragment's selection and its radio
 * button is checked. The grid is then redrawn, the result is returned to the target fragment if
 * one is set, and the back stack is cleared.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.model.Group2;

public final class SelectItemClickListener implements View.OnClickListener {
    public final RankingSelectFragment.RankingGridAdapter this$0;
    public final RankingSelectFragment.RankingGridAdapter.ItemViewHolder val$holder;
    public final Group2 val$item;
    public final int val$position;

    public SelectItemClickListener(RankingSelectFragment.RankingGridAdapter rankingGridAdapter, RankingSelectFragment.RankingGridAdapter.ItemViewHolder viewHolder, Group2 group2, int i) {
        this.this$0 = rankingGridAdapter;
        this.val$holder = viewHolder;
        this.val$item = group2;
        this.val$position = i;
    }

    @Override
    public final void onClick(View view) {
        RankingSelectFragment.RankingGridAdapter adapter = this.this$0;
        RankingSelectFragment.RankingGridAdapter.ItemViewHolder holder = this.val$holder;
        Group2 item = this.val$item;
        int position = this.val$position;
        // Taps are ignored while selectedRanking is null or the cell's title is empty.
        if (adapter.owner.selectedRanking != null && !TextUtils.isEmpty(holder.titleText.getText())) {
            RankingSelectFragment fragment = adapter.owner;
            // isSelected is true only when the tapped code differs from selectedCode, so tapping
            // the current choice again reports false. selectedCode itself is not changed here.
            fragment.isSelected = !fragment.selectedCode.equals(item.code);
            fragment.customLogSender.logClick("", String.valueOf(item.kind), String.valueOf(item.code));
            fragment.selectedRanking = item;
            fragment.selectedPosition = position;
            holder.radioButton.setChecked(true);
            // notifyDataSetChanged redraws every cell, not only the tapped one.
            adapter.notifyDataSetChanged();
            Fragment target = fragment.getTargetFragment();
            if (target != null) {
                Group2 selected = fragment.selectedRanking;
                if (selected != null) {
                    fragment.returnResult(target, selected, fragment.isSelected);
                }
            }
            // clearBackStack runs whether or not a target fragment received the result.
            fragment.clearBackStack();
        }
    }
}
