/*
 * Pairs an envelope with a header computed once at construction from envelopeUseCase, with
 * equality based only on the envelope id and that header.
 */
package app.envelope2

import app.data.contracts.FeedRepository
import app.di.ViewModelRegistry
import app.envelope.Envelope

data class EnvelopeHeaderViewModel(val envelope: Envelope) {

    lateinit var envelopeUseCase: FeedRepository

    init {
        ViewModelRegistry.getInstance()?.register(this)
    }

    // Built after injection, since it needs the injected use case
    val header =  envelopeUseCase.getEntryStatus(envelope)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EnvelopeHeaderViewModel

        if (envelope.id != other.envelope.id) return false
        if (header != other.header) return false

        return true
    }

    override fun hashCode(): Int {
        // Matches equals: envelope id 7 gives 217 plus the header's hash, with Int overflow
        // wrapping around.
        return envelope.id * 31 + header.hashCode()
    }
}
