// Stand-in for the ad mediation SDK: its registry, under the name some callers import.
package app.adsdk.core.registry

typealias AdRegistry = app.sdk.core.manager.AdRegistry
