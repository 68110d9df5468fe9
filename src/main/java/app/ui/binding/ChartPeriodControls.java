/*
 * Constructor-only type that takes a RelativeLayout root, a period view, and an icon, a container
 * and a text view for each of eight periods from 1d to 5y.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jp.co.weltalin.android.finance.presentation.ui.view.YFinChartHorizontalPeriodView;

public final class ChartPeriodControls {
    /**
     * The class has no fields and the body is empty, so none of these views is kept; callers must
     * hold their own references. Arguments are grouped by kind (all icons, then all containers,
     * then all texts), and each group runs 1d, 5d, 1m, 3m, 6m, 1y, 3y, 5y. Because eight
     * same-typed parameters sit in a row, a shifted argument still compiles.
     */
    public ChartPeriodControls(
            RelativeLayout root,
            YFinChartHorizontalPeriodView chartPeriod,
            ImageView chartPeriod1d,
            ImageView chartPeriod5d,
            ImageView chartPeriod1m,
            ImageView chartPeriod3m,
            ImageView chartPeriod6m,
            ImageView chartPeriod1y,
            ImageView chartPeriod3y,
            ImageView chartPeriod5y,
            RelativeLayout chartPeriod1dContainer,
            RelativeLayout chartPeriod5dContainer,
            RelativeLayout chartPeriod1mContainer,
            RelativeLayout chartPeriod3mContainer,
            RelativeLayout chartPeriod6mContainer,
            RelativeLayout chartPeriod1yContainer,
            RelativeLayout chartPeriod3yContainer,
            RelativeLayout chartPeriod5yContainer,
            TextView chartPeriod1dText,
            TextView chartPeriod5dText,
            TextView chartPeriod1mText,
            TextView chartPeriod3mText,
            TextView chartPeriod6mText,
            TextView chartPeriod1yText,
            TextView chartPeriod3yText,
            TextView chartPeriod5yText
    ) {

    }
}
