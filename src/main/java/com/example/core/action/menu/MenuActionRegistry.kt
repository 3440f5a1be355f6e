package com.example.core.action.menu

import android.content.Context
import app.scene.cache.FeatureFlags

/** The action of each menu entry type: it opens the scene of that type ([FeatureFlags]); none for a type without a scene. */
class MenuActionRegistry private constructor() {

    fun interface MenuAction {
        fun execute(context: Context)
    }

    fun getAction(type: Int): MenuAction? {
        val scene = FeatureFlags.getInstance().getScene(type) ?: return null
        return MenuAction { scene.launch(it) }
    }

    companion object {
        private val registry by lazy { MenuActionRegistry() }

        @JvmStatic
        fun getInstance(): MenuActionRegistry = registry
    }
}
