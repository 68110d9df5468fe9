/*
 * Holds per-phase start times and measured latencies, each map keyed by LatencyPhase.
 */
package jp.co.weltalin.android.ads.clientmeasurement

/**
 * レイテンシー情報
 */
class LatencyRecorder {
    var startTimes: MutableMap<LatencyPhase, Long> = mutableMapOf()
    var latencies: MutableMap<LatencyPhase, Long> = mutableMapOf()

    /**
     * Returns null when no latency has been stored for that phase.
     */
    fun getLatency(item: LatencyPhase): Long? {
        return latencies[item]
    }
}
