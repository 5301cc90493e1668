// Stands in for Compose's composition frame (snapshot bindings) as ServerClient's precomposed
// slot handle enters it. Compile only, not run. (Helper "service" owns Frame; these are premium's
// members, to be combined with its version.)
package unnamed

object Frame {
    /** The frame's read observer. */
    fun handler(): ActionFunction2? = null
}
