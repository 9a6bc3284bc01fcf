package aws.sdk.kotlin.services.amplifybackend.model

sealed class ResolutionStrategy(val value: String) {
    object OptimisticConcurrency : ResolutionStrategy("OPTIMISTIC_CONCURRENCY")
    object Lambda : ResolutionStrategy("LAMBDA")
    object Automerge : ResolutionStrategy("AUTOMERGE")
    object None : ResolutionStrategy("NONE")
    // A wire string this client does not know, kept as it came.
    class Unknown(value: String) : ResolutionStrategy(value)

    companion object {
        fun fromValue(value: String): ResolutionStrategy =
            listOf(OptimisticConcurrency, Lambda, Automerge, None).find { it.value == value } ?: Unknown(value)
    }
}
