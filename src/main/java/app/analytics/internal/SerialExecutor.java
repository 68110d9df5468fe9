/*
 * Runs submitted tasks one at a time in submission order on a single-thread pool. Each task is
 * wrapped so its finally block starts the next one, which keeps the queue moving when a task
 * throws.
 */
package app.analytics.internal;

import java.util.LinkedList;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * タスクを直列化実行するExecutor
 */
public class SerialExecutor implements Executor {
	public Runnable active;

	public ExecutorService pool;

	{
		this.pool = Executors.newFixedThreadPool(1);
	}

	public final LinkedList<Runnable> tasks = new LinkedList<Runnable>();

	public final synchronized void scheduleNext() {
		active = tasks.poll();
		if (active != null) {
			this.pool.execute(active);
		}
	}

	public synchronized void execute(final Runnable runnable) {
		final Runnable task = runnable;
		tasks.offer(new Runnable() {
			public void run() {
				try {
					task.run();
				} finally {
					scheduleNext();
				}
			}
		});
		if (active == null) {
			scheduleNext();
		}
	}

	public static final SerialExecutor INSTANCE = new SerialExecutor();
}
