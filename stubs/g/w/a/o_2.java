// Stand-in for androidx.recyclerview.widget.ItemTouchHelper under its shrunk name: l = attachToRecyclerView, w = startDrag.
package g.w.a;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class o_2 extends ItemTouchHelper {

    public o_2(ItemTouchHelper.Callback callback) {
        super(callback);
    }

    public void l(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }

    public void w(RecyclerView.ViewHolder viewHolder) {
        startDrag(viewHolder);
    }
}
