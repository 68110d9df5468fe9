/*
 * Abstract data-binding class for a dialog layout with two buttons, four check boxes, three row
 * containers, a linear container and a progress bar. The constructor takes the views of the layout
 * positionally and keeps those eleven as public final fields. The static inflate method builds an
 * instance by inflating a fixed layout resource through ViewDataBinding.inflateInternal.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonCheckBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final CheckBox checkBox1;
    @NonNull
    public final CheckBox checkBox2;
    @NonNull
    public final CheckBox checkBox3;
    @NonNull
    public final CheckBox checkBox4;
    @NonNull
    public final ContentLoadingProgressBar progressBar;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RelativeLayout rowFirst;
    @NonNull
    public final RelativeLayout rowThird;
    @NonNull
    public final RelativeLayout rowSecond;

    /**
     * Arguments are positional, and rowFirst, rowSecond and rowThird arrive in that order. The
     * fields are declared first, third, second, but assignment is by name, so declaration order
     * has no effect.
     */
    public ButtonCheckBinding(Object bindingComponent, View root, int localFieldCount,
                               Button firstButton, Button secondButton,
                                 CheckBox checkBox1, CheckBox checkBox2, CheckBox checkBox3, CheckBox checkBox4,
                                 View divider1, View divider2, View divider3, ImageView secondIcon,
                                 LinearLayout container, RelativeLayout rowFirst, RelativeLayout rowSecond, RelativeLayout rowThird,
                                 ContentLoadingProgressBar progressBar, RelativeLayout rowInput,
                                 TextView secondText, TextView thirdText, TextView textView8) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.checkBox1 = checkBox1;
        this.checkBox2 = checkBox2;
        this.checkBox3 = checkBox3;
        this.checkBox4 = checkBox4;
        this.progressBar = progressBar;
        this.container = container;
        this.rowFirst = rowFirst;
        this.rowSecond = rowSecond;
        this.rowThird = rowThird;
    }

    /**
     * Inflates the layout into root, attaching it only when attachToRoot is true, with a null
     * binding component. The generic result is cast to ButtonCheckBinding, so a layout whose
     * binding is another type would fail with a ClassCastException here.
     */
    public static ButtonCheckBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, jp.co.weltalin.android.finance.R.layout.yfin_news_push_setting_dialog, root, attachToRoot, null);
    }
}
