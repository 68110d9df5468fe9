/*
 * Abstract binding base for a header that holds an included icon binding next to an image, two
 * text views and a ConstraintLayout root. The included part is kept as its own binding object, so
 * its views are reached through included and not through fields here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeHeaderBinding extends ViewDataBinding {

    public final AdRightIconBinding included;
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;
    public final ConstraintLayout root;

    public IncludeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, AdRightIconBinding included, ImageView icon, TextView title, TextView subtitle, ConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.included = included;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.root = root;
    }

}
