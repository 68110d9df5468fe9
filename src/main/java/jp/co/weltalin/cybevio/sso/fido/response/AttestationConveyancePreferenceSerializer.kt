/*
 * Reads an attestation preference from JSON and turns it into the Play Services enum value through
 * that enum's fromString lookup.
 */
package jp.co.weltalin.cybevio.sso.fido.response

import com.google.android.gms.fido.fido2.api.common.AttestationConveyancePreference
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object AttestationConveyancePreferenceSerializer : KSerializer<AttestationConveyancePreference> {
    /**
     * Declaring a STRING primitive means the value is read with decodeString as a plain JSON
     * string.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("attestation", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): AttestationConveyancePreference =
        AttestationConveyancePreference.fromString(decoder.decodeString())

    // Only used for decoding; nothing is written.
    override fun serialize(encoder: Encoder, value: AttestationConveyancePreference) {}
}
