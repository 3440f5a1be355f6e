/*
 * Gives AnimationEndListener, which runs its action when an animation ends, a second name.
 */
package app.appmanager.installtime

typealias HeaderStyleResourceIds = AnimationEndListener
