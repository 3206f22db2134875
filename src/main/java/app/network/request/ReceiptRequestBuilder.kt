/*
 * Builds read requests for the receipts of one envelope. One lists deleted receipts by id only and
 * marks each parsed record deleted; the other reads receipts with custom fields and the full set
 * of return fields.
 */
package app.network.request

import app.network.request.ReadRequestBuilder.XmlAttribute
import com.oracle.openair.mobile.EntityType

class ReceiptRequestBuilder(logName: String) : XmlRequestBuilder(logName) {

    fun buildDeletedReceiptRequest(envelopeId: Int) : ReceiptRequestBuilder {
        // readProcessed is the last call in this chain, so its return value is what gets cast to
        // ReceiptRequestBuilder; any other type there would throw ClassCastException.
        val receiptRequest = readEntity(EntityType.receipt)
                .addAttribute(XmlAttribute.method, "equal to")
                .addAttribute(XmlAttribute.deleted, "1")
                .appendEntityWithAttributes(EntityType.receipt,
                        mapOf("envelopeid" to envelopeId.toString()))
                .build()
                .addReturnField("id")
                .endRead()
                .finish()
                // Flags every parsed receipt as deleted
                .readProcessed(EntityType.receipt) { parsedData ->
                    parsedData["deleted"] = "1"
                    parsedData
                }

        return receiptRequest as ReceiptRequestBuilder
    }

    fun buildReceiptRequest(envelopeId: Int) : ReceiptRequestBuilder {
        // envelopeid is sent as a string, so envelope 42 becomes "42"; unlike the deleted read,
        // this one passes no deleted attribute.
        return readEntity(EntityType.receipt)
                .addAttribute(XmlAttribute.method, "equal to")
                .addAttribute(XmlAttribute.enable_custom, "1")
                .appendEntityWithAttributes(EntityType.receipt,
                        mapOf("envelopeid" to envelopeId.toString()))
                .build()
                .addReturnFields()
                .endRead().finish() as ReceiptRequestBuilder
    }

}
