package com.common.base.core.util.ext

import java.io.File

/** The first of the app's external media folders that is there (an unmounted volume's entry is null). */
fun Array<out File?>.findExternalDir(): File? = firstOrNull { it != null }
