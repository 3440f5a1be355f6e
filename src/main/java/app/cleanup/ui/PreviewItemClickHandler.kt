/*
 * Copies a clicked Cookie's value and key into the page held by binding.owner, picks a path type
 * for it and then asks that page to reload.
 */
package app.cleanup.ui

import android.view.View
import ui.base.BaseRecyclerAdapter
import app.data.model.Cookie

/**
 * @property[binding][NewsAdBinding]
 */
class PreviewItemClickHandler(val binding: NewsAdBinding) : BaseRecyclerAdapter.OnItemClickListener<Cookie> {
    /**
     * 条目被点击时，更新所属页面的当前条目信息并刷新
     */
    override fun onItemClick(view: View, position: Int, data: Cookie) {
        binding.owner.currentValue = data.value
        // The branches are checked in order: a path ending in the first string wins, then
        // isRootPath, and anything else gets the third value. So a root path with that ending
        // still takes the first branch.
        binding.owner.pathType =
            if (data.path.endsWith(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 118))) {
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 17)
            } else if (data.isRootPath) {
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 80)
            } else {
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 116)
            }
        binding.owner.currentKey = data.key
        // reload runs last so that it sees currentValue, pathType and currentKey already updated.
        binding.owner.reload()
    }
}
