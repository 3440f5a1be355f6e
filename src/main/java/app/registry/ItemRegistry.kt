/*
 * Process-wide map from each ViewState's type to the last ViewState registered for it, created on
 * first use.
 */
package app.registry

import app.ui.binder.state.ViewState

class ItemRegistry private constructor() {
    
    private val itemsLazy = lazy {
        mutableMapOf<Int, ViewState>()
    }

    companion object {
        private val instanceHolder = lazy { ItemRegistry() }
        fun getInstance(): ItemRegistry = instanceHolder.value
    }
    
    fun register(item: ViewState) {
        val element = item.type
        // A later item with the same type replaces the earlier one.
        getItems()[element] = item
    }
    
    fun findItem(type: Int): ViewState? {
        return getItems()[type]
    }
    
    fun getItems(): MutableMap<Int, ViewState> {
        return itemsLazy.value
    }
}
