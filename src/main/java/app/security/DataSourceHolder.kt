/*
 * Holds a DataSourceImpl that is created only when first accessed.
 */
package app.security

import app.data.network.security.DataSourceImpl

class DataSourceHolder {
    @JvmField
    val lazySource: Lazy<DataSourceImpl> = lazy { DataSourceImpl() }
}
