package app.ui.listeners;

/**
 * Clears the in-flight flag of thread creation.
 */
public final class ResultClearCallback implements k.b.a.d.e_2 {
    public final BbsThreadCreationFragment fragment;

    public ResultClearCallback(BbsThreadCreationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object obj) {
        // The result argument is ignored and the flag is always reset.
        this.fragment.isRequesting = false;
    }
}
