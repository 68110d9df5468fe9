/*
 * Turns five vote counts into the widths of five horizontal bars and colours a buy header and a
 * sell header after whichever side has more votes. setFeelVotes first converts the counts into
 * whole percentages that add up to 100. It then compares the first two counts against the last two
 * to pick the header backgrounds. Last, it gives each bar a layout weight equal to its percentage.
 * Child views are looked up by id on every call, so the layout holding them must already be
 * inflated inside this view.
 */
package jp.co.weltalin.android.finance.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import jp.co.weltalin.android.finance.R;

public class YFinBbsFeelBarView extends RelativeLayout {

    public YFinBbsFeelBarView(Context context) {
        super(context);
    }

    public YFinBbsFeelBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YFinBbsFeelBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Expects at least five counts. Index 0 and 1 count toward buy, 3 and 4 toward sell, and index
     * 2 is the middle bar.
     */
    public void setFeelVotes(ArrayList<Integer> votes) {
        // The keys "bar0" to "bar4" are rebuilt from the bar index in the final loop, so they must
        // keep this exact form.
        HashMap<String, View> viewMap = new HashMap<>();
        viewMap.put("buy", findViewById(R.id.image_feel_buy));
        viewMap.put("sell", findViewById(R.id.image_feel_sell));
        viewMap.put("bar0", findViewById(R.id.image_feel_zero));
        viewMap.put("bar1", findViewById(R.id.image_feel_one));
        viewMap.put("bar2", findViewById(R.id.image_feel_two));
        viewMap.put("bar3", findViewById(R.id.image_feel_three));
        viewMap.put("bar4", findViewById(R.id.image_feel_four));
        ArrayList<Integer> barList = new ArrayList<>();

        // The middle count is not checked here. When the four side counts are zero, the middle bar
        // takes the full width, and an all-zero input never reaches the division below.
        if (votes.get(0) == 0
            && votes.get(1) == 0
            && votes.get(3) == 0
            && votes.get(4) == 0) {
            barList.add(0);
            barList.add(0);
            barList.add(100);
            barList.add(0);
            barList.add(0);
        } else {
            ArrayList<Integer> members = new ArrayList<>();
            int size = votes.size();
            int total = 0;
            for (int i = 0; i < size; i++) {
                total += votes.get(i);
            }
            // Percentage points per vote; each count times this value is rounded on its own, so
            // the sum can miss 100 by a point or so.
            double unit = (double) 100 / (double) total;
            int accuracies = 0;
            for (int i = 0; i < size; i++) {
                int num = (int) Math.round(votes.get(i) * unit);
                members.add(num);
                accuracies += num;
            }
            // Put the rounding remainder on the middle bar, or on the largest bar when the middle
            // one is too small to take it, so the bars add up to 100
            int adjustNum = accuracies - 100;
            if (adjustNum != 0) {
                int adjustIndex = size / 2;
                // Example with votes 3,0,0,0,5: the percentages round to 38,0,0,0,63, so adjustNum
                // is 1. The middle bar is 0, which is less than 1, so the largest bar (63) becomes
                // 62.
                if (members.get(adjustIndex) < adjustNum) {
                    adjustIndex = members.indexOf(Collections.max(members));
                }
                members.set(adjustIndex, members.get(adjustIndex) - adjustNum);
            }

            // Only the first five percentages become bars, matching the five bar views.
            for (int i = 0; i < 5; i++) {
                barList.add(members.get(i));
            }
        }

        // 1 means buy leads, 2 means a tie, 3 means sell leads.
        int feelType = 0;
        int buy = votes.get(0) + votes.get(1);
        int sell = votes.get(3) + votes.get(4);
        if (buy < sell) {
            feelType = 3;
        } else if (buy == sell) {
            feelType = 2;
        } else {
            feelType = 1;
        }
        // Only the leading side's header text is turned white; a tie leaves both text colours as
        // they were.
        switch (feelType) {
            case 1: {
                viewMap.get("buy").setBackgroundResource(R.drawable.bbs_feel_bar_head_reds);
                viewMap.get("sell").setBackgroundResource(R.drawable.bbs_feel_bar_head_blues);
                ((TextView)viewMap.get("buy")).setTextColor(Color.WHITE);
                break;
            }
            case 2: {
                viewMap.get("buy").setBackgroundResource(R.drawable.bbs_feel_bar_head_reds_off);
                viewMap.get("sell").setBackgroundResource(R.drawable.bbs_feel_bar_head_blues);
                break;
            }
            case 3: {
                viewMap.get("buy").setBackgroundResource(R.drawable.bbs_feel_bar_head_reds_off);
                viewMap.get("sell").setBackgroundResource(R.drawable.bbs_feel_bar_head_blues_off);
                ((TextView)viewMap.get("sell")).setTextColor(Color.WHITE);
                break;
            }
            default: break;
        }

        int size = barList.size();
        for (int i = 0; i < size; i++) {
            int w = barList.get(i);
            // Width 0 with the percentage as weight makes the enclosing LinearLayout split its
            // width between the bars in proportion to their shares.
            viewMap.get("bar" + i).setLayoutParams(
                    new LinearLayout.LayoutParams(0,
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            w));
        }
    }
}
