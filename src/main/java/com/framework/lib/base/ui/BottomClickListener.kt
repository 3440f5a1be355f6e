package com.framework.lib.base.ui

/**
 * Marks a screen whose bottom bar takes clicks.
 */
interface BottomClickListener
