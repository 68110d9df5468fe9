/*
 * Constructor-only type that takes a RelativeLayout root, a period view, and an icon, a container
 * and a text view for each of ten periods from 1d to 10y.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jp.co.weltalin.android.finance.presentation.ui.view.YFinChartHorizontalPeriodView;

public final class ChartPeriodHolder {
    /**
     * The class has no fields and the body is empty, so none of these views is kept and callers
     * keep their own references. Arguments are grouped by kind, and each group is ordered 1d, 5d,
     * 1m, 3m, 6m, 1y, 3y, 5y, 7y, 10y. Ten same-typed parameters in a row let a shifted argument
     * compile without error. It differs from the eight-period ChartPeriodControls only by the 7y
     * and 10y entries.
     */
    public ChartPeriodHolder(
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
            ImageView chartPeriod7y,
            ImageView chartPeriod10y,
            RelativeLayout chartPeriod1dContainer,
            RelativeLayout chartPeriod5dContainer,
            RelativeLayout chartPeriod1mContainer,
            RelativeLayout chartPeriod3mContainer,
            RelativeLayout chartPeriod6mContainer,
            RelativeLayout chartPeriod1yContainer,
            RelativeLayout chartPeriod3yContainer,
            RelativeLayout chartPeriod5yContainer,
            RelativeLayout chartPeriod7yContainer,
            RelativeLayout chartPeriod10yContainer,
            TextView chartPeriod1dText,
            TextView chartPeriod5dText,
            TextView chartPeriod1mText,
            TextView chartPeriod3mText,
            TextView chartPeriod6mText,
            TextView chartPeriod1yText,
            TextView chartPeriod3yText,
            TextView chartPeriod5yText,
            TextView chartPeriod7yText,
            TextView chartPeriod10yText
    ) {

    }

}
