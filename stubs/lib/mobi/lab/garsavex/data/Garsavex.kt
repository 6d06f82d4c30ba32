// Stand-in for the identity-check SDK behind com.garsavex (mobi.lab.garsavex), which no registry here serves:
// the SDK-wide logging hook that GarsavexSdk.setLogger fills, used by the stand-in verification screen.
package mobi.lab.garsavex.data

object Garsavex {

    interface Logging {
        fun log(message: String, error: Throwable?)
    }

    private var logging: Logging? = null

    @JvmStatic
    fun setLoggingImplementation(logging: Logging) {
        this.logging = logging
    }

    /**
     * Does nothing until a logging implementation is set.
     */
    @JvmStatic
    fun log(message: String, error: Throwable? = null) {
        logging?.log(message, error)
    }
}
