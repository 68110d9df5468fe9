/*
 * Abstract data-binding class holding a LinearLayout container and two text views as public final
 * fields. They are set once from the constructor's positional arguments, and the class adds no
 * behavior to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding2 extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    public ThreeTextBinding2(Object bindingComponent, View root, int localFieldCount,
                               LinearLayout container, TextView firstText, TextView secondText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.firstText = firstText;
        this.secondText = secondText;
    }

}
