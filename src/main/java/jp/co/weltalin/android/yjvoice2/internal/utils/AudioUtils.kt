package jp.co.weltalin.android.yjvoice2.internal.utils

/**
 * Example: 16000 Hz, 16 bit, 1000 ms gives 2 * 16000 * 1000 / 1000 = 32000 bytes. Long arithmetic
 * keeps the product from overflowing before the division.
 */
internal object AudioUtils {

    /**
     * 録音時間ミリ秒からサイズ(Byte)を計算して返す
     * @param sampleRate サンプルレート
     * @param sampleBit サンプルビット数
     * @param durationMs 録音時間(ミリ秒)
     */
    fun calculateByteSize(sampleRate: Int, sampleBit: Int, durationMs: Int) =
        (1 * (sampleBit / 8) * sampleRate.toLong() * durationMs / 1000).toInt()
}
