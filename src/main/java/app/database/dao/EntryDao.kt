package app.database.dao

/** The entry table's DAO; Room's generated EntryDaoImpl implements it. */
interface EntryDao {
    suspend fun insertAll(vararg entries: VersionStamp)

    suspend fun delete(vararg entries: VersionStamp)

    suspend fun cleanUp()

    /** The popup scenes' name for [cleanUp]. */
    suspend fun deleteAll() = cleanUp()

    fun getEntriesAfter(timestamp: Long): List<VersionStamp>

    fun getAll(): List<VersionStamp>
}
