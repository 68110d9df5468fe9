/*
 * Runnable that resumes WebView timers through the listener's controller; WebView.resumeTimers
 * affects every WebView in the process.
 */
package app.login.webview;

public class ResumeTimersTask implements Runnable {
    public final WebLayoutListener holder;

    public ResumeTimersTask(final WebLayoutListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        this.holder.controller.webView.resumeTimers();
    }
}
