package unnamed

/** At each start of protection, apps whose deep inspection fell back get another try. */
object DeepFallbackResetTask {
    suspend fun run() {
        AppContext.db.getFallbackDao().clear()
    }
}
