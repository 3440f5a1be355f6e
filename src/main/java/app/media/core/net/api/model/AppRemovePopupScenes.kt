/*
 * Exposes the request model AppRemovePopupScenes under this package's name.
 */
package app.media.core.net.api.model

typealias AppRemovePopupScenes = app.sdk.core.net.request.model.AppRemovePopupScenes
