// Stand-in for androidx.recyclerview.widget.PagerSnapHelper under its shrunk name: b = calculateDistanceToFinalSnap, d = findSnapView, e = findTargetSnapPosition.
package g.w.a;

import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class s extends PagerSnapHelper {

    public int[] b(RecyclerView.LayoutManager layoutManager, View targetView) {
        return super.calculateDistanceToFinalSnap(layoutManager, targetView);
    }

    public View d(RecyclerView.LayoutManager layoutManager) {
        return super.findSnapView(layoutManager);
    }

    public int e(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        return super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        return b(layoutManager, targetView);
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        return d(layoutManager);
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        return e(layoutManager, velocityX, velocityY);
    }
}
