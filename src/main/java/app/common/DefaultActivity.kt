/*
 * Declares an activity that adds nothing to BaseEntryActivity and inherits all of its behaviour.
 */
package app.common

import entry.base.core.BaseEntryActivity

class DefaultActivity : BaseEntryActivity(){

}
