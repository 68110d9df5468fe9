/*
 * Moves a Toolbar child vertically in step with an AppBarLayout inside a CoordinatorLayout.
 * CoordinatorLayout asks layoutDependsOn which sibling to watch, then calls onDependentViewChanged
 * each time that app bar moves. The first such call records the app bar's top as a baseline, and
 * every call then sets the toolbar's translation from the app bar's current top.
 */
package jp.co.weltalin.android.finance.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class YFinScreeningBottomBarBehavior extends CoordinatorLayout.Behavior {

    /**
     * Holds -1 until the first updateToolbarTranslation call stores the app bar's starting top. It
     * is never reset, so that first position stays the baseline for later calls.
     */
    public int appBarInitialTop = -1;

    public YFinScreeningBottomBarBehavior(Context context, AttributeSet attr) {
        super(context, attr);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        return isAppBarLayout(dependency);
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        // The child must be a Toolbar; any other view type here throws ClassCastException.
        return updateToolbarTranslation((Toolbar) child, dependency);
    }

    public boolean isAppBarLayout(@NonNull View view) {
        return view instanceof AppBarLayout;
    }

    public boolean updateToolbarTranslation(Toolbar toolbar, View appBar) {
        if (appBarInitialTop == -1) {
            appBarInitialTop = appBar.getTop();
        }

        // appbar上部から下にスクロールした場合、toolbarの下方向に動きを移動する
        final float translationY = (int) (-appBar.getTop() * 2.5F) + appBarInitialTop;
        // Worked example: with a baseline of 0 and an app bar top of -40, the result is (int)(40 *
        // 2.5) + 0 = 100, so the toolbar moves 100 px down. The int cast drops fractions before
        // the baseline is added.
        toolbar.setTranslationY(translationY);
        return true;
    }
}
