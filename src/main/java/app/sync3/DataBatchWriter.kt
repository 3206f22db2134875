package app.sync3

/**
 * Writes a batch of data
 * @param batchIndex Batch index
 * @param items Items to write
 */
suspend fun writeDataBatch(
    sm: SyncManager,
    batchIndex: Int,
    items: List<Any>
) {
    // The batch index and items are passed through unchanged; an empty list is not filtered here.
    sm.processDataBatch(batchIndex, items)
}
