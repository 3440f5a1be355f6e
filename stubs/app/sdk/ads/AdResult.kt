// Stand-in for the ad mediation SDK: its load result, under the name some callers import.
package app.sdk.ads

typealias AdResult = com.adapi.sdk.core.AdEvent
