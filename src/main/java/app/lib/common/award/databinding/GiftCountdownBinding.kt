/*
 * Makes the award library's gift countdown binding available under this package.
 */
package app.lib.common.award.databinding

typealias GiftCountdownBinding = app.award.lib.common.databinding.GiftCountdownBinding
