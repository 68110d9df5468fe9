/*
 * Holds the retry settings of a remote configuration: attempt limit, initial wait and wait
 * multiplier. RemoteConfiguration defaults them to 4, 1000 and 1.5.
 */
package cybevio.remote.config;

public class Retry {
    public int maxAttempts;
    public int initialWaitTime;
    public double waitMultiplier;

    public Retry(int maxAttempts, int initialWaitTime, double waitMultiplier) {
        this.maxAttempts = maxAttempts;
        this.initialWaitTime = initialWaitTime;
        this.waitMultiplier = waitMultiplier;
    }

    @Override
    public String toString() {
        return "Retry{" +
                "maxAttempts=" + maxAttempts +
                ", initialWaitTime=" + initialWaitTime +
                ", waitMultiplier=" + waitMultiplier +
                '}';
    }
}
