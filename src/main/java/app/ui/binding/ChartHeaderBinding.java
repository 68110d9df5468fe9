/*
 * Abstract data-binding class for a header row with an image, title, subtitle, value, unit and
 * count text views. Alongside the six views it carries nine plain value fields. It declares an
 * abstract setter for each value, which concrete subclasses implement.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ChartHeaderBinding extends ViewDataBinding {

    /**
     * These value fields are public and non-final. Nothing in this class writes them, so they hold
     * Java defaults (null, 0, false) until a subclass or caller assigns them.
     */
    public String title;
    public String unit;
    public String value;
    public String subtitle;
    public int count;
    public int iconRes;
    public boolean visible;
    public int color;
    public String name;

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final TextView unitView;
    @NonNull
    public final TextView countView;

    /**
     * Views are passed positionally as image, title, subtitle, value, unit, count and stored under
     * matching field names.
     */
    public ChartHeaderBinding(Object bindingComponent, View root, int localFieldCount,
                               ImageView imageView, TextView titleView, TextView subtitleView,
                                 TextView valueView, TextView unitView, TextView countView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.unitView = unitView;
        this.countView = countView;
    }

    public abstract void setVisible(boolean visible);

    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setCount(int count);

    public abstract void setName(@Nullable String name);

    public abstract void setColor(int color);

    public abstract void setUnit(@Nullable String unit);

    public abstract void setIconRes(int iconRes);

    public abstract void setValue(@Nullable String value);
}
