package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSectionBinding extends ViewDataBinding {
    public static final int sNone = 0;
    public final LinearLayout section;
    public final TextView titleText;

    /**
     * Positional order is section, subtitle, title, volume. Only the section and the title are
     * kept as fields.
     */
    public ItemSectionBinding(Object bindingComponent, View rootView, int localFieldCount, LinearLayout section2, TextView subtitleText, TextView titleText2, TextView volumeText) {
        super(bindingComponent, rootView, localFieldCount);
        this.section = section2;
        this.titleText = titleText2;
    }
}
