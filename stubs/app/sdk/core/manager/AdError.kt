// Stand-in for the ad mediation SDK: its error, under the name some callers import.
package app.sdk.core.manager

typealias AdError = com.adapi.sdk.core.AdEvent
