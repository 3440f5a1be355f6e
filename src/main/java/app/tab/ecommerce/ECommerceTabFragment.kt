/*
 * Router-registered tab whose title is decoded at runtime; showing the tab and destroying its view
 * add no behaviour beyond BaseTabFragment.
 */
package app.tab.ecommerce

import app.ui.container.tab.BaseTabFragment
import com.alibaba.android.arouter.facade.annotation.Route
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

@Route(path = "/open/tab/e_commerce")
class ECommerceTabFragment : BaseTabFragment() {
    
    override fun getTabTitle(): String {
        return oOOOOoOO.oooOOo0o(byteArrayOf(-34), 235)
    }
    
    override fun onTabShown() {
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
