package com.feature.scenes.databinding

import android.view.View
import android.view.ViewGroup
import app.scenes.databinding.StaticBinding

/** Binding of scenes_activity_envelope_test: the container the scene's page goes into. */
class ScenesActivityEnvelopeTestBinding(root: View) : StaticBinding(root) {
    val container: ViewGroup = root as ViewGroup
}
