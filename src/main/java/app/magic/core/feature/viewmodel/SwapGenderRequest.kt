/*
 * Holds a swap-gender request's create time and gender as a suspend lambda, so the view model can
 * launch it later without arguments.
 */
package app.magic.core.feature.viewmodel

import app.camera.result.swapgender.MagicCameraResultViewModel
import app.camera.result.swapgender.requestSwapGender
import kotlin.coroutines.Continuation

/** The swap-gender call of the result page, run by [MagicCameraResultViewModel.launch]. */
class SwapGenderRequest(
    private val viewModel: MagicCameraResultViewModel,
    private val createTime: Long,
    private val gender: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?,
) : suspend () -> Unit {
    /**
     * Suspends until the request call returns.
     */
    override suspend fun invoke() = viewModel.requestSwapGender(createTime, gender)
}
