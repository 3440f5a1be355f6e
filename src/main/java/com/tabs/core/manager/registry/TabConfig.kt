package com.tabs.core.manager.registry

/**
 * The main tabs that the config asks for, in order, and which one to open first
 * (under audit, [auditIndex]; otherwise [defaultIndex]).
 */
class TabConfig(
    val tabList: List<Item>?,
    val defaultIndex: Int,
    val auditIndex: Int
) {
    /** One tab: its [type], its [name] if the config gives one, and its [category] (1: hidden under audit). */
    class Item(val type: Int, val name: String?, val category: Int)
}
