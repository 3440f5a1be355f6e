/*
 * Sets up the animation scene for an AnimFragment when initAnim is called. It first updates the
 * shared ConfigHolder instance, then launches one coroutine on the main thread in the fragment's
 * lifecycleScope that does all the view setup. That setup hides the progress bar, may schedule an
 * automatic finish, and attaches the overlay to the animation view, either at once or later
 * through LayoutChangeListener. It also sets up the close button and the app label, and wires the
 * click listeners. Every view is reached by casting fragment.binding to CleanupResourceIds, so the
 * binding must be of that type before initAnim runs.
 */
package app.ui.anim.fragment

import android.content.pm.PackageManager
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.scene.callback.AnimCallback
import app.scene.callback.AnimHost
import ads.core.ConfigHolder
import app.ui.binding.CleanupResourceIds
import app.util.strings.StringDecoder
import common.utils.view.dimen.DimensUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AnimInitializer(private val fragment: AnimFragment) : AnimCallback {

    override fun initAnim(host: AnimHost) {
        ConfigHolder.getInstance().update(
            StringDecoder.decode(byteArrayOf(), 114)
        )

        fragment.lifecycleScope.launch(Dispatchers.Main) {
            // Hide progress bar
            (fragment.binding as CleanupResourceIds).progressBar.visibility = View.INVISIBLE

            // Finish the scene after five seconds when auto close is enabled
            fragment.job = if (fragment.viewModel.sceneConfig().autoCloseDelay > 0) {
                // The job is stored in fragment.job, and because it runs in lifecycleScope it is
                // cancelled when the fragment's lifecycle is destroyed.
                fragment.lifecycleScope.launch {
                    delay(5000)
                    withContext(Dispatchers.Main) {
                        SceneFragment.finishOrOpen(fragment)
                    }
                }
            } else null

            // Add animation once the view has been laid out
            val animationView = (fragment.binding as CleanupResourceIds).animationView
            // The overlay needs final view bounds, so it is attached only when layout is done and
            // none is pending. Otherwise the work is handed to LayoutChangeListener.
            if (animationView.isLaidOut && !animationView.isLayoutRequested) {
                // A hidden fragment gets no overlay here, and backgroundView keeps whatever value
                // it had.
                if (fragment.isVisible) {
                    fragment.backgroundView = fragment.overlay.attachTo(
                        (fragment.binding as CleanupResourceIds).container,
                        (fragment.binding as CleanupResourceIds).animationView,
                        DimensUtils.dpToPx(fragment.requireActivity(), -10),
                        DimensUtils.dpToPx(fragment.requireActivity(), 150),
                        130.0f,
                    )
                }
            } else {
                animationView.addOnLayoutChangeListener(LayoutChangeListener(fragment))
            }

            // Show or hide the close button
            (fragment.binding as CleanupResourceIds).closeButton.apply {
                visibility = if (fragment.viewModel.sceneConfig().showCloseButton) View.VISIBLE else View.INVISIBLE
            }
            (fragment.binding as CleanupResourceIds).closeButton.setOnClickListener(AnimClickListener(fragment))

            // Set application name
            val textView = (fragment.binding as CleanupResourceIds).appNameText
            // requireActivity() throws IllegalStateException if the fragment is not attached when
            // this coroutine runs.
            val context = fragment.requireActivity()
            val packageName = context.packageName
            // If the package lookup fails, the label is set to an empty string.
            textView.text = try {
                val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
                try {
                    packageInfo.applicationInfo!!.loadLabel(context.packageManager)
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    ""
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                ""
            }

            // Set button click listener
            (fragment.binding as CleanupResourceIds).animationView.setOnClickListener(ButtonClickListener(fragment))
        }
    }
}
