// Stand-in for the runtime's user-agent middleware: only the config that the installers set.
package aws.sdk.kotlin.runtime.http.middleware

data class ApiMetadata(val serviceId: String, val version: String)

class UserAgent {
    class Config {
        var staticMetadata: ApiMetadata? = null
    }
}
