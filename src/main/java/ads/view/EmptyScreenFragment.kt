package ads.view

import androidx.fragment.app.Fragment

/** The card-screen page that the card screen's menu (see [CardScreenBinder]) and ad events act on. */
open class EmptyScreenFragment : Fragment()
