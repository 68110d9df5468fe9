package jp.co.weltalin.android.finance.domain.entity.chart

/**
 * Carries a sigma the server sent as a preset, or the failure to read one.
 */
sealed class SigmaPresetEither {
    data class Success(val sigmaPreset: SigmaPreset) : SigmaPresetEither()
    data class Failure(val exception: Exception) : SigmaPresetEither()
}
