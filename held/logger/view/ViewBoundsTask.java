/*
 * Runnable that fills a view's corrected and visible rects on the thread it is posted to, then
 * opens a latch so the thread waiting for them can read them.
 */
package logger.view;

import android.graphics.Rect;
import android.view.View;

import java.util.concurrent.CountDownLatch;

public class ViewBoundsTask implements Runnable
{
	public final ViewScanner scanner;

	public final View view;

	public final Rect bounds;

	public final Rect visibleBounds;

	public final CountDownLatch latch;

	public ViewBoundsTask(ViewScanner scanner, View view, Rect bounds, Rect visibleBounds, CountDownLatch latch)
	{
		this.scanner = scanner;
		this.view = view;
		this.bounds = bounds;
		this.visibleBounds = visibleBounds;
		this.latch = latch;
	}

	@Override
	public void run()
	{
		try
		{
			ViewScanner.computeVisibleRect(scanner, view, bounds, visibleBounds);
		} catch (Throwable th)
		{
			// Do nothing
		}
		// Outside the try, so the waiting thread is released even after a failure.
		latch.countDown();
	}
}
