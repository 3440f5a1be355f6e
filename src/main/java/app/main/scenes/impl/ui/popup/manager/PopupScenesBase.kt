/*
 * Makes the popup manager's PopupScenesBase available under this package's name.
 */
package app.main.scenes.impl.ui.popup.manager

typealias PopupScenesBase = app.popup.manager.PopupScenesBase
