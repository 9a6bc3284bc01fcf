/*
 * For each of seven user-agent installers, checks that calling it on a config that already holds
 * other metadata replaces that metadata with the service's own name and version.
 */
package aws.sdk.kotlin.services.amplifybackend

import aws.sdk.kotlin.runtime.http.middleware.ApiMetadata
import aws.sdk.kotlin.runtime.http.middleware.UserAgent
import kotlin.test.Test
import kotlin.test.assertEquals

class UserAgentInstallerTest {
    @Test
    fun everyInstallerReplacesEarlierMetadata() {
        val installers = listOf(
            ListBackendJobsUserAgentInstaller, RemoveAllBackendsUserAgentInstaller,
            RemoveBackendConfigUserAgentInstaller, UpdateBackendApiUserAgentInstaller,
            UpdateBackendAuthUserAgentInstaller, UpdateBackendConfigUserAgentInstaller,
            UpdateBackendJobUserAgentInstaller,
        )
        for (installer in installers) {
            val config = UserAgent.Config()
            // Seeding a different value first shows that the installer overwrites the metadata,
            // not just fills an empty config.
            config.staticMetadata = ApiMetadata("Other", "9")
            installer(config)
            assertEquals(ApiMetadata("AmplifyBackend", "0.1.0"), config.staticMetadata)
        }
    }
}
