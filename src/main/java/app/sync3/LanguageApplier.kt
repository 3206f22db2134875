package app.sync3

internal suspend fun LanguageApplier(manager: SyncManager) {
    val token = manager.getSessionRepository().currentSession()?.token
    // A missing session or an empty token skips saving.
    if (!token.isNullOrEmpty()) {
        manager.getAttachmentFileUseCase().saveToken(token, manager.getConstantsUseCase().getDefaults())
    }
}
