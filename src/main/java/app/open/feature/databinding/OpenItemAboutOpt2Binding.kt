/*
 * Lets feature code reach the main package's binding of the same name.
 */
package app.open.feature.databinding

typealias OpenItemAboutOpt2Binding = app.open.main.databinding.OpenItemAboutOpt2Binding
