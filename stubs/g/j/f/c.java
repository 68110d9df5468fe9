// Stand-in for androidx.core.os's handler executor under its shrunk name: runs tasks on the handler's thread.
package g.j.f;

import android.os.Handler;

import androidx.core.os.ExecutorCompat;

import java.util.concurrent.Executor;

public class c implements Executor {
    private final Executor executor;

    public c(Handler handler) {
        this.executor = ExecutorCompat.create(handler);
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
