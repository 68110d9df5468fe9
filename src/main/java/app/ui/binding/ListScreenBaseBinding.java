/*
 * Abstract binding for a list screen: a toolbar with a title, two buttons, a RecyclerView, a
 * loading progress bar and a content ConstraintLayout. The constructor copies the view references
 * supplied by a concrete binding into final fields, and the class declares no binding logic of its
 * own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ListScreenBaseBinding extends ViewDataBinding {

    public final Button firstButton;
    public final Button secondButton;
    /**
     * ContentLoadingProgressBar delays its show and hide calls to avoid brief flashes, so drive it
     * through show and hide rather than setVisibility.
     */
    public final ContentLoadingProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final ConstraintLayout contentLayout;
    public final TextView title;
    public final Toolbar toolbar;

    public ListScreenBaseBinding(Object bindingComponent, View root, int localFieldCount
        , AppBarLayout appbar
        , Button firstButton
        , Button secondButton
        , ContentLoadingProgressBar progressBar
        , RecyclerView recyclerView
        , ConstraintLayout contentLayout
        , TextView title
        , Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.title = title;
        this.toolbar = toolbar;
    }

}
