/*
 * Runnable that writes a fixed string into the owner's debug overlay text view on the thread it is
 * posted to, returning quietly when no overlay exists and printing any failure.
 */
package logger.view;

import android.view.View;
import android.widget.TextView;

import jp.co.weltalin.android.yas.useractionlogger.R;

public class DebugTextUpdater implements Runnable
{
	public final String text;

	public final ViewTracker owner;

	public DebugTextUpdater(ViewTracker owner, String text)
	{
		this.owner = owner;
		this.text = text;
	}

	@Override
	public void run()
	{
		try
		{
			final View v = owner.debugView;
			if (v == null)
			{
				return;
			}
			((TextView) v.findViewById(R.id.ual_debug_text)).setText(text);
		} catch (Throwable ex)
		{
			ex.printStackTrace();
		}
	}
}
