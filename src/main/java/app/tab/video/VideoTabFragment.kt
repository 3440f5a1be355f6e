/*
 * Router-registered video tab with a title decoded at runtime; showing the tab and destroying its
 * view add no behaviour beyond BaseTabFragment.
 */
package app.tab.video

import app.ui.container.tab.BaseTabFragment
import app.util.codec.text.impl.StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/open/tab/video")
class VideoTabFragment : BaseTabFragment() {
    
    override fun getTabTitle(): String {
        return StringDecoder.decode(byteArrayOf(), 37)
    }
    
    override fun onTabShown() {
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
