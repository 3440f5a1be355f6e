/*
 * Binds two RedPacket rounds through LotteryAwardAdapter inside a RecyclerView and checks each
 * row's button and title. Rows are made by calling onCreateViewHolder and onBindViewHolder
 * directly, so no layout pass is needed.
 */
package app.lottery.adapter

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.MagicIds
import app.lottery.model.LotteryRound
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LotteryAwardAdapterTest {

    // A red packet row shows its draws (current/total); its button is enabled only while the packet is available.
    @Test
    fun enablesOnlyAvailablePackets() {
        val context = RuntimeEnvironment.getApplication()
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        // The first packet's last argument is false and the second's is true. The second's title
        // is expected to end in 2/10, built from its second and third arguments.
        val adapter = LotteryAwardAdapter(listOf(LotteryRound.RedPacket(1, 5, 5, false), LotteryRound.RedPacket(5, 2, 10, true)))
        list.adapter = adapter

        val rows = (0..1).map { position ->
            adapter.onCreateViewHolder(list, 0).also { adapter.onBindViewHolder(it, position) }
        }

        assertFalse(rows[0].getView<TextView>(MagicIds.lottery_small_red_packet_btn).isEnabled)
        assertTrue(rows[1].getView<TextView>(MagicIds.lottery_small_red_packet_btn).isEnabled)
        assertTrue(rows[1].getView<TextView>(MagicIds.lottery_small_red_packet_title).text.endsWith("2/10"))
    }
}
