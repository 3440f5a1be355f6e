package app.landing.header.scene

/** The red-packet scene's landing header: the scene's card title and subtitle, as the default header shows them. */
class RedPacketLaunchFragment : LandingHeaderFragment()
