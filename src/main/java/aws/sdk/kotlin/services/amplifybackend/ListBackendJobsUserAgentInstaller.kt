/*
 * Provides one stateless function object that sets a UserAgent.Config's static metadata to
 * awsUserAgentMetadata.
 */
package aws.sdk.kotlin.services.amplifybackend

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object ListBackendJobsUserAgentInstaller : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        // Unconditional assignment, so any earlier value is replaced.
        config.staticMetadata = awsUserAgentMetadata
    }
}
