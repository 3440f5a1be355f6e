/*
 * Holds a subset of the drawable ids under the same names and values as DrawableIds. The two sets
 * of fields are separate, so a value changed in one class is not reflected in the other.
 */
package app.resource.drawable.vector;

public final class VectorDrawableIds {

    /**
     * Blank final set to 2131230804 in the static block below. DrawableIds declares the same value
     * as a constant, but this field is read at run time rather than inlined.
     */
    public static final int abc_vector_test;
    public static final int notification_action_background = 2131232097;
    public static final int notification_bg = 2131232098;
    public static final int notification_bg_low = 2131232099;
    public static final int notification_bg_low_normal = 2131232100;
    public static final int notification_bg_low_pressed = 2131232101;
    public static final int notification_bg_normal = 2131232102;
    public static final int notification_bg_normal_pressed = 2131232103;
    public static final int notification_icon_background = 2131232104;
    public static final int notification_template_icon_bg = 2131232105;
    public static final int notification_template_icon_low_bg = 2131232106;
    public static final int notification_tile_bg = 2131232107;
    public static final int notify_panel_notification_icon_bg = 2131232108;

    // Assigned here so this id is not a compile-time constant.
    static {
        abc_vector_test = 2131230804;
    }

}
