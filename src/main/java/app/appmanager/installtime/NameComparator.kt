/*
 * Orders app items by codeSize from largest to smallest, because o2's size is compared against
 * o1's.
 */
package app.appmanager.installtime

import app.model5.AppItemInfo
import app.common.base.util.ext.compare.compareLong
import java.util.Comparator

class NameComparator : Comparator<AppItemInfo> {

    override fun compare(o1: AppItemInfo, o2: AppItemInfo): Int {
        return compareLong(o2.codeSize, o1.codeSize)
    }
}
