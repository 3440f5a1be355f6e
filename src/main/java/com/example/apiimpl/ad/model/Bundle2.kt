/*
 * Lets this package refer to the ad view bundle type app.ads.view.Bundle2.
 */
package com.example.apiimpl.ad.model

typealias Bundle2 = app.ads.view.Bundle2
