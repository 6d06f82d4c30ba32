// Stand-in for the identity-check SDK behind com.garsavex (mobi.lab.garsavex), which no registry here serves:
// the branding of the flow under way, set by the stand-in verification screen and read by ThemeProvider.
package mobi.lab.garsavex.util

/**
 * themeColor is null when the branding sets none.
 */
class ThemeSource(val themeColor: Int?) {

    companion object {
        private var current = ThemeSource(null)

        fun current(): ThemeSource = current

        fun use(source: ThemeSource) {
            current = source
        }
    }
}
