/*
 * Lets feature code reach the main package's about binding by this name.
 */
package app.open.feature.databinding

typealias OpenFragmentAboutBinding = app.open.main.databinding.OpenFragmentAboutBinding
