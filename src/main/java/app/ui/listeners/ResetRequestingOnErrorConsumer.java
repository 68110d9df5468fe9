package app.ui.listeners;

public final class ResetRequestingOnErrorConsumer implements k.b.a.d.e_2 {
    public final BbsCommentDetailFragment owner;

    @Override
    public final void a(Object obj) {
        BbsCommentDetailFragment owner = this.owner;
        Throwable error = (Throwable) obj;
        // Clears the in-flight flag on any error so a later request can start. The error itself is
        // ignored.
        owner.commentsRequested = false;
    }

    public ResetRequestingOnErrorConsumer(BbsCommentDetailFragment owner) {
        this.owner = owner;
    }
}
