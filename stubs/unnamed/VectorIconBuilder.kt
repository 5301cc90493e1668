package unnamed

/**
 * The vector icon builder under the name VpnUtils.kt gives it, which it calls with a named
 * autoMirror argument (see IconBuilder).
 */
class VectorIconBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long = 0L,
    tintBlendMode: Int = 0,
    autoMirror: Boolean = false,
) : IconBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, 0) {
    companion object {
        fun addPath(builder: IconBuilder, pathData: java.util.ArrayList<*>, fill: Any?) {
        }
    }
}
