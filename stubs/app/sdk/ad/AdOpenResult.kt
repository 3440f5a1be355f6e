// Stand-in for the ad mediation SDK: how opening an ad ended.
package app.sdk.ad

enum class AdOpenResult { SUCCESS, FAILURE }
