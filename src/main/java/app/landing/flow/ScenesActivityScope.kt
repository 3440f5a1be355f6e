package app.landing.flow

import app.scenes.ScenesActivity

/** The scene host that a step of the landing flow waits in. */
class ScenesActivityScope(val activity: ScenesActivity)
