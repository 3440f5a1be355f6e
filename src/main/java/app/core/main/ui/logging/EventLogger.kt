/*
 * An ItemAdapter whose execute does nothing.
 */
package app.core.main.ui.logging

import app.core.common.integration.adapter.ItemAdapter

class EventLogger : ItemAdapter {
    override fun execute() {
    }
}
