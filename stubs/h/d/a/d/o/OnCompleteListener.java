// Stand-in for com.google.android.gms.tasks.OnCompleteListener under a renamed package; it hears real tasks through the renamed Task.
package h.d.a.d.o;

public interface OnCompleteListener<T> extends com.google.android.gms.tasks.OnCompleteListener<T> {

    void onComplete(Task<T> task);

    @Override
    default void onComplete(com.google.android.gms.tasks.Task<T> task) {
        onComplete(new Task<>(task));
    }
}
