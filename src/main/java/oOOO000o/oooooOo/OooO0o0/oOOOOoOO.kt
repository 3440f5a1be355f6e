package oOOO000o.oooooOo.OooO0o0

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** A fragment transaction under the renamed library name the callers use. */
class oOOOOoOO(manager: FragmentManager) {

    private val transaction = manager.beginTransaction()

    /** Adds [fragment] to the container (command 1, the only one the callers give). */
    fun oo00O0Oo(containerId: Int, fragment: Fragment, tag: String?, command: Int): oOOOOoOO {
        transaction.add(containerId, fragment, tag)
        return this
    }

    fun oOOO000o(fragment: Fragment): oOOOOoOO {
        transaction.remove(fragment)
        return this
    }

    fun oOOoooOo(): Int = transaction.commit()
}
