// Stand-in for the ad mediation SDK: its manager, under the name some callers import.
package app.sdk.ads

typealias AdManager = app.sdk.core.manager.AdManager
