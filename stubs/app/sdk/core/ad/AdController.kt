// Stand-in for the ad mediation SDK: its loaded ad, under the name some callers import.
package app.sdk.core.ad

typealias AdController = com.adapi.sdk.core.AdController
