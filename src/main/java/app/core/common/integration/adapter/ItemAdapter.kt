package app.core.common.integration.adapter

/** Something that is run on its own, without arguments or result. */
interface ItemAdapter {
    fun execute()
}
