/*
 * Loads a thumbnail for the session item's avatar URL with the constants hint, skipping null or
 * empty URLs.
 */
package app.sync3

internal suspend fun LanguageApplier(manager: SyncManager) {
    val token = manager.sessionRepository.item?.avatarUrl
    if (!token.isNullOrEmpty()) {
        manager.attachmentFileUseCase.loadThumbnail(token, manager.constantsUseCase.hint)
    }
}
