/*
 * Abstract binding that exposes an icon and four text views (title, subtitle, value and change)
 * from one layout. The constructor stores each of them once in a final field.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StockBadgeBinding extends ViewDataBinding {
    
    
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView changeText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView valueText;

    /**
     * Arguments go by position: the icon first, then the change, subtitle, title and value texts.
     * The four TextViews share a type, so swapping two of them compiles but wires the wrong view.
     */
    public StockBadgeBinding(Object bindingComponent, View root, int localFieldCount,
        android.widget.ImageView icon,
        android.widget.TextView changeText,
        android.widget.TextView subtitleText,
        android.widget.TextView titleText,
        android.widget.TextView valueText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.changeText = changeText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.valueText = valueText;
    }

}
