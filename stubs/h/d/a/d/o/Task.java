// Stand-in for com.google.android.gms.tasks.Task under a renamed package, handing on to the real task: n = isSuccessful, i = getException.
package h.d.a.d.o;

public final class Task<T> {
    public final com.google.android.gms.tasks.Task<T> task;

    public Task(com.google.android.gms.tasks.Task<T> task) {
        this.task = task;
    }

    public boolean n() {
        return task.isSuccessful();
    }

    public Exception i() {
        return task.getException();
    }
}
