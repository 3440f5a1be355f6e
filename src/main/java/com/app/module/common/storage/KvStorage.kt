/*
 * Gives the app's key-value store a short name in this module.
 */
package com.app.module.common.storage

typealias KvStorage = app.ui.common.KeyValueStore
