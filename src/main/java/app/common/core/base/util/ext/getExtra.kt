package app.common.core.base.util.ext

import common.holder.FragmentHolder

/** The value that [holder] keeps under [key]. */
fun getExtra(holder: FragmentHolder, key: String): Any? = holder.getItem(key)
