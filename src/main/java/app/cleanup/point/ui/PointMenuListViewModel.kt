/*
 * View model for the point menu list, with a lazily created DataSourceHolder.
 */
package app.cleanup.point.ui

import app.model6.TypeLabel
import app.security.DataSourceHolder
import app.ui.mvvm.BaseViewModel
import androidx.lifecycle.MutableLiveData

class PointMenuListViewModel : BaseViewModel() {
    val state by lazy { DataSourceHolder() }
    val pending = MutableLiveData<List<TypeLabel>>()
    /**
     * Starts as the same LiveData as pending, so values set on pending reach observers of items
     * until items is reassigned.
     */
    var items: MutableLiveData<List<TypeLabel>> = pending
}
