// Stand-in for androidx.work.PeriodicWorkRequest under its shrunk name; a = its Builder.
package g.i0;

import androidx.work.ListenableWorker;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkRequest;

import java.util.concurrent.TimeUnit;

public final class q_2 extends v {

    q_2(WorkRequest request) {
        super(request);
    }

    public static final class a extends v.a {
        private final Class<? extends ListenableWorker> workerClass;
        private final long interval;
        private final TimeUnit unit;

        public a(Class<? extends ListenableWorker> workerClass, long interval, TimeUnit unit) {
            this.workerClass = workerClass;
            this.interval = interval;
            this.unit = unit;
        }

        @Override
        public q_2 a() {
            return new q_2(fill(new PeriodicWorkRequest.Builder(workerClass, interval, unit)));
        }
    }
}
