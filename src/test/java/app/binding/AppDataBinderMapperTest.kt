/*
 * Checks that the data binding mapper resolves the lottery dial layout. Inflating it yields the
 * generated GameLotteryFragmentDialBindingImpl, and the binding is registered on its root view, so
 * getBinding returns the same object.
 */
package app.binding

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.robolectric.RuntimeEnvironment
import app.feature.main.lottery.databinding.GameLotteryFragmentDialBindingImpl
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppDataBinderMapperTest {

    @Test
    fun lotteryDialLayoutInflatesToItsBinding() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        // A null parent with attach set to false inflates the layout detached.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, LayoutResources.game_lottery_fragment_dial, null, false)
        assertTrue(binding is GameLotteryFragmentDialBindingImpl)
        assertSame(binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
    }
}
