package unnamed

import app.log.AbLogger

/**
 * The about page's link rows. The pages they open (user agreement, privacy policy, skin list) and their
 * addresses are in no file of the tree, so each action only writes the tap to the log.
 */
object ActivityUtils {
    val agreementAction = Runnable { AbLogger.log("about: agreement") }
    val privacyAction = Runnable { AbLogger.log("about: privacy") }
    val skinAction = Runnable { AbLogger.log("about: skin") }
}
