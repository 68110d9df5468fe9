/*
 * Holds the views of a header row (an icon, a relative layout and six text views) as final fields
 * of a data binding. A subclass finds these views in an inflated layout and hands them in once,
 * and callers then reach them directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractHeaderBinding extends ViewDataBinding {
    public final ImageView icon;
    public final RelativeLayout headerLayout;
    public final TextView titleText;
    public final TextView valueText;
    public final TextView changeText;
    public final TextView rateText;
    public final TextView volumeText;
    public final TextView timeText;

    /**
     * The ViewDataBinding constructor must run first, as Java requires, and gets the component
     * tag, root view and local field count. The views a subclass resolved are then stored in the
     * fields.
     */
    public AbstractHeaderBinding(Object componentTag, View rootView, int localFieldCount, ImageView icon, LinearLayout contentLayout, RelativeLayout headerLayout, TextView titleText, TextView valueText, TextView changeText, TextView rateText, TextView volumeText, TextView timeText) {
        super(componentTag, rootView, localFieldCount);
        this.icon = icon;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.valueText = valueText;
        this.changeText = changeText;
        this.rateText = rateText;
        this.volumeText = volumeText;
        this.timeText = timeText;
    }
}
