/*
 * Table of named int identifiers, one per field, covering accessibility actions, notification
 * layout parts, text and view tags. Being abstract, the class cannot itself be instantiated, and
 * its fields are read statically.
 */
package app.resources;

public abstract class ResourceIds {
   /**
    * The fields are static but not final, so reads go to the field at run time rather than being
    * inlined as compile-time constants, and any code may reassign them.
    */
   public static int accessibility_action_clickable_span = 2131361814;
   public static int accessibility_custom_action_0 = 2131361815;
   public static int accessibility_custom_action_1 = 2131361816;
   /**
    * Values rise in string order of the names, not numeric order: accessibility_custom_action_1 is
    * 2131361816, _10 is 2131361817, and _2 only comes at 2131361827, after _10 through _19.
    */
   public static int accessibility_custom_action_10 = 2131361817;
   public static int accessibility_custom_action_11 = 2131361818;
   public static int accessibility_custom_action_12 = 2131361819;
   public static int accessibility_custom_action_13 = 2131361820;
   public static int accessibility_custom_action_14 = 2131361821;
   public static int accessibility_custom_action_15 = 2131361822;
   public static int accessibility_custom_action_16 = 2131361823;
   public static int accessibility_custom_action_17 = 2131361824;
   public static int accessibility_custom_action_18 = 2131361825;
   public static int accessibility_custom_action_19 = 2131361826;
   public static int accessibility_custom_action_2 = 2131361827;
   public static int accessibility_custom_action_20 = 2131361828;
   public static int accessibility_custom_action_21 = 2131361829;
   public static int accessibility_custom_action_22 = 2131361830;
   public static int accessibility_custom_action_23 = 2131361831;
   public static int accessibility_custom_action_24 = 2131361832;
   public static int accessibility_custom_action_25 = 2131361833;
   public static int accessibility_custom_action_26 = 2131361834;
   public static int accessibility_custom_action_27 = 2131361835;
   public static int accessibility_custom_action_28 = 2131361836;
   public static int accessibility_custom_action_29 = 2131361837;
   public static int accessibility_custom_action_3 = 2131361838;
   /**
    * The numbered series runs from 0 to 31, thirty-two fields holding consecutive values from
    * 2131361815 to 2131361846 with no gaps.
    */
   public static int accessibility_custom_action_30 = 2131361839;
   public static int accessibility_custom_action_31 = 2131361840;
   public static int accessibility_custom_action_4 = 2131361841;
   public static int accessibility_custom_action_5 = 2131361842;
   public static int accessibility_custom_action_6 = 2131361843;
   public static int accessibility_custom_action_7 = 2131361844;
   public static int accessibility_custom_action_8 = 2131361845;
   public static int accessibility_custom_action_9 = 2131361846;
   /**
    * After the custom-action series the values jump and leave gaps, for example action_container
    * at 2131361856 and then action_divider at 2131361858, so ids cannot be derived by adding
    * offsets.
    */
   public static int action_container = 2131361856;
   public static int action_divider = 2131361858;
   public static int action_image = 2131361859;
   public static int action_text = 2131361866;
   public static int actions = 2131361867;
   public static int async = 2131361955;
   public static int blocking = 2131362056;
   public static int chronometer = 2131362111;
   public static int coil_request_manager = 2131362130;
   public static int dialog_button = 2131362182;
   public static int forever = 2131362316;
   public static int icon = 2131362383;
   public static int icon_group = 2131362387;
   public static int info = 2131362402;
   public static int italic = 2131362631;
   /**
    * line1 and line3 hold the adjacent values 2131362676 and 2131362677; there is no line2 field.
    */
   public static int line1 = 2131362676;
   public static int line3 = 2131362677;
   public static int normal = 2131362987;
   public static int notification_background = 2131362988;
   public static int notification_main_column = 2131362989;
   public static int notification_main_column_container = 2131362990;
   public static int right_icon = 2131363119;
   public static int right_side = 2131363121;
   /**
    * The tag_ fields are mostly consecutive from 2131363210, but 2131363214 and 2131363220 have no
    * field here: one is skipped between pane_title and on_apply_window_listener, the other between
    * state_description and transition_group.
    */
   public static int tag_accessibility_actions = 2131363210;
   public static int tag_accessibility_clickable_spans = 2131363211;
   public static int tag_accessibility_heading = 2131363212;
   public static int tag_accessibility_pane_title = 2131363213;
   public static int tag_on_apply_window_listener = 2131363215;
   public static int tag_on_receive_content_listener = 2131363216;
   public static int tag_on_receive_content_mime_types = 2131363217;
   public static int tag_screen_reader_focusable = 2131363218;
   public static int tag_state_description = 2131363219;
   public static int tag_transition_group = 2131363221;
   public static int tag_unhandled_key_event_manager = 2131363222;
   public static int tag_unhandled_key_listeners = 2131363223;
   public static int tag_window_insets_animation_callback = 2131363224;
   public static int text = 2131363231;
   public static int text2 = 2131363232;
   public static int time = 2131363251;
   public static int title = 2131363254;
   /**
    * view_tree_lifecycle_owner holds the largest value, 2131363312, in line with the ascending
    * name order.
    */
   public static int view_tree_lifecycle_owner = 2131363312;
}
