/*
 * Decodes an authenticator attachment from its JSON string by passing the text to
 * Attachment.fromString.
 */
package jp.co.weltalin.cybevio.sso.fido.response

import com.google.android.gms.fido.fido2.api.common.Attachment
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object AuthenticatorAttachmentSerializer : KSerializer<Attachment> {
    /**
     * Declared as a primitive string, so the format reads a bare JSON string rather than an
     * object.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("authenticatorAttachment", PrimitiveKind.STRING)
    override fun serialize(encoder: Encoder, value: Attachment) {}
    override fun deserialize(decoder: Decoder): Attachment = Attachment.fromString(decoder.decodeString())
}
