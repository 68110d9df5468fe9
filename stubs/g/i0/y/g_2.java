// Stand-in for androidx.work.impl.WorkContinuationImpl under its shrunk name (policy as ExistingWorkPolicy ordinal); a = enqueue.
package g.i0.y;

import androidx.work.ExistingWorkPolicy;
import androidx.work.Operation;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;

import java.util.List;

public class g_2 extends WorkContinuationImpl {

    public g_2(WorkManagerImpl workManager, String name, int existingWorkPolicy, List<? extends WorkRequest> work, List<WorkContinuationImpl> parents) {
        super(workManager, name, ExistingWorkPolicy.values()[existingWorkPolicy], work, parents);
    }

    public Operation a() {
        return enqueue();
    }
}
