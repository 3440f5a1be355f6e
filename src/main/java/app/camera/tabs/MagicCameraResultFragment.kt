package app.camera.tabs

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.binding2.EventBroadcaster
import app.camera.imageutil.ImageUtils
import app.camera.imageutil.StoreConfig
import app.databinding.ImageSource
import app.magic.layout.R
import app.session.model.AdEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MagicCameraResultFragment : Fragment() {

    internal inner class SaveButtonClickListener : View.OnClickListener {
        override fun onClick(it: View?) {
            EventBroadcaster.broadcast(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 20));
            ImageSource.dispatch(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 203));
            val button = it as AppCompatButton

            button.isEnabled = false

            val bitmap = items[selectedIndex].outcome?.bitmap
            StoreConfig.openStore().log(
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 182) + bitmap
            )

            if (bitmap != null) {
                lifecycleScope.launch(Dispatchers.Main) {

                    val success = ImageUtils.saveToGallery(
                        requireContext(), bitmap)
                    StoreConfig.openStore().log(
                        oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 235) + success
                    )
                    if (success) {
                        items[selectedIndex].placeholder = true
                        button.text = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 83)
                        showSaveResult(getString(R.string.result_save_suc_tips), success)
                    } else {
                        items[selectedIndex].placeholder = false
                        button.text = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 206)
                        showSaveResult(getString(R.string.result_save_fail_tips), success)
                    }
                }
            }
        }
    }

    private fun showSaveResult(
        msg: String,
        success: Boolean
    ) {
        CommonActionSheetKt()
            .setTitle(
                if (success) oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 83)
                else oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 206)
            )
            .addMsg(msg)
            .setBtn(cancelText = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 141), null, true)
            .show(
                childFragmentManager, oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 224)
            )
    }

    object EmptyCallback : Function0<Unit> {
        override fun invoke(): Unit {
        }
    }

    object EnumOrdinalCallback : Function1<AdEvent, Unit> {
        override fun invoke(event: AdEvent) {
            val ordinal = event.ordinal
        }
    }
}
