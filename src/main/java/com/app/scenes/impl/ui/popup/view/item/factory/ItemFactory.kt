package com.app.scenes.impl.ui.popup.view.item.factory

import androidx.fragment.app.Fragment
import app.callback.BiCallback
import app.scenes.ui.ScenesFragment

/** Makes a pop-up scene's page: the task page, which hands [callback] itself and whether the user went on. */
object ItemFactory {
    fun create(callback: BiCallback<Fragment, Boolean>): Fragment = ScenesFragment().apply { pendingCallback = callback }
}
