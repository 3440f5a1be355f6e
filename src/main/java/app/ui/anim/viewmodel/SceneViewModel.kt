package app.ui.anim.viewmodel

import androidx.lifecycle.ViewModel
import app.navigation.RouteState

/** The animation scene's state: the route it was opened for gives the animation's url and the link opened after it. */
class SceneViewModel : ViewModel() {

    private var params: RouteState? = null

    fun setParams(params: RouteState) {
        this.params = params
    }

    /** [State.token]: the route's key, the url of the animation; [State.owner]: the route's page, the link to open. */
    fun state(): State = State(params?.key.orEmpty(), params?.name.orEmpty())

    class State(val token: String, val owner: String)

    /** How the page closes: the route gives no delay, so it stays until its close button, which it shows. */
    fun sceneConfig(): SceneConfig = SceneConfig(0, true)

    class SceneConfig(val autoCloseDelay: Int, val showCloseButton: Boolean)
}
