// Stand-in for the ad-strategy SDK's start options (app.adsdk.self.manage.core), which no registry serves.
package app.adsdk.self.manage.core

class PlatformConfig(val flags: InitFlags, val extra: Any?) {

    class InitFlags {
        var flagA = true
        var flagB = true
        var flagC = true
        var flagD = true
    }
}
