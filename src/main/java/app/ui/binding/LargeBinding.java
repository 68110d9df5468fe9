/*
 * Abstract binding holding the views of a layout with an included AdRightIconBinding, a frame
 * layout, a button, an image, two text views and a constraint layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LargeBinding extends ViewDataBinding {
    /**
     * Nested binding of an included layout, held as a field so callers can reach its views
     * directly.
     */
    public final AdRightIconBinding hideUserDialog;
    public final FrameLayout frameLayout;
    public final Button button;
    public final ImageView imageView;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final ConstraintLayout constraintLayout;

    /**
     * Fields are final and set once here, so each view reference stays fixed for the binding's
     * lifetime.
     */
    public LargeBinding(Object obj, View view, int i, AdRightIconBinding hideUserDialog, FrameLayout frameLayout, Button button, FrameLayout frameLayout2, ImageView imageView, LinearLayout linearLayout, TextView textView, TextView textView2, ConstraintLayout constraintLayout) {
        super(obj, view, i);
        this.hideUserDialog = hideUserDialog;
        this.frameLayout = frameLayout;
        this.button = button;
        this.imageView = imageView;
        this.firstTextView = textView;
        this.secondTextView = textView2;
        this.constraintLayout = constraintLayout;
    }
}
