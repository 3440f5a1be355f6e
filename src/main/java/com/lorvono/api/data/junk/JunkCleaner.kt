package com.lorvono.api.data.junk

import model.records.RecordDetail

class JunkCleaner {
    private val normalizer: JunkNormalizer = JunkNormalizer()

    // Loads the stored records for the given packages and decodes their text fields in place.
    fun clean(packageNames: List<String>): List<RecordDetail> {
        val queried: List<RecordDetail> = normalizer.daoProvider.value.fetchByNames(packageNames)
        normalizer.normalize(queried)
        return queried
    }

    companion object {
        private val instance: Lazy<JunkCleaner> = lazy { JunkCleaner() }

        fun getInstance(): JunkCleaner {
            return instance.value
        }
    }
}
