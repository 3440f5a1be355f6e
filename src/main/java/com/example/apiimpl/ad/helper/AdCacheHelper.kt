/*
 * Ad cache checks that hand straight on to AdDefinition, which makes both answers.
 */
package com.example.apiimpl.ad.helper

import app.ads.definition.AdDefinition
import app.ads.view.Bundle2
import app.sdk.core.ad.AdController
import app.session.model.TypedEntry

object AdCacheHelper {

    fun isCacheable(entry: TypedEntry): Boolean = AdDefinition.isEnabled(entry)

    /**
     * Returns whatever AdDefinition.markParam returns for this controller and bundle.
     */
    fun handleEvent(ad: AdController, state: Bundle2) = AdDefinition.markParam(ad, state)
}
