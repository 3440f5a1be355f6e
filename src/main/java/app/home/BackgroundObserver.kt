package app.home

import support.lifecycle.Observer

class BackgroundObserver(private val fragment: HomeTopFragment) : Observer<Int> {
    
    override fun onChanged(state: Int?) {
        when (state) {
            1 -> {
                fragment.binding.backgroundView.setBackgroundResource(R.drawable.img_home_top_bg)
            }
            2 -> {
                fragment.binding.backgroundView.setBackgroundResource(R.drawable.img_home_top_bg_red)
            }
            3 -> {
                fragment.binding.backgroundView.setBackgroundResource(R.drawable.img_home_top_bg)
            }
        }
    }
}
