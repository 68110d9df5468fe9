package app.ui.listeners;

public final class SubmitErrorConsumer implements k.b.a.d.e_2 {
    public final BoardFragment fragment;
    public final String firstText;
    public final String secondText;

    public SubmitErrorConsumer(BoardFragment boardFragment, String str, String str2) {
        this.fragment = boardFragment;
        this.firstText = str;
        this.secondText = str2;
    }

    @Override
    public final void a(Object throwable) {
        // The throwable is ignored; only the two stored texts are passed on.
        this.fragment.loadBbsUser(this.firstText, this.secondText);
    }
}
