package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Action row with a title, subtitle, icon, button and a AdRightIconBinding. The constructor takes its
 * arguments in a different order from the field declarations and does not store the container, so
 * callers must match parameters by position.
 */
public abstract class StockActionBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final AdRightIconBinding hideUserDialog;

    public StockActionBinding(Object bindingComponent, View root, int localFieldCount,
        AdRightIconBinding hideUserDialog,
        android.widget.Button actionButton,
        android.widget.ImageView iconView,
        android.widget.LinearLayout container,
        android.widget.TextView titleText,
        android.widget.TextView subtitleText,
        androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.hideUserDialog = hideUserDialog;
    }

}
