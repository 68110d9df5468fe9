// Stand-in for androidx.work.impl.WorkContinuationImpl under its shrunk name (policy as ExistingWorkPolicy ordinal); a = enqueue.
package g.i0.y;

import androidx.work.ExistingWorkPolicy;
import androidx.work.Operation;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkContinuationImpl;

import java.util.ArrayList;
import java.util.List;

import g.i0.v;

public class g_2 extends WorkContinuationImpl {

    public g_2(l_2 workManager, String name, int existingWorkPolicy, List<? extends v> work, List<WorkContinuationImpl> parents) {
        super(workManager.workManager, name, ExistingWorkPolicy.values()[existingWorkPolicy], requests(work), parents);
    }

    private static List<WorkRequest> requests(List<? extends v> work) {
        List<WorkRequest> requests = new ArrayList<>(work.size());
        for (v request : work) {
            requests.add(request.request);
        }
        return requests;
    }

    public Operation a() {
        return enqueue();
    }
}
