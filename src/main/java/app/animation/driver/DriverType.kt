package app.animation.driver

/** Which animator drives a view's pulse animation; [app.ui.util.ViewAnimator] picks the driver by ordinal. */
enum class DriverType {
    DEFAULT,
    OBJECT_ANIMATOR,
    VALUE_ANIMATOR,
    PROPERTY,
}
