/*
 * A contract without arguments or results; implementations decide how each action is carried out.
 */
package routing

/** Navigation of the debug options screen: back, and a restart of the app. */
interface Router {
    fun navigateBack()
    fun restart()
}
