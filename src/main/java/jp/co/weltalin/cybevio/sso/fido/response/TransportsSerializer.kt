/*
 * Decodes a list of strings into Transport values, one per entry, by reusing the stock string-list
 * serializer and mapping each item through Transport.fromString.
 */
package jp.co.weltalin.cybevio.sso.fido.response

import com.google.android.gms.fido.common.Transport
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object TransportsSerializer : KSerializer<List<Transport>> {
    private val stringListSerializer: KSerializer<List<String>> = ListSerializer(String.serializer())
    /**
     * Shares the string list's descriptor, so the format sees a plain list of strings.
     */
    override val descriptor: SerialDescriptor = stringListSerializer.descriptor

    override fun deserialize(decoder: Decoder): List<Transport> {
        val list = decoder.decodeSerializableValue(stringListSerializer)
        // Keeps input order and count, including duplicates.
        return list.map { Transport.fromString(it) }
    }

    // Encoding writes nothing.
    override fun serialize(encoder: Encoder, value: List<Transport>) {}
}
