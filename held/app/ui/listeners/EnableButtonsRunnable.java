package app.ui.listeners;

/**
 * Forward and back buttons get both setEnabled and setClickable, because Android tracks the two
 * flags separately.
 */
public final class EnableButtonsRunnable implements Runnable {
    public final ButtonsHolder holder;

    public EnableButtonsRunnable(ButtonsHolder buttonsHolder) {
        this.holder = buttonsHolder;
    }

    @Override
    public final void run() {
        ButtonsHolder holder = this.holder;
        holder.this$0.contentView.setEnabled(true);
        holder.this$0.forwardButton.setEnabled(true);
        holder.this$0.forwardButton.setClickable(true);
        holder.this$0.backButton.setEnabled(true);
        holder.this$0.backButton.setClickable(true);
    }
}
