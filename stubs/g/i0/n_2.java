// Stand-in for androidx.work.OneTimeWorkRequest under its shrunk name; a = its Builder.
package g.i0;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;

public final class n_2 extends v {

    n_2(WorkRequest request) {
        super(request);
    }

    public static final class a extends v.a {
        private final Class<? extends ListenableWorker> workerClass;

        public a(Class<? extends ListenableWorker> workerClass) {
            this.workerClass = workerClass;
        }

        @Override
        public n_2 a() {
            return new n_2(fill(new OneTimeWorkRequest.Builder(workerClass)));
        }
    }
}
