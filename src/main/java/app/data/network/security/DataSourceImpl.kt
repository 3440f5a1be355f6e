package app.data.network.security

import app.data.source.AppListSource
import app.model6.TypeLabel

/** The clean-up check points that the point page lists: the five kinds its rows know. */
class DataSourceImpl : AppListSource {
    override suspend fun getAppList(): List<TypeLabel> =
        intArrayOf(227, 10, 75, 164, 41).map { TypeLabel(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), it)) }
}
