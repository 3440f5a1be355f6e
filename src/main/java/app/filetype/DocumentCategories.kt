package app.filetype

import app.cache.util.StorageHelper

/** The document kinds the document list filters by: StorageHelper's suffix groups, in the order the list shows their icons. */
object DocumentCategories {
    fun matchesFirstCategory(name: String): Boolean = StorageHelper.hasOneOfNineSuffixes(name)

    fun matchesSecondCategory(name: String): Boolean = StorageHelper.hasOneOfFourSuffixes(name)

    fun matchesThirdCategory(name: String): Boolean = StorageHelper.hasOneOfFourOtherSuffixes(name)

    fun matchesFourthCategory(name: String): Boolean = StorageHelper.hasSingleSuffix(name)

    fun matchesFifthCategory(name: String): Boolean = StorageHelper.hasOtherSingleSuffix(name)
}
