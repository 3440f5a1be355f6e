package app.cleanup.point.ui

import app.model6.TypeLabel
import app.security.DataSourceHolder
import app.ui.mvvm.BaseViewModel
import androidx.lifecycle.MutableLiveData
import oo000o00.oo00O0Oo.oo000o00.oo00O00.O000O000.oOOOO0O0.oOooO0oO

class PointMenuListViewModel : BaseViewModel() {
    val state by oOooO0oO { DataSourceHolder() }
    val pending = MutableLiveData<List<TypeLabel>>()
    var items: MutableLiveData<List<TypeLabel>> = pending
}
