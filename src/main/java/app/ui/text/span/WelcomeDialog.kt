/*
 * Shows a consent dialog that either records the user's agreement or reports a decline, and lists
 * permission rows beneath its text. createBinding inflates the layout and wires both buttons.
 * Agreeing stores the current time, notifies SpanInfoLoader and sets result code -1. Declining
 * reports an event and sets -2. onActivityCreated depends on binding having been assigned by
 * createBinding: it fills the activity-scoped view model's two text sources and feeds SpanInfo
 * rows to ItemAdapter, which binds each one through PermissionViewHolder.
 */
package app.ui.text.span

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import kotlin.math.roundToInt
import app.base.lib.core.common.adapter.BaseAdapter
import app.base.lib.core.common.adapter.BaseViewHolder
import app.base.lib.core.common.util.AppGlobals
import app.base.lib.core.common.util.ScreenUtils
import app.base.lib.core.dialog.BaseDialogFragment
import app.base.lib.core.storage.kv.SpUtils
import app.common.stats.event.AppInfo
import app.common.stats.event.EventReporter
import app.common.stats.sdk.loader.SpanInfoLoader
import app.ui.main.R
import app.ui.main.data.local.AgreementStore
import app.ui.main.databinding.CleanupHeaderBinding
import app.ui.main.databinding.WelcomeBinding

class WelcomeDialog : BaseDialogFragment() {

    /**
     * Assigned in createBinding; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: WelcomeBinding

    companion object {}

    override fun dialogWidth(): Int {
        // Uses 80% of the screen width, rounded: a 1080 px screen gives 864.
        return (ScreenUtils.screenWidth() * 0.8f).roundToInt()
    }

    override fun setupViews() {
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding = WelcomeBinding.inflate(inflater, container, false)
        // Agree: remember when consent was given and continue
        binding.btnAgree.setOnClickListener {
            // Both buttons close through dismissAllowingStateLoss, so a click after the host has
            // saved its state does not throw IllegalStateException.
            setResultCode(-1)
            val currentTimeMillis = System.currentTimeMillis()
            AgreementStore.getInstance()
                .saveAgreeTime(currentTimeMillis)
            // The same timestamp goes to both AgreementStore and SpUtils, so the two stored values
            // match.
            SpUtils.putLong(
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 186),
                currentTimeMillis
            )
            SpanInfoLoader.onPrivacyAgreed()
            dismissAllowingStateLoss()
        }
        // Decline
        binding.btnDisagree.setOnClickListener {
            EventReporter.report(
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 96),
                mapOf(
                    oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 98) to
                        oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 78)
                )
            )
            setResultCode(-2)
            dismissAllowingStateLoss()
        }
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventReporter.report(
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 233),
            mapOf(
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 26) to
                    oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 97)
            )
        )
        // Assigning vm lets the layout read the same view model whose sources are filled below.
        binding.vm = viewModel
        val model = viewModel
        // The first text is a fixed prefix followed by AppInfo.versionName.
        model.firstSource.setValue(
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 231) + AppInfo.versionName
        )
        // The hint resource is passed through linkify. Without the LinkMovementMethod set
        // afterwards, the links in tvContinueHint would not respond to taps.
        model.secondSource.setValue(
            model.linkify(
                AppGlobals.baseAppComponent.application().getText(
                    R.string.open_welcome_continue_hint2
                )
            )
        )
        binding.tvContinueHint.movementMethod = LinkMovementMethod.getInstance()
        val permissions = arrayOf<String>()
        val info = ArrayList<SpanInfo>(2)
        for (i in 0 until 2) {
            val permissionName = permissions[i]
            val application = AppGlobals.baseAppComponent.application()
            // Each recognised name selects an icon, a title and a description. Any other name
            // still yields a row, with icon 0 and empty strings but the name kept.
            info += when (permissionName) {
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 127) -> SpanInfo(R.drawable.open__icon_map,
                    application.getString(R.string.open_perm_name_weizhi),
                    application.getString(R.string.open_perm_desc_weizhi),
                    permissionName)
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 78) -> SpanInfo(R.drawable.open__icon_sheb,
                    application.getString(R.string.open_perm_name_shebei),
                    application.getString(R.string.open_perm_desc_shebei),
                    permissionName)
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 35) -> SpanInfo(R.drawable.open__icon_cunchu,
                    application.getString(R.string.open_perm_name_cunchu),
                    application.getString(R.string.open_perm_desc_cunchu),
                    permissionName)
                else -> SpanInfo(0, "", "", permissionName)
            }
        }
        binding.rvPermissions.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = ItemAdapter(requireContext(), info.toMutableList())
        }
    }

    /**
     * The view model is scoped to requireActivity, so it is shared with other fragments of that
     * activity that request TextLinkFormatter. It must first be read only after the fragment is
     * attached. NewInstanceFactory needs a no-argument constructor.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(TextLinkFormatter::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches do not dismiss the dialog, so only the two buttons
        // close it.
        isCancelable = false
    }

    class PermissionViewHolder(binding: CleanupHeaderBinding) :
        BaseViewHolder(binding) {
        /**
         * A non-SpanInfo item throws ClassCastException here.
         */
        override fun bind(info: Any?, index: Int) =
            bindItem((info as SpanInfo))
        fun bindItem(info: SpanInfo) {
            (binding as CleanupHeaderBinding).item = info
            // Applies the new item immediately, so a recycled row does not briefly show its
            // previous data.
            binding.executePendingBindings()
        }
    }

    class ItemAdapter(ctx: Context, data: List<SpanInfo>?) :
        BaseAdapter<PermissionViewHolder, SpanInfo>(ctx, data) {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): PermissionViewHolder = PermissionViewHolder(
            CleanupHeaderBinding.inflate(
                inflater, parent, false
            )
        )
        override fun onBindViewHolder(
            holder: PermissionViewHolder,
            position: Int
        ) {
            holder.apply {
                // When getItem returns null, nothing is bound and the holder keeps whatever it
                // showed before.
                getItem(position)?.let { bindItem(it) }
            }
        }
    }
}
