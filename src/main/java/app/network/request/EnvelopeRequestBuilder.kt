/*
 * Builds an "equal to" read of one envelope by id, with custom fields and return fields enabled,
 * and can mark each parsed result as waiting.
 */
package app.network.request

import app.network.request.ReadRequestBuilder.XmlAttribute
import com.oracle.openair.mobile.EntityType

class EnvelopeRequestBuilder(logName: String) : XmlRequestBuilder(logName) {

    fun buildEnvelopeRequest(id: Int, waiting: Boolean): EnvelopeRequestBuilder {
        val envelopeRequest = super.readEntity(EntityType.envelope)
                .addAttribute(XmlAttribute.method, "equal to")
                .addAttribute(XmlAttribute.enable_custom, "1")
                .appendEntityById(EntityType.envelope, id)
                .build()
                .addReturnFields()
                .endRead()
                .finish()

        // The waiting mark is attached only when asked for; the readProcessed result is not
        // reassigned, so the cast below still applies to the builder returned by finish.
        if (waiting) {
            // Flags every parsed envelope as waiting
            envelopeRequest.readProcessed(EntityType.envelope) { parsedEnvelope ->
                parsedEnvelope["waiting"] = "1"
                parsedEnvelope
            }
        }

        return envelopeRequest as EnvelopeRequestBuilder
    }
}
