/*
 * Three values in declaration order, which ordinal() numbers 0 to 2.
 */
package com.tabs.core.module.config

enum class ModuleType {
    PRIMARY,
    SECONDARY,
    TERTIARY
}
