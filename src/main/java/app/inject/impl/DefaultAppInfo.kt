/*
 * Storage implementation with no members of its own, used as AppInfoProvider's source.
 */
package app.inject.impl

import app.config.api.Storage

class DefaultAppInfo : Storage
