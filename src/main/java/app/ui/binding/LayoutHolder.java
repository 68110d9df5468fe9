/*
 * Final holder whose single constructor accepts a root LinearLayout, a notification
 * ConstraintLayout, an ImageView, a LinearRecyclerHolder, twenty row LinearLayouts and twenty-two
 * TextViews. It declares no fields or other members, and every parameter is annotated @NonNull.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Marked final, so no class can extend it.
 */
public final class LayoutHolder {

    public LayoutHolder(@NonNull LinearLayout rootView,
                        @NonNull ConstraintLayout notificationLayout,
                        @NonNull ImageView notificationLed_second,
                        @NonNull LinearRecyclerHolder notificationList,
                        @NonNull LinearLayout firstRow,
                        @NonNull LinearLayout secondRow,
                        @NonNull LinearLayout thirdRow,
                        @NonNull LinearLayout fourthRow,
                        @NonNull LinearLayout fifthRow,
                        @NonNull LinearLayout sixthRow,
                        @NonNull LinearLayout seventhRow,
                        @NonNull LinearLayout eightRow,
                        @NonNull LinearLayout ninth,
                        @NonNull LinearLayout tenth,
                        @NonNull LinearLayout leven,
                        @NonNull LinearLayout twelve,
                        @NonNull LinearLayout thirtieth,
                        @NonNull LinearLayout thirtyFirst,
                        @NonNull LinearLayout thirtySecond,
                        @NonNull LinearLayout thirtyThird,
                        @NonNull LinearLayout thirtyFourth,
                        @NonNull LinearLayout thirtyFifth,
                        @NonNull LinearLayout thirtySixth,
                        @NonNull LinearLayout thirtySeventh,
                        @NonNull TextView newsArrivalText,
                        @NonNull TextView thirdSummary,
                        @NonNull TextView fifthSummary,
                        @NonNull TextView ninthSummary,
                        @NonNull TextView leventh_title,
                        @NonNull TextView leventh_summary,
                        @NonNull TextView thirteenth_summary,
                        @NonNull TextView thirtySecond_title,
                        @NonNull TextView thirtySecond_summary,
                        @NonNull TextView thirtyFourth_summary,
                        @NonNull TextView thirtySixth_summary,
                        @NonNull TextView thirtyEighth_summary,
                        @NonNull TextView fortieth_summary,
                        @NonNull TextView textView14,
                        @NonNull TextView textView15,
                        @NonNull TextView textView16,
                        @NonNull TextView textView17,
                        @NonNull TextView textView18,
                        @NonNull TextView textView19,
                        @NonNull TextView textView20,
                        @NonNull TextView textView21,
                        @NonNull TextView textView22) {
    }
}
