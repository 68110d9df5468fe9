/*
 * Runs a polling loop over a task's state and reports to the listener: onFinish first, onPause and
 * onResume on state changes, then onCancel when the loop ends, or onError if anything throws. The
 * loop and the task share the task state object, and the loop sets it to Finished itself when
 * shouldStart returns false or on failure.
 */
package app.taskloop;

import jp.co.weltalin.android.yjvoice2.internal.utils.VoiceRecognizerLoggerProvider;
import jp.co.weltalin.android.yjvoice2.recognizer.task.SingleThreadExecutionTask;

/**
 * Drives the listener of a {@link SingleThreadExecutionTask} while the task is running or paused.
 */
public final class StateLoop implements Runnable {
    public final SingleThreadExecutionTask.ExecutionListener listener;

    public final SingleThreadExecutionTask task;

    public final long pollDelay;

    public StateLoop(
            final SingleThreadExecutionTask.ExecutionListener listener,
            final SingleThreadExecutionTask task,
            final long pollDelay) {
        this.listener = listener;
        this.task = task;
        this.pollDelay = pollDelay;
    }

    @Override
    public final void run() {
        try {
            listener.onFinish(task.getTaskState());

            final SingleThreadExecutionTask.Timer timer = new SingleThreadExecutionTask.Timer();

            // Seeded with the starting state, so the first pass fires no transition callback.
            SingleThreadExecutionTask.State previous = task.getTaskState().getOnGoingState();

            // If the state is neither Running nor Paused at start, the loop is skipped and only
            // onFinish and onCancel are called.
            while (task.getTaskState().getOnGoingState() == SingleThreadExecutionTask.State.Running
                    || task.getTaskState().getOnGoingState() == SingleThreadExecutionTask.State.Paused) {
                //set start time;
                timer.setStartTime(System.currentTimeMillis());

                final SingleThreadExecutionTask.State current = task.getTaskState().getOnGoingState();

                // For example, states Running, Running, Paused, Running over four passes fire
                // onPause on the third pass and onResume on the fourth.
                if (previous == SingleThreadExecutionTask.State.Running
                        && current == SingleThreadExecutionTask.State.Paused) listener.onPause();

                if (previous == SingleThreadExecutionTask.State.Paused
                        && current == SingleThreadExecutionTask.State.Running) listener.onResume();

                // Paused passes skip shouldStart; a running pass that gets false from it ends the
                // loop.
                if (current == SingleThreadExecutionTask.State.Paused) {
                    //Wait for loop poll delay on pause.
                    timer.sleepFor(pollDelay);

                } else if (listener.shouldStart(task.getTaskState())) {
                    //Wait for loop poll delay on run.
                    if (task.getTaskState().getOnGoingState() == SingleThreadExecutionTask.State.Running) timer.sleepFor(pollDelay);

                } else {
                    //The task is finished if we reach this point
                    task.getTaskState().setOnGoingState(SingleThreadExecutionTask.State.Finished);

                    // Breaking leads to onCancel below, so a normal finish also ends with
                    // onCancel.
                    break;
                }

                previous = current;
            }

            listener.onCancel(task.getTaskState());
        } catch (Throwable e) {
            //Log the failure
            VoiceRecognizerLoggerProvider.INSTANCE.getLogger().logException(e);

            listener.onError(task.getTaskState(), e);
            // Finished is set after onError, so the listener still sees the state as it was when
            // the failure happened.
            task.getTaskState().setOnGoingState(SingleThreadExecutionTask.State.Finished);
        }
    }
}
