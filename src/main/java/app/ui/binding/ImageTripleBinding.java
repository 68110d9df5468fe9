/*
 * Declares the abstract binding for a layout with three ImageViews, a ProgressBar and a
 * ViewPager2. Its constructor forwards the component, root and local field count to
 * ViewDataBinding and stores each view in its final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ImageTripleBinding extends ViewDataBinding {
    public final ImageView image1;
    public final ImageView image2;
    public final ImageView image3;
    public final ProgressBar progressBar;
    public final ViewPager2 viewPager;

    public ImageTripleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image12, ImageView image22, ImageView image32, ProgressBar progressBar2, ViewPager2 viewPager2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image1 = image12;
        this.image2 = image22;
        this.image3 = image32;
        this.progressBar = progressBar2;
        this.viewPager = viewPager2;
    }
}
