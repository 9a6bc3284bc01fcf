/*
 * Holds one nullable resolution strategy, fixed when Builder.build() creates the object. It is
 * null when none was set.
 */
package aws.sdk.kotlin.services.amplifybackend.model

class BackendApiConflictResolution private constructor(builder: Builder) {
    val resolutionStrategy: ResolutionStrategy? = builder.resolutionStrategy

    class Builder {
        var resolutionStrategy: ResolutionStrategy? = null

        fun build() = BackendApiConflictResolution(this)
    }
}
