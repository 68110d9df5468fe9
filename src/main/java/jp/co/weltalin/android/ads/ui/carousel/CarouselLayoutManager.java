package jp.co.weltalin.android.ads.ui.carousel;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CarouselLayoutManager extends LinearLayoutManager {

    protected CarouselLayoutManager() {
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, with items laid out in normal,
        // non-reversed order.
        super(null, 0, false);
    }

    // no extra layout space before or after the visible area
    @Override
    public void calculateExtraLayoutSpace(RecyclerView.State state, int[] extraLayoutSpace) {
        extraLayoutSpace[0] = 0;
        extraLayoutSpace[1] = 0;
    }
}
