/*
 * Exposes ARouter's launcher under the name PageRouter in this package.
 */
package app.router.android.core.launcher

typealias PageRouter = com.alibaba.android.arouter.launcher.ARouter
