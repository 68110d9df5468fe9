/*
 * Handles a choice in the emotion pull-down by updating the post fragment's emoji value, label
 * text and icon visibility. The emoji and label arrays are both indexed by position, so each must
 * be at least as long as the pull-down's item list.
 */
package app.bbs.post;

import android.view.View;
import android.widget.AdapterView;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;

public class PulldownItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final BbsPostFragment fragment;

    public PulldownItemSelectedListener(BbsPostFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        BbsPostFragment inputFragment = this.fragment;
        // Only selections after the first one are logged.
        if (inputFragment.state++ > 0) {
            inputFragment.sendClickLog("-emotionPulldown-android", new ClickLog.Action.PULLDOWN(position));
        }
        int[] emojis = this.fragment.getResources().getIntArray(R.array.board_input_pulldown_emoji);
        BbsPostFragment inputFragment2 = this.fragment;
        // This stores the emoji value from the array, not the position.
        inputFragment2.selectedPosition = emojis[position];
        String[] categories = inputFragment2.getResources().getStringArray(R.array.board_input_pulldown_label);
        this.fragment.pulldownTextView.setText(categories[position]);
        // 0 is View.VISIBLE and 8 is View.GONE, so the icon shows only for item 0.
        this.fragment.pulldownImageView.setVisibility(position == 0 ? 0 : 8);
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
