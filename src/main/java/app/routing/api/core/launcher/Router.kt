/*
 * Exposes ARouter's launcher under the name Router in this package.
 */
package app.routing.api.core.launcher

typealias Router = com.alibaba.android.arouter.launcher.ARouter
