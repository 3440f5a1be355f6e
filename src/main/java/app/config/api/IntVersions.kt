/*
 * Exposes a version as major, minor, patch and build integers.
 */
package app.config.api

interface IntVersions {
    val majorVersion: Int
    val minorVersion: Int
    val patchVersion: Int
    val buildNumber: Int
}
