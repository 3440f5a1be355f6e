/*
 * Declares an empty page subclass that adds nothing to BasePage.
 */
package app.model

import app.core.page.BasePage

class PlaceholderPage: BasePage()
