// Stand-in for androidx.work.impl.WorkManagerImpl under its shrunk name: c = getInstance, a = enqueue, b = cancelAllWorkByTag.
package g.i0.y;

import android.content.Context;

import androidx.work.Operation;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;

import java.util.Collections;

public final class l_2 {
    public final WorkManagerImpl workManager;

    private l_2(WorkManagerImpl workManager) {
        this.workManager = workManager;
    }

    public static l_2 c(Context context) {
        return new l_2(WorkManagerImpl.getInstance(context));
    }

    public Operation a(WorkRequest request) {
        return workManager.enqueue(Collections.singletonList(request));
    }

    public Operation b(String tag) {
        return workManager.cancelAllWorkByTag(tag);
    }
}
