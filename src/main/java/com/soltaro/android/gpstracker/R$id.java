/*
 * Maps names such as ALT, action_settings or zxing_viewfinder_view to fixed int resource ids, so
 * other code can name a view, action or tag by symbol instead of by a raw number. The class holds
 * only public static final int fields; it has no methods, no mutable state and no order of calls
 * to respect. Each value follows the Android resource id layout of a package byte (0x7f), a type
 * byte (0x09) and a 16-bit entry index. The entry index counts up by one from field to field, in
 * the character-code order of the names. Because the fields are compile-time constants, Java
 * inlines their numbers into any class that references them when that class is compiled.
 */
package com.soltaro.android.gpstracker;

/**
 * The class is final, so no subclass can add or shadow ids, and every shown member is static, so
 * callers read values as R$id.NAME and never need an instance. The dollar sign is an ordinary
 * identifier character in Java, so the type must be written exactly as R$id wherever it is used.
 * As compile-time constants, these fields can serve as case labels in a switch over an int id.
 * Such a switch compiles only while the labels it uses hold distinct values, and the strictly
 * rising values shown here meet that condition.
 */
public final class R$id {
  /**
   * Entry index 0: 0x7f090000 is 127 times 2^24 plus 9 times 65536, which is 2131296256 in
   * decimal. The next field, APPLE, is that base plus one (0x7f090001). The top byte 0x7f is below
   * 0x80, so the int sign bit stays clear and these ids are positive numbers.
   */
  public static final int ALT              = 0x7f090000;
  public static final int APPLE            = 0x7f090001;
  /**
   * Java names are case-sensitive, so BOTTOM (entry 2, 0x7f090002) and the lowercase bottom
   * further down (0x7f090142, entry 322) are separate fields with separate ids. Passing one where
   * the other is expected still compiles, but it refers to a different resource, so choose the
   * casing deliberately.
   */
  public static final int BOTTOM           = 0x7f090002;
  public static final int BOTTOM_CENTER    = 0x7f090003;
  public static final int BOTTOM_END       = 0x7f090004;
  public static final int BOTTOM_LEFT      = 0x7f090005;
  public static final int BOTTOM_RIGHT     = 0x7f090006;
  public static final int BOTTOM_START     = 0x7f090007;
  /**
   * Names are ordered by character code, and uppercase letters sort before lowercase ones. 'O' is
   * 0x4F and 'a' is 0x61, so BaseQuickAdapter_databinding_support (entry 8) comes directly after
   * BOTTOM_START (entry 7) instead of sitting among the names that begin with lowercase letters.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f090008;
  public static final int BaseQuickAdapter_dragging_support = 0x7f090009;
  public static final int BaseQuickAdapter_swiping_support = 0x7f09000a;
  public static final int BaseQuickAdapter_viewholder_support = 0x7f09000b;
  public static final int Blues            = 0x7f09000c;
  public static final int BrBG             = 0x7f09000d;
  public static final int BuGn             = 0x7f09000e;
  public static final int BuPu             = 0x7f09000f;
  /**
   * CENTER is entry 16 (0x10). The lowercase center is 0x7f090184, entry 388, and
   * center_horizontal and center_vertical follow it. As with BOTTOM and bottom, the two casings
   * are unrelated ids that merely share a spelling.
   */
  public static final int CENTER           = 0x7f090010;
  public static final int CTRL             = 0x7f090011;
  public static final int CellRecyclerView = 0x7f090012;
  public static final int ColumnHeaderRecyclerView = 0x7f090013;
  public static final int FLOAT            = 0x7f090014;
  /**
   * Digits sort before uppercase letters, and both sort before underscore, so FORMAT_12 (entry
   * 21), FORMAT_24 (22) and FORMAT_SYSTEM (23) line up in that order. '1' is below '2', and '2' is
   * below 'S'.
   */
  public static final int FORMAT_12        = 0x7f090015;
  public static final int FORMAT_24        = 0x7f090016;
  public static final int FORMAT_SYSTEM    = 0x7f090017;
  public static final int FUNCTION         = 0x7f090018;
  public static final int GnBu             = 0x7f090019;
  public static final int Greens           = 0x7f09001a;
  public static final int Greys            = 0x7f09001b;
  /**
   * HORIZONTAL is entry 28 (0x1c) and VERTICAL is entry 74 (0x4a). The lowercase vertical lies far
   * later at 0x7f090e0c, entry 3596. A check such as id == R$id.VERTICAL therefore never matches a
   * value taken from vertical.
   */
  public static final int HORIZONTAL       = 0x7f09001c;
  public static final int HalfLineIndicator = 0x7f09001d;
  public static final int INTEGER          = 0x7f09001e;
  public static final int KiteIndicator    = 0x7f09001f;
  public static final int LEFT             = 0x7f090020;
  public static final int LineIndicator    = 0x7f090021;
  public static final int META             = 0x7f090022;
  /**
   * NORMAL (entry 35) precedes NO_DEBUG (entry 36) because, after the shared "NO", 'R' (0x52) is
   * below '_' (0x5F). NO_DEBUG in turn precedes NeedleIndicator (entry 37) because 'O' (0x4F) is
   * below 'e' (0x65).
   */
  public static final int NORMAL           = 0x7f090023;
  public static final int NO_DEBUG         = 0x7f090024;
  public static final int NeedleIndicator  = 0x7f090025;
  public static final int NoIndicator      = 0x7f090026;
  public static final int NormalIndicator  = 0x7f090027;
  public static final int NormalSmallIndicator = 0x7f090028;
  public static final int OrRd             = 0x7f090029;
  public static final int Oranges          = 0x7f09002a;
  public static final int PRGn             = 0x7f09002b;
  public static final int PiYG             = 0x7f09002c;
  public static final int PuBu             = 0x7f09002d;
  public static final int PuBuGn           = 0x7f09002e;
  public static final int PuOr             = 0x7f09002f;
  public static final int PuRd             = 0x7f090030;
  public static final int Purples          = 0x7f090031;
  public static final int QuarterLineIndicator = 0x7f090032;
  public static final int RIGHT            = 0x7f090033;
  public static final int RdBu             = 0x7f090034;
  public static final int RdGy             = 0x7f090035;
  public static final int RdPu             = 0x7f090036;
  public static final int RdYlBu           = 0x7f090037;
  public static final int RdYlGn           = 0x7f090038;
  public static final int Reds             = 0x7f090039;
  public static final int RowHeaderRecyclerView = 0x7f09003a;
  public static final int SAMSUNG          = 0x7f09003b;
  public static final int SHIFT            = 0x7f09003c;
  public static final int SHOW_ALL         = 0x7f09003d;
  public static final int SHOW_PATH        = 0x7f09003e;
  public static final int SHOW_PROGRESS    = 0x7f09003f;
  public static final int SYM              = 0x7f090040;
  public static final int Spectral         = 0x7f090041;
  public static final int SpindleIndicator = 0x7f090042;
  public static final int TOP              = 0x7f090043;
  public static final int TOP_CENTER       = 0x7f090044;
  public static final int TOP_END          = 0x7f090045;
  public static final int TOP_LEFT         = 0x7f090046;
  public static final int TOP_RIGHT        = 0x7f090047;
  public static final int TOP_START        = 0x7f090048;
  public static final int TriangleIndicator = 0x7f090049;
  public static final int VERTICAL         = 0x7f09004a;
  /**
   * Yl is entry 75 (0x4b), and YlGn through YlOrRd take entries 76 to 79. YlOrRd is the last of
   * the names that start with an uppercase letter; the next field, acContainer, opens the
   * lowercase names at entry 80.
   */
  public static final int Yl               = 0x7f09004b;
  public static final int YlGn             = 0x7f09004c;
  public static final int YlGnBu           = 0x7f09004d;
  public static final int YlOrBr           = 0x7f09004e;
  public static final int YlOrRd           = 0x7f09004f;
  /**
   * acContainer is entry 80 (0x50). acSinceText, acSinceTime and acToggle follow, and only then
   * does acbs appear at entry 84. This is because uppercase 'T' (0x54) sorts below lowercase 'b'
   * (0x62).
   */
  public static final int acContainer      = 0x7f090050;
  public static final int acSinceText      = 0x7f090051;
  public static final int acSinceTime     = 0x7f090052;
  public static final int acToggle         = 0x7f090053;
  public static final int acbs             = 0x7f090054;
  public static final int accelerate       = 0x7f090055;
  public static final int accessibility_action_clickable_span = 0x7f090056;
  /**
   * Thirty-two fields, accessibility_custom_action_0 through _31, occupy entries 87 to 118. Their
   * suffixes compare as text, not as numbers, so the order runs 0, 1, 10 to 19, 2, 20 to 29, 3,
   * 30, 31, then 4 to 9. The id for suffix n therefore cannot be computed by adding n to this
   * field. For n = 2 that sum gives 0x7f090059, which is accessibility_custom_action_10. Map
   * indices to fields by name instead.
   */
  public static final int accessibility_custom_action_0 = 0x7f090057;
  public static final int accessibility_custom_action_1 = 0x7f090058;
  /**
   * Suffix 10 is entry 89, directly after suffix 1 (entry 88). The text "10" shares its first
   * character with "1" and is longer, so it sorts ahead of "2".
   */
  public static final int accessibility_custom_action_10 = 0x7f090059;
  public static final int accessibility_custom_action_11 = 0x7f09005a;
  public static final int accessibility_custom_action_12 = 0x7f09005b;
  public static final int accessibility_custom_action_13 = 0x7f09005c;
  public static final int accessibility_custom_action_14 = 0x7f09005d;
  public static final int accessibility_custom_action_15 = 0x7f09005e;
  public static final int accessibility_custom_action_16 = 0x7f09005f;
  public static final int accessibility_custom_action_17 = 0x7f090060;
  public static final int accessibility_custom_action_18 = 0x7f090061;
  public static final int accessibility_custom_action_19 = 0x7f090062;
  /**
   * Suffix 2 sits at entry 99 (0x63), right after suffix 19 at entry 98 (0x62), and eleven entries
   * past suffix 1 rather than one.
   */
  public static final int accessibility_custom_action_2 = 0x7f090063;
  public static final int accessibility_custom_action_20 = 0x7f090064;
  public static final int accessibility_custom_action_21 = 0x7f090065;
  public static final int accessibility_custom_action_22 = 0x7f090066;
  public static final int accessibility_custom_action_23 = 0x7f090067;
  public static final int accessibility_custom_action_24 = 0x7f090068;
  public static final int accessibility_custom_action_25 = 0x7f090069;
  public static final int accessibility_custom_action_26 = 0x7f09006a;
  public static final int accessibility_custom_action_27 = 0x7f09006b;
  public static final int accessibility_custom_action_28 = 0x7f09006c;
  public static final int accessibility_custom_action_29 = 0x7f09006d;
  public static final int accessibility_custom_action_3 = 0x7f09006e;
  public static final int accessibility_custom_action_30 = 0x7f09006f;
  public static final int accessibility_custom_action_31 = 0x7f090070;
  public static final int accessibility_custom_action_4 = 0x7f090071;
  public static final int accessibility_custom_action_5 = 0x7f090072;
  public static final int accessibility_custom_action_6 = 0x7f090073;
  public static final int accessibility_custom_action_7 = 0x7f090074;
  public static final int accessibility_custom_action_8 = 0x7f090075;
  /**
   * Suffix 9 closes the group at entry 118 (0x76). Counting from entry 87 for suffix 0 gives 118 -
   * 87 + 1 = 32 fields.
   */
  public static final int accessibility_custom_action_9 = 0x7f090076;
  /**
   * accountExpiryTime (entry 119) follows the accessibility_ group because "acce" and "acco"
   * differ at 'e' (0x65) versus 'o' (0x6F).
   */
  public static final int accountExpiryTime = 0x7f090077;
  public static final int accountNumber    = 0x7f090078;
  /**
   * The digit '0' (0x30) is below uppercase 'D' (0x44), so action0 takes entry 121 ahead of
   * actionDown at entry 122.
   */
  public static final int action0          = 0x7f090079;
  public static final int actionDown       = 0x7f09007a;
  public static final int actionDownUp     = 0x7f09007b;
  public static final int actionProperties = 0x7f09007c;
  public static final int actionUp         = 0x7f09007d;
  /**
   * Underscore (0x5F) sorts after every uppercase letter and before every lowercase letter. So
   * action_about_us (entry 126) follows actionUp (entry 125), and the underscore-named action_
   * fields run as one block up to action_voice_btn at entry 226.
   */
  public static final int action_about_us  = 0x7f09007e;
  public static final int action_access_time = 0x7f09007f;
  public static final int action_account_transactions = 0x7f090080;
  public static final int action_accumulators_set = 0x7f090081;
  public static final int action_add       = 0x7f090082;
  public static final int action_add_balance = 0x7f090083;
  public static final int action_all_commands = 0x7f090084;
  public static final int action_all_devices = 0x7f090085;
  public static final int action_all_groups = 0x7f090086;
  public static final int action_all_users = 0x7f090087;
  public static final int action_attributes = 0x7f090088;
  /**
   * A name that is a prefix of another sorts first. action_bar takes entry 137, and the longer
   * action_bar_activity_content, action_bar_container, action_bar_root, action_bar_spinner,
   * action_bar_subtitle and action_bar_title fill entries 138 to 143.
   */
  public static final int action_bar       = 0x7f090089;
  public static final int action_bar_activity_content = 0x7f09008a;
  public static final int action_bar_container = 0x7f09008b;
  public static final int action_bar_root  = 0x7f09008c;
  public static final int action_bar_spinner = 0x7f09008d;
  public static final int action_bar_subtitle = 0x7f09008e;
  public static final int action_bar_title = 0x7f09008f;
  public static final int action_billing_transactions = 0x7f090090;
  public static final int action_calendars = 0x7f090091;
  public static final int action_call     = 0x7f090092;
  public static final int action_change_manager = 0x7f090093;
  public static final int action_change_password = 0x7f090094;
  public static final int action_commands  = 0x7f090095;
  public static final int action_computed_attributes = 0x7f090096;
  public static final int action_container = 0x7f090097;
  public static final int action_context_bar = 0x7f090098;
  public static final int action_copy      = 0x7f090099;
  public static final int action_create_device = 0x7f09009a;
  public static final int action_create_user = 0x7f09009b;
  public static final int action_csv_operations = 0x7f09009c;
  public static final int action_delete_all_expired_devices = 0x7f09009d;
  public static final int action_delete_all_expired_users = 0x7f09009e;
  public static final int action_delete_history = 0x7f09009f;
  public static final int action_delete_pre_expiry = 0x7f0900a0;
  public static final int action_delete_third_party_api_expiry = 0x7f0900a1;
  public static final int action_devices   = 0x7f0900a2;
  public static final int action_disable_devices = 0x7f0900a3;
  public static final int action_divider   = 0x7f0900a4;
  public static final int action_drivers   = 0x7f0900a5;
  public static final int action_empty_btn = 0x7f0900a6;
  public static final int action_extend_expiration = 0x7f0900a7;
  public static final int action_filter    = 0x7f0900a8;
  public static final int action_fuel_readings = 0x7f0900a9;
  public static final int action_fuel_static_readings = 0x7f0900aa;
  public static final int action_generate_public_token = 0x7f0900ab;
  public static final int action_generate_user_device_report = 0x7f0900ac;
  public static final int action_geofences = 0x7f0900ad;
  public static final int action_groups   = 0x7f0900ae;
  public static final int action_image    = 0x7f0900af;
  public static final int action_logout   = 0x7f0900b0;
  public static final int action_mail_device_inactive_group_report = 0x7f0900b1;
  public static final int action_mail_device_report = 0x7f0900b2;
  public static final int action_mail_device_status_group_report = 0x7f0900b3;
  public static final int action_mail_user_basic_report = 0x7f0900b4;
  public static final int action_mail_user_device_report = 0x7f0900b5;
  public static final int action_manager_points = 0x7f0900b6;
  public static final int action_map        = 0x7f0900b7;
  public static final int action_menu_divider = 0x7f0900b8;
  public static final int action_menu_presenter = 0x7f0900b9;
  public static final int action_mode_bar  = 0x7f0900ba;
  public static final int action_mode_bar_stub = 0x7f0900bb;
  public static final int action_mode_close_button = 0x7f0900bc;
  public static final int action_my_points = 0x7f0900bd;
  public static final int action_newfolder = 0x7f0900be;
  public static final int action_notifications = 0x7f0900bf;
  public static final int action_paste      = 0x7f0900c0;
  public static final int action_privacy_policy = 0x7f0900c1;
  public static final int action_properties = 0x7f0900c2;
  public static final int action_push_notifications = 0x7f0900c3;
  public static final int action_refresh   = 0x7f0900c4;
  public static final int action_rename   = 0x7f0900c5;
  public static final int action_report   = 0x7f0900c6;
  public static final int action_report_schedulers = 0x7f0900c7;
  public static final int action_search   = 0x7f0900c8;
  public static final int action_search_devices = 0x7f0900c9;
  public static final int action_search_devices_cum_positions = 0x7f0900ca;
  public static final int action_search_users = 0x7f0900cb;
  public static final int action_selectall = 0x7f0900cc;
  public static final int action_server   = 0x7f0900cd;
  public static final int action_settings = 0x7f0900ce;
  public static final int action_share    = 0x7f0900cf;
  public static final int action_showfoldersizes = 0x7f0900d0;
  public static final int action_terms_conditions = 0x7f0900d1;
  public static final int action_test_fcm_notifications = 0x7f0900d2;
  public static final int action_text     = 0x7f0900d3;
  public static final int action_time     = 0x7f0900d4;
  public static final int action_transaction_purpose = 0x7f0900d5;
  public static final int action_transactions = 0x7f0900d6;
  public static final int action_unselectall = 0x7f0900d7;
  public static final int action_up_btn   = 0x7f0900d8;
  public static final int action_update_expiration = 0x7f0900d9;
  public static final int action_update_third_party_api_expiry = 0x7f0900da;
  public static final int action_upload_devices = 0x7f0900db;
  public static final int action_user_dashboard = 0x7f0900dc;
  public static final int action_user_manager = 0x7f0900dd;
  public static final int action_users    = 0x7f0900de;
  public static final int action_vendorAccount = 0x7f0900df;
  public static final int action_vendor_billing_transactions = 0x7f0900e0;
  public static final int action_vendor_details = 0x7f0900e1;
  public static final int action_voice_btn = 0x7f0900e2;
  /**
   * actions lands at entry 227, after the whole action_ block, because 's' (0x73) is above '_'
   * (0x5F).
   */
  public static final int actions          = 0x7f0900e3;
  public static final int active_stiff_fatty = 0x7f0900e4;
  public static final int active_stiff_slim_jim = 0x7f0900e5;
  public static final int active_tremble_body_fatty = 0x7f0900e6;
  public static final int active_tremble_body_slim_jim = 0x7f0900e7;
  public static final int active_tremble_head_fatty = 0x7f0900e8;
  public static final int active_tremble_head_slim_jim = 0x7f0900e9;
  public static final int active_tremble_tail_fatty = 0x7f0900ea;
  public static final int active_tremble_tail_slim_jim = 0x7f0900eb;
  /**
   * activity_chooser_view_content (entry 236) comes after the active_ fields because "active" and
   * "activi" differ at 'e' versus 'i'.
   */
  public static final int activity_chooser_view_content = 0x7f0900ec;
  /**
   * add is entry 237 (0xed). Short, plain names like this, align or back share the same id space
   * as the longer prefixed names, and each still gets its own distinct number.
   */
  public static final int add               = 0x7f0900ed;
  public static final int addedText        = 0x7f0900ee;
  public static final int address          = 0x7f0900ef;
  public static final int adjacent         = 0x7f0900f0;
  public static final int adjust_height    = 0x7f0900f1;
  public static final int adjust_width     = 0x7f0900f2;
  public static final int ads               = 0x7f0900f3;
  public static final int afterDayPicker   = 0x7f0900f4;
  public static final int afterRelease     = 0x7f0900f5;
  public static final int alarmType        = 0x7f0900f6;
  public static final int alarmTypeSpinnerHeader = 0x7f0900f7;
  public static final int alarmTypeSpinnerLinearLayout = 0x7f0900f8;
  public static final int alertCheckbox    = 0x7f0900f9;
  public static final int alertSearchEditText = 0x7f0900fa;
  public static final int alertSearchListView = 0x7f0900fb;
  public static final int alertTextView    = 0x7f0900fc;
  public static final int alertTitle       = 0x7f0900fd;
  public static final int alert_body_container = 0x7f0900fe;
  public static final int alert_buttons_container = 0x7f0900ff;
  public static final int alert_footer_container = 0x7f090100;
  public static final int alert_header_container = 0x7f090101;
  public static final int alert_selection_items_container = 0x7f090102;
  /**
   * align is entry 259. align_center, align_left and align_right take 260 to 262. aligned comes at
   * entry 263, because '_' (0x5F) sorts below 'd' (0x64).
   */
  public static final int align             = 0x7f090103;
  public static final int align_center      = 0x7f090104;
  public static final int align_left        = 0x7f090105;
  public static final int align_right       = 0x7f090106;
  public static final int aligned           = 0x7f090107;
  public static final int all               = 0x7f090108;
  public static final int allStates         = 0x7f090109;
  public static final int always            = 0x7f09010a;
  public static final int amount           = 0x7f09010b;
  public static final int ampm_hitspace     = 0x7f09010c;
  public static final int ampm_hitspace_end = 0x7f09010d;
  public static final int ampm_label        = 0x7f09010e;
  public static final int ampm_label_end   = 0x7f09010f;
  public static final int amu_text = 0x7f090110;
  public static final int animateToEnd     = 0x7f090111;
  public static final int animateToStart   = 0x7f090112;
  public static final int animator         = 0x7f090113;
  public static final int animator_end     = 0x7f090114;
  public static final int antiClockwise    = 0x7f090115;
  public static final int anticipate       = 0x7f090116;
  public static final int appBar           = 0x7f090117;
  public static final int appName          = 0x7f090118;
  public static final int arc               = 0x7f090119;
  public static final int areaTextView     = 0x7f09011a;
  public static final int arrow_icon       = 0x7f09011b;
  public static final int asConfigured     = 0x7f09011c;
  public static final int async            = 0x7f09011d;
  public static final int attribute_menu   = 0x7f09011e;
  public static final int auto              = 0x7f09011f;
  public static final int autoComplete     = 0x7f090120;
  public static final int autoCompleteToEnd = 0x7f090121;
  public static final int autoCompleteToStart = 0x7f090122;
  public static final int autolinkTextView = 0x7f090123;
  public static final int averageTodayFuel = 0x7f090124;
  public static final int back              = 0x7f090125;
  public static final int backButton       = 0x7f090126;
  public static final int backgroundImage  = 0x7f090127;
  public static final int bannerImage      = 0x7f090128;
  public static final int barcodeScan      = 0x7f090129;
  public static final int barrier           = 0x7f09012a;
  public static final int baseline          = 0x7f09012b;
  public static final int batteryToggle    = 0x7f09012c;
  public static final int bb_bottom_bar_appearance_id = 0x7f09012d;
  public static final int bb_bottom_bar_background_overlay = 0x7f09012e;
  public static final int bb_bottom_bar_color_id = 0x7f09012f;
  public static final int bb_bottom_bar_icon = 0x7f090130;
  public static final int bb_bottom_bar_item_container = 0x7f090131;
  public static final int bb_bottom_bar_outer_container = 0x7f090132;
  public static final int bb_bottom_bar_shadow = 0x7f090133;
  public static final int bb_bottom_bar_title = 0x7f090134;
  public static final int bcm              = 0x7f090135;
  public static final int bcmText          = 0x7f090136;
  public static final int bedtime_layout     = 0x7f090137;
  public static final int beforeDayPicker   = 0x7f090138;
  public static final int beginOnFirstDraw = 0x7f090139;
  public static final int beginning         = 0x7f09013a;
  public static final int bestChoice       = 0x7f09013b;
  public static final int bevel             = 0x7f09013c;
  public static final int blocking          = 0x7f09013d;
  public static final int bls              = 0x7f09013e;
  public static final int bold              = 0x7f09013f;
  public static final int bold_italic       = 0x7f090140;
  public static final int bot_line          = 0x7f090141;
  /**
   * bottom is entry 322 (0x142), the lowercase counterpart of BOTTOM at entry 2. bottom_bar,
   * bottom_left and the other bottom_ fields follow it.
   */
  public static final int bottom            = 0x7f090142;
  public static final int bottom_bar         = 0x7f090143;
  public static final int bottom_left       = 0x7f090144;
  public static final int bottom_navigation = 0x7f090145;
  public static final int bottom_ping_only_layout = 0x7f090146;
  public static final int bottom_right      = 0x7f090147;
  public static final int bottom_sheet      = 0x7f090148;
  public static final int bounce            = 0x7f090149;
  public static final int bounceBoth       = 0x7f09014a;
  public static final int bounceEnd        = 0x7f09014b;
  public static final int bounceStart      = 0x7f09014c;
  /**
   * btn is entry 333 (0x14d). btn1, btn2 and btn3 take 334 to 336, and btnDelete follows at 337
   * because digits sort below uppercase letters.
   */
  public static final int btn              = 0x7f09014d;
  public static final int btn1              = 0x7f09014e;
  public static final int btn2              = 0x7f09014f;
  public static final int btn3              = 0x7f090150;
  public static final int btnDelete            = 0x7f090151;
  public static final int btnDone           = 0x7f090152;
  public static final int btnDontUpdate    = 0x7f090153;
  public static final int btnEdit           = 0x7f090154;
  public static final int btnGPS           = 0x7f090155;
  public static final int btnLogin         = 0x7f090156;
  public static final int btnOtp           = 0x7f090157;
  public static final int btnSatellite     = 0x7f090158;
  public static final int btnShowServiceProviderInfo = 0x7f090159;
  public static final int btnUndo          = 0x7f09015a;
  /**
   * btnUpdate is entry 347, followed by btnUpdate1 (348), btnUpdate20 (349) and btnUpdate21 (350).
   * The suffixes are ordered as text, not by numeric value, and btn_addFolder comes next because
   * 'U' (0x55) is below '_'.
   */
  public static final int btnUpdate        = 0x7f09015b;
  public static final int btnUpdate1       = 0x7f09015c;
  public static final int btnUpdate20     = 0x7f09015d;
  public static final int btnUpdate21     = 0x7f09015e;
  public static final int btn_addFolder    = 0x7f09015f;
  public static final int btn_delete        = 0x7f090160;
  public static final int btn_dismiss      = 0x7f090161;
  public static final int buffer            = 0x7f090162;
  public static final int butt              = 0x7f090163;
  /**
   * buttonAdd through buttonToggle come before button_add_text and button_retry, because uppercase
   * letters sort below '_'. buttonsContainer comes after both of those, because '_' is below 's'.
   */
  public static final int buttonAdd         = 0x7f090164;
  public static final int buttonBackground  = 0x7f090165;
  public static final int buttonImage      = 0x7f090166;
  public static final int buttonPanel       = 0x7f090167;
  public static final int buttonToggle     = 0x7f090168;
  public static final int button_add_text = 0x7f090169;
  public static final int button_retry = 0x7f09016a;
  public static final int buttonsContainer = 0x7f09016b;
  public static final int buttonsContainer20 = 0x7f09016c;
  public static final int buttons_container = 0x7f09016d;
  public static final int cache_measures   = 0x7f09016e;
  public static final int cafebar_button_base = 0x7f09016f;
  public static final int cafebar_button_negative = 0x7f090170;
  public static final int cafebar_button_neutral = 0x7f090171;
  public static final int cafebar_button_positive = 0x7f090172;
  public static final int cafebar_content   = 0x7f090173;
  public static final int cafebar_content_base = 0x7f090174;
  public static final int cafebar_root     = 0x7f090175;
  public static final int calculate_layout  = 0x7f090176;
  public static final int calendarPickerView = 0x7f090177;
  public static final int calendar_grid     = 0x7f090178;
  public static final int callManager      = 0x7f090179;
  public static final int callMeasure      = 0x7f09017a;
  public static final int callUser         = 0x7f09017b;
  public static final int calligraphy_tag_id = 0x7f09017c;
  public static final int cancel            = 0x7f09017d;
  public static final int cancel_action    = 0x7f09017e;
  public static final int cancel_button    = 0x7f09017f;
  public static final int carryVelocity    = 0x7f090180;
  public static final int cell_container    = 0x7f090181;
  public static final int cell_data         = 0x7f090182;
  public static final int cell_image        = 0x7f090183;
  /**
   * center is entry 388 (0x184), unrelated to CENTER at entry 16. The longer names centerCrop,
   * centerInside and centerLayout precede center_horizontal, because uppercase letters sort below
   * '_'.
   */
  public static final int center            = 0x7f090184;
  public static final int centerCrop       = 0x7f090185;
  public static final int centerInside     = 0x7f090186;
  public static final int centerLayout     = 0x7f090187;
  public static final int center_horizontal = 0x7f090188;
  public static final int center_vertical   = 0x7f090189;
  public static final int center_view       = 0x7f09018a;
  public static final int center_view_end  = 0x7f09018b;
  public static final int cfdialog_background = 0x7f09018c;
  public static final int cfdialog_cardview = 0x7f09018d;
  public static final int cfdialog_container = 0x7f09018e;
  public static final int cfdialog_icon_imageview = 0x7f09018f;
  public static final int cfdialog_imageview_content = 0x7f090190;
  public static final int cfdialog_multi_select_item_checkbox = 0x7f090191;
  public static final int cfdialog_scrollview = 0x7f090192;
  public static final int cfdialog_selectable_item_textview = 0x7f090193;
  public static final int cfstage_single_select_radio_group = 0x7f090194;
  public static final int chain             = 0x7f090195;
  public static final int chain2            = 0x7f090196;
  public static final int chains            = 0x7f090197;
  public static final int charCounter     = 0x7f090198;
  /**
   * chart is entry 409, and chart0 and chart1 take 410 and 411. chart comes after charCounter
   * because uppercase 'C' is below lowercase 't'.
   */
  public static final int chart             = 0x7f090199;
  public static final int chart0           = 0x7f09019a;
  public static final int chart1           = 0x7f09019b;
  public static final int checkIcon        = 0x7f09019c;
  public static final int checkbox         = 0x7f09019d;
  public static final int checked           = 0x7f09019e;
  public static final int chooseManager    = 0x7f09019f;
  public static final int chooseManagerLayout = 0x7f0901a0;
  public static final int chooseManagerTextView = 0x7f0901a1;
  public static final int chooseReportTimesLayout = 0x7f0901a2;
  public static final int chooseTimes      = 0x7f0901a3;
  public static final int chronometer       = 0x7f0901a4;
  public static final int circle            = 0x7f0901a5;
  public static final int circleCheckBox   = 0x7f0901a6;
  public static final int circle_center     = 0x7f0901a7;
  public static final int circle_menu      = 0x7f0901a8;
  public static final int clearVendorCode  = 0x7f0901a9;
  public static final int clear_text        = 0x7f0901aa;
  public static final int clip_horizontal   = 0x7f0901ab;
  public static final int clip_vertical     = 0x7f0901ac;
  public static final int clockwise         = 0x7f0901ad;
  /**
   * closest follows close directly, because a name sorts after any of its own prefixes.
   */
  public static final int close             = 0x7f0901ae;
  public static final int closest          = 0x7f0901af;
  public static final int collapseActionView = 0x7f0901b0;
  public static final int colorPicker       = 0x7f0901b1;
  public static final int colorView        = 0x7f0901b2;
  public static final int column            = 0x7f0901b3;
  public static final int column_header_container = 0x7f0901b4;
  public static final int column_header_sortButton = 0x7f0901b5;
  public static final int column_header_textView = 0x7f0901b6;
  public static final int column_reverse   = 0x7f0901b7;
  public static final int command          = 0x7f0901b8;
  public static final int commandRecyclerView = 0x7f0901b9;
  public static final int compress         = 0x7f0901ba;
  public static final int confirmPin       = 0x7f0901bb;
  public static final int confirm_button    = 0x7f0901bc;
  public static final int constraint        = 0x7f0901bd;
  public static final int consumerToggle   = 0x7f0901be;
  /**
   * container is entry 447 (0x1bf) and container2 is entry 448. The two are separate ids even
   * though their names differ only by the trailing digit.
   */
  public static final int container         = 0x7f0901bf;
  public static final int container2        = 0x7f0901c0;
  public static final int content           = 0x7f0901c1;
  public static final int contentPanel      = 0x7f0901c2;
  public static final int content_main      = 0x7f0901c3;
  public static final int content_text      = 0x7f0901c4;
  public static final int contiguous        = 0x7f0901c5;
  public static final int continuousVelocity = 0x7f0901c6;
  public static final int controls_shadow  = 0x7f0901c7;
  public static final int controls_wrapper = 0x7f0901c8;
  public static final int coolantTemp      = 0x7f0901c9;
  public static final int coordinator       = 0x7f0901ca;
  public static final int coordinatorLayout = 0x7f0901cb;
  /**
   * cos is entry 460: 0x7f0901cc minus the base 0x7f090000 equals 0x1cc, which is 460.
   */
  public static final int cos               = 0x7f0901cc;

    /**
     * txtTransactionTime is 0x7f090c92, entry 3218. In decimal that is 2131296256 + 3218 =
     * 2131299474. The values keep rising by one per field from here to the end of the class.
     */
    public static final int txtTransactionTime=0x7f090c92;
    public static final int txtTransactionType=0x7f090c93;
    public static final int txtUserLimit=0x7f090c94;
    public static final int txtUserMaidenPoints=0x7f090c95;
    public static final int txtUserMaidenRate=0x7f090c96;
    public static final int txtUserName=0x7f090c97;
    public static final int txtUserRate=0x7f090c98;
    public static final int txtUserRenewalPoints=0x7f090c99;
    public static final int txtUserRenewalRate=0x7f090c9a;
    public static final int txtValue=0x7f090c9b;
    public static final int txtValueHeader=0x7f090c9c;
    public static final int txtVehicleCategory=0x7f090c9d;
    public static final int txtVendor=0x7f090c9e;
    public static final int txtVolume=0x7f090c9f;
    public static final int txtWeb=0x7f090ca0;
    public static final int txtZoom=0x7f090ca1;
    /**
     * txt_search (entry 3234) follows txtZoom (entry 3233) because 'Z' (0x5A) is below '_' (0x5F).
     * txt_title and txt_title_menu_item come next, with the prefix name first.
     */
    public static final int txt_search=0x7f090ca2;
    public static final int txt_title=0x7f090ca3;
    public static final int txt_title_menu_item=0x7f090ca4;
    /**
     * ty_adjust_brightness opens the ty_ block at entry 3237, and the block ends with
     * ty_zoom_outline at entry 3572. That span covers 3572 - 3237 + 1 = 336 consecutive fields,
     * all prefixed ty_.
     */
    public static final int ty_adjust_brightness=0x7f090ca5;
    public static final int ty_adjust_contrast=0x7f090ca6;
    public static final int ty_anchor=0x7f090ca7;
    public static final int ty_anchor_outline=0x7f090ca8;
    public static final int ty_archive=0x7f090ca9;
    public static final int ty_arrow_back=0x7f090caa;
    public static final int ty_arrow_back_outline=0x7f090cab;
    public static final int ty_arrow_down=0x7f090cac;
    public static final int ty_arrow_down_outline=0x7f090cad;
    public static final int ty_arrow_down_thick=0x7f090cae;
    public static final int ty_arrow_forward=0x7f090caf;
    public static final int ty_arrow_forward_outline=0x7f090cb0;
    public static final int ty_arrow_left=0x7f090cb1;
    public static final int ty_arrow_left_outline=0x7f090cb2;
    public static final int ty_arrow_left_thick=0x7f090cb3;
    public static final int ty_arrow_loop=0x7f090cb4;
    public static final int ty_arrow_loop_outline=0x7f090cb5;
    public static final int ty_arrow_maximise=0x7f090cb6;
    public static final int ty_arrow_maximise_outline=0x7f090cb7;
    public static final int ty_arrow_minimise=0x7f090cb8;
    public static final int ty_arrow_minimise_outline=0x7f090cb9;
    public static final int ty_arrow_move=0x7f090cba;
    public static final int ty_arrow_move_outline=0x7f090cbb;
    public static final int ty_arrow_repeat=0x7f090cbc;
    public static final int ty_arrow_repeat_outline=0x7f090cbd;
    public static final int ty_arrow_right=0x7f090cbe;
    public static final int ty_arrow_right_outline=0x7f090cbf;
    public static final int ty_arrow_right_thick=0x7f090cc0;
    public static final int ty_arrow_shuffle=0x7f090cc1;
    public static final int ty_arrow_sorted_down=0x7f090cc2;
    public static final int ty_arrow_sorted_up=0x7f090cc3;
    public static final int ty_arrow_sync=0x7f090cc4;
    public static final int ty_arrow_sync_outline=0x7f090cc5;
    public static final int ty_arrow_unsorted=0x7f090cc6;
    public static final int ty_arrow_up=0x7f090cc7;
    public static final int ty_arrow_up_outline=0x7f090cc8;
    public static final int ty_arrow_up_thick=0x7f090cc9;
    public static final int ty_at=0x7f090cca;
    public static final int ty_attachment=0x7f090ccb;
    public static final int ty_attachment_outline=0x7f090ccc;
    public static final int ty_backspace=0x7f090ccd;
    public static final int ty_backspace_outline=0x7f090cce;
    public static final int ty_battery_charge=0x7f090ccf;
    public static final int ty_battery_full=0x7f090cd0;
    public static final int ty_battery_high=0x7f090cd1;
    public static final int ty_battery_low=0x7f090cd2;
    public static final int ty_battery_mid=0x7f090cd3;
    public static final int ty_beaker=0x7f090cd4;
    public static final int ty_beer=0x7f090cd5;
    public static final int ty_bell=0x7f090cd6;
    public static final int ty_book=0x7f090cd7;
    public static final int ty_bookmark=0x7f090cd8;
    public static final int ty_briefcase=0x7f090cd9;
    public static final int ty_brush=0x7f090cda;
    public static final int ty_business_card=0x7f090cdb;
    public static final int ty_calculator=0x7f090cdc;
    public static final int ty_calendar=0x7f090cdd;
    public static final int ty_calendar_outline=0x7f090cde;
    public static final int ty_camera=0x7f090cdf;
    public static final int ty_camera_outline=0x7f090ce0;
    public static final int ty_cancel=0x7f090ce1;
    public static final int ty_cancel_outline=0x7f090ce2;
    public static final int ty_chart_area=0x7f090ce3;
    public static final int ty_chart_area_outline=0x7f090ce4;
    public static final int ty_chart_bar=0x7f090ce5;
    public static final int ty_chart_bar_outline=0x7f090ce6;
    public static final int ty_chart_line=0x7f090ce7;
    public static final int ty_chart_line_outline=0x7f090ce8;
    public static final int ty_chart_pie=0x7f090ce9;
    public static final int ty_chart_pie_outline=0x7f090cea;
    public static final int ty_chevron_left=0x7f090ceb;
    public static final int ty_chevron_left_outline=0x7f090cec;
    public static final int ty_chevron_right=0x7f090ced;
    public static final int ty_chevron_right_outline=0x7f090cee;
    public static final int ty_clipboard=0x7f090cef;
    public static final int ty_cloud_storage=0x7f090cf0;
    public static final int ty_cloud_storage_outline=0x7f090cf1;
    public static final int ty_code=0x7f090cf2;
    public static final int ty_code_outline=0x7f090cf3;
    public static final int ty_coffee=0x7f090cf4;
    public static final int ty_cog=0x7f090cf5;
    public static final int ty_cog_outline=0x7f090cf6;
    public static final int ty_compass=0x7f090cf7;
    public static final int ty_contacts=0x7f090cf8;
    public static final int ty_credit_card=0x7f090cf9;
    public static final int ty_css3=0x7f090cfa;
    public static final int ty_database=0x7f090cfb;
    public static final int ty_delete=0x7f090cfc;
    public static final int ty_delete_outline=0x7f090cfd;
    public static final int ty_device_desktop=0x7f090cfe;
    public static final int ty_device_laptop=0x7f090cff;
    public static final int ty_device_phone=0x7f090d00;
    public static final int ty_device_tablet=0x7f090d01;
    public static final int ty_directions=0x7f090d02;
    public static final int ty_divide=0x7f090d03;
    public static final int ty_divide_outline=0x7f090d04;
    public static final int ty_document=0x7f090d05;
    public static final int ty_document_add=0x7f090d06;
    public static final int ty_document_delete=0x7f090d07;
    public static final int ty_document_text=0x7f090d08;
    public static final int ty_download=0x7f090d09;
    public static final int ty_download_outline=0x7f090d0a;
    public static final int ty_dropbox=0x7f090d0b;
    public static final int ty_edit=0x7f090d0c;
    public static final int ty_eject=0x7f090d0d;
    public static final int ty_eject_outline=0x7f090d0e;
    public static final int ty_equals=0x7f090d0f;
    public static final int ty_equals_outline=0x7f090d10;
    public static final int ty_export=0x7f090d11;
    public static final int ty_export_outline=0x7f090d12;
    public static final int ty_eye=0x7f090d13;
    public static final int ty_eye_outline=0x7f090d14;
    public static final int ty_feather=0x7f090d15;
    public static final int ty_film=0x7f090d16;
    public static final int ty_filter=0x7f090d17;
    public static final int ty_flag=0x7f090d18;
    public static final int ty_flag_outline=0x7f090d19;
    public static final int ty_flash=0x7f090d1a;
    public static final int ty_flash_outline=0x7f090d1b;
    public static final int ty_flow_children=0x7f090d1c;
    public static final int ty_flow_merge=0x7f090d1d;
    public static final int ty_flow_parallel=0x7f090d1e;
    public static final int ty_flow_switch=0x7f090d1f;
    public static final int ty_folder=0x7f090d20;
    public static final int ty_folder_add=0x7f090d21;
    public static final int ty_folder_delete=0x7f090d22;
    public static final int ty_folder_open=0x7f090d23;
    public static final int ty_gift=0x7f090d24;
    public static final int ty_globe=0x7f090d25;
    public static final int ty_globe_outline=0x7f090d26;
    public static final int ty_group=0x7f090d27;
    public static final int ty_group_outline=0x7f090d28;
    public static final int ty_headphones=0x7f090d29;
    public static final int ty_heart=0x7f090d2a;
    public static final int ty_heart_full_outline=0x7f090d2b;
    public static final int ty_heart_half_outline=0x7f090d2c;
    public static final int ty_heart_outline=0x7f090d2d;
    public static final int ty_home=0x7f090d2e;
    public static final int ty_home_outline=0x7f090d2f;
    public static final int ty_html5=0x7f090d30;
    public static final int ty_image=0x7f090d31;
    public static final int ty_image_outline=0x7f090d32;
    public static final int ty_infinity=0x7f090d33;
    public static final int ty_infinity_outline=0x7f090d34;
    public static final int ty_info=0x7f090d35;
    public static final int ty_info_large=0x7f090d36;
    public static final int ty_info_large_outline=0x7f090d37;
    public static final int ty_info_outline=0x7f090d38;
    public static final int ty_input_checked=0x7f090d39;
    public static final int ty_input_checked_outline=0x7f090d3a;
    public static final int ty_key=0x7f090d3b;
    public static final int ty_key_outline=0x7f090d3c;
    public static final int ty_keyboard=0x7f090d3d;
    public static final int ty_leaf=0x7f090d3e;
    public static final int ty_lightbulb=0x7f090d3f;
    public static final int ty_link=0x7f090d40;
    public static final int ty_link_outline=0x7f090d41;
    public static final int ty_location=0x7f090d42;
    public static final int ty_location_arrow=0x7f090d43;
    public static final int ty_location_arrow_outline=0x7f090d44;
    public static final int ty_location_outline=0x7f090d45;
    public static final int ty_lock_closed=0x7f090d46;
    public static final int ty_lock_closed_outline=0x7f090d47;
    public static final int ty_lock_open=0x7f090d48;
    public static final int ty_lock_open_outline=0x7f090d49;
    public static final int ty_mail=0x7f090d4a;
    public static final int ty_map=0x7f090d4b;
    public static final int ty_media_eject=0x7f090d4c;
    public static final int ty_media_eject_outline=0x7f090d4d;
    public static final int ty_media_fast_forward=0x7f090d4e;
    public static final int ty_media_fast_forward_outline=0x7f090d4f;
    public static final int ty_media_pause=0x7f090d50;
    public static final int ty_media_pause_outline=0x7f090d51;
    public static final int ty_media_play=0x7f090d52;
    public static final int ty_media_play_outline=0x7f090d53;
    public static final int ty_media_play_reverse=0x7f090d54;
    public static final int ty_media_play_reverse_outline=0x7f090d55;
    public static final int ty_media_record=0x7f090d56;
    public static final int ty_media_record_outline=0x7f090d57;
    public static final int ty_media_rewind=0x7f090d58;
    public static final int ty_media_rewind_outline=0x7f090d59;
    public static final int ty_media_stop=0x7f090d5a;
    public static final int ty_media_stop_outline=0x7f090d5b;
    public static final int ty_message=0x7f090d5c;
    public static final int ty_message_typing=0x7f090d5d;
    public static final int ty_messages=0x7f090d5e;
    public static final int ty_microphone=0x7f090d5f;
    public static final int ty_microphone_outline=0x7f090d60;
    public static final int ty_minus=0x7f090d61;
    public static final int ty_minus_outline=0x7f090d62;
    public static final int ty_mortar_board=0x7f090d63;
    public static final int ty_news=0x7f090d64;
    public static final int ty_notes=0x7f090d65;
    public static final int ty_notes_outline=0x7f090d66;
    public static final int ty_pen=0x7f090d67;
    public static final int ty_pencil=0x7f090d68;
    public static final int ty_phone=0x7f090d69;
    public static final int ty_phone_outline=0x7f090d6a;
    public static final int ty_pi=0x7f090d6b;
    public static final int ty_pi_outline=0x7f090d6c;
    public static final int ty_pin=0x7f090d6d;
    public static final int ty_pin_outline=0x7f090d6e;
    public static final int ty_pipette=0x7f090d6f;
    public static final int ty_plane=0x7f090d70;
    public static final int ty_plane_outline=0x7f090d71;
    public static final int ty_plug=0x7f090d72;
    public static final int ty_plus=0x7f090d73;
    public static final int ty_plus_outline=0x7f090d74;
    public static final int ty_point_of_interest=0x7f090d75;
    public static final int ty_point_of_interest_outline=0x7f090d76;
    public static final int ty_power=0x7f090d77;
    public static final int ty_power_outline=0x7f090d78;
    public static final int ty_printer=0x7f090d79;
    public static final int ty_puzzle=0x7f090d7a;
    public static final int ty_puzzle_outline=0x7f090d7b;
    public static final int ty_radar=0x7f090d7c;
    public static final int ty_radar_outline=0x7f090d7d;
    public static final int ty_refresh=0x7f090d7e;
    public static final int ty_refresh_outline=0x7f090d7f;
    public static final int ty_rss=0x7f090d80;
    public static final int ty_rss_outline=0x7f090d81;
    public static final int ty_scissors=0x7f090d82;
    public static final int ty_scissors_outline=0x7f090d83;
    public static final int ty_shopping_bag=0x7f090d84;
    public static final int ty_shopping_cart=0x7f090d85;
    public static final int ty_social_at_circular=0x7f090d86;
    public static final int ty_social_dribbble=0x7f090d87;
    public static final int ty_social_dribbble_circular=0x7f090d88;
    public static final int ty_social_facebook=0x7f090d89;
    public static final int ty_social_facebook_circular=0x7f090d8a;
    public static final int ty_social_flickr=0x7f090d8b;
    public static final int ty_social_flickr_circular=0x7f090d8c;
    public static final int ty_social_github=0x7f090d8d;
    public static final int ty_social_github_circular=0x7f090d8e;
    public static final int ty_social_google_plus=0x7f090d8f;
    public static final int ty_social_google_plus_circular=0x7f090d90;
    public static final int ty_social_instagram=0x7f090d91;
    public static final int ty_social_instagram_circular=0x7f090d92;
    public static final int ty_social_last_fm=0x7f090d93;
    public static final int ty_social_last_fm_circular=0x7f090d94;
    public static final int ty_social_linkedin=0x7f090d95;
    public static final int ty_social_linkedin_circular=0x7f090d96;
    public static final int ty_social_pinterest=0x7f090d97;
    public static final int ty_social_pinterest_circular=0x7f090d98;
    public static final int ty_social_skype=0x7f090d99;
    public static final int ty_social_skype_outline=0x7f090d9a;
    public static final int ty_social_tumbler=0x7f090d9b;
    public static final int ty_social_tumbler_circular=0x7f090d9c;
    public static final int ty_social_twitter=0x7f090d9d;
    public static final int ty_social_twitter_circular=0x7f090d9e;
    public static final int ty_social_vimeo=0x7f090d9f;
    public static final int ty_social_vimeo_circular=0x7f090da0;
    public static final int ty_social_youtube=0x7f090da1;
    public static final int ty_social_youtube_circular=0x7f090da2;
    public static final int ty_sort_alphabetically=0x7f090da3;
    public static final int ty_sort_alphabetically_outline=0x7f090da4;
    public static final int ty_sort_numerically=0x7f090da5;
    public static final int ty_sort_numerically_outline=0x7f090da6;
    public static final int ty_spanner=0x7f090da7;
    public static final int ty_spanner_outline=0x7f090da8;
    public static final int ty_spiral=0x7f090da9;
    /**
     * ty_star (0xdaa) is followed by ty_star_full_outline, ty_star_half, ty_star_half_outline and
     * ty_star_outline (0xdae). Only then does ty_starburst appear at 0xdaf, because '_' (0x5F) is
     * below 'b' (0x62).
     */
    public static final int ty_star=0x7f090daa;
    public static final int ty_star_full_outline=0x7f090dab;
    public static final int ty_star_half=0x7f090dac;
    public static final int ty_star_half_outline=0x7f090dad;
    public static final int ty_star_outline=0x7f090dae;
    public static final int ty_starburst=0x7f090daf;
    public static final int ty_starburst_outline=0x7f090db0;
    public static final int ty_stopwatch=0x7f090db1;
    public static final int ty_support=0x7f090db2;
    public static final int ty_tabs_outline=0x7f090db3;
    public static final int ty_tag=0x7f090db4;
    public static final int ty_tags=0x7f090db5;
    public static final int ty_th_large=0x7f090db6;
    public static final int ty_th_large_outline=0x7f090db7;
    public static final int ty_th_list=0x7f090db8;
    public static final int ty_th_list_outline=0x7f090db9;
    public static final int ty_th_menu=0x7f090dba;
    public static final int ty_th_menu_outline=0x7f090dbb;
    public static final int ty_th_small=0x7f090dbc;
    public static final int ty_th_small_outline=0x7f090dbd;
    public static final int ty_thermometer=0x7f090dbe;
    public static final int ty_thumbs_down=0x7f090dbf;
    public static final int ty_thumbs_ok=0x7f090dc0;
    public static final int ty_thumbs_up=0x7f090dc1;
    public static final int ty_tick=0x7f090dc2;
    public static final int ty_tick_outline=0x7f090dc3;
    public static final int ty_ticket=0x7f090dc4;
    public static final int ty_time=0x7f090dc5;
    public static final int ty_times=0x7f090dc6;
    public static final int ty_times_outline=0x7f090dc7;
    public static final int ty_trash=0x7f090dc8;
    public static final int ty_tree=0x7f090dc9;
    public static final int ty_upload=0x7f090dca;
    public static final int ty_upload_outline=0x7f090dcb;
    public static final int ty_user=0x7f090dcc;
    public static final int ty_user_add=0x7f090dcd;
    public static final int ty_user_add_outline=0x7f090dce;
    public static final int ty_user_delete=0x7f090dcf;
    public static final int ty_user_delete_outline=0x7f090dd0;
    public static final int ty_user_outline=0x7f090dd1;
    public static final int ty_vendor_android=0x7f090dd2;
    public static final int ty_vendor_apple=0x7f090dd3;
    public static final int ty_vendor_microsoft=0x7f090dd4;
    public static final int ty_video=0x7f090dd5;
    public static final int ty_video_outline=0x7f090dd6;
    public static final int ty_volume=0x7f090dd7;
    public static final int ty_volume_down=0x7f090dd8;
    public static final int ty_volume_mute=0x7f090dd9;
    public static final int ty_volume_up=0x7f090dda;
    public static final int ty_warning=0x7f090ddb;
    public static final int ty_warning_outline=0x7f090ddc;
    public static final int ty_watch=0x7f090ddd;
    public static final int ty_waves=0x7f090dde;
    public static final int ty_waves_outline=0x7f090ddf;
    public static final int ty_weather_cloudy=0x7f090de0;
    public static final int ty_weather_downpour=0x7f090de1;
    public static final int ty_weather_night=0x7f090de2;
    public static final int ty_weather_partly_sunny=0x7f090de3;
    public static final int ty_weather_shower=0x7f090de4;
    public static final int ty_weather_snow=0x7f090de5;
    public static final int ty_weather_stormy=0x7f090de6;
    public static final int ty_weather_sunny=0x7f090de7;
    public static final int ty_weather_windy=0x7f090de8;
    public static final int ty_weather_windy_cloudy=0x7f090de9;
    public static final int ty_wi_fi=0x7f090dea;
    public static final int ty_wi_fi_outline=0x7f090deb;
    public static final int ty_wine=0x7f090dec;
    public static final int ty_world=0x7f090ded;
    public static final int ty_world_outline=0x7f090dee;
    /**
     * ty_zoom (entry 3567) is followed by ty_zoom_in, ty_zoom_in_outline, ty_zoom_out,
     * ty_zoom_out_outline and finally ty_zoom_outline (3572). After the shared "ty_zoom_out", '_'
     * sorts below 'l', so the _outline variant of the base name ends up last.
     */
    public static final int ty_zoom=0x7f090def;
    public static final int ty_zoom_in=0x7f090df0;
    public static final int ty_zoom_in_outline=0x7f090df1;
    public static final int ty_zoom_out=0x7f090df2;
    public static final int ty_zoom_out_outline=0x7f090df3;
    public static final int ty_zoom_outline=0x7f090df4;
    /**
     * ucrop is entry 3573 (0xdf5), immediately after the last ty_ field. ucrop_frame and
     * ucrop_photobox follow it, each longer name after its prefix.
     */
    public static final int ucrop=0x7f090df5;
    public static final int ucrop_frame=0x7f090df6;
    public static final int ucrop_photobox=0x7f090df7;
    public static final int unchecked=0x7f090df8;
    public static final int underNavbar=0x7f090df9;
    public static final int uniform=0x7f090dfa;
    public static final int unlabeled=0x7f090dfb;
    public static final int untilRelease=0x7f090dfc;
    public static final int up=0x7f090dfd;
    public static final int updateValidity=0x7f090dfe;
    public static final int upper=0x7f090dff;
    public static final int url=0x7f090e00;
    public static final int useLogo=0x7f090e01;
    public static final int userFilter=0x7f090e02;
    public static final int userHeader=0x7f090e03;
    public static final int userProperties=0x7f090e04;
    public static final int userRate=0x7f090e05;
    public static final int usersChipCloud=0x7f090e06;
    public static final int users_filter_sheet=0x7f090e07;
    public static final int validToggle=0x7f090e08;
    public static final int validate_button=0x7f090e09;
    public static final int vendorImage=0x7f090e0a;
    public static final int vendorToggle=0x7f090e0b;
    /**
     * vertical is entry 3596 (0xe0c). It shares its letters with VERTICAL (entry 74) but is a
     * distinct id, and vertical_only follows at 3597.
     */
    public static final int vertical=0x7f090e0c;
    public static final int vertical_only=0x7f090e0d;
    public static final int view=0x7f090e0e;
    public static final int viewSwitcher=0x7f090e0f;
    /**
     * viewSwitcher (0xe0f) precedes view_friday (0xe10) because 'S' is below '_'. The weekday
     * fields follow name order, not week order, and other view_ fields are interleaved with them.
     * view_monday is 0xe11, so view_monday + 1 is view_offset_helper, not view_tuesday, which sits
     * at 0xe1e.
     */
    public static final int view_friday=0x7f090e10;
    public static final int view_monday=0x7f090e11;
    public static final int view_offset_helper=0x7f090e12;
    public static final int view_overlay=0x7f090e13;
    public static final int view_pager=0x7f090e14;
    public static final int view_parent=0x7f090e15;
    public static final int view_saturday=0x7f090e16;
    public static final int view_sunday=0x7f090e17;
    public static final int view_thursday=0x7f090e18;
    public static final int view_transition=0x7f090e19;
    public static final int view_tree_lifecycle_owner=0x7f090e1a;
    public static final int view_tree_on_back_pressed_dispatcher_owner=0x7f090e1b;
    public static final int view_tree_saved_state_registry_owner=0x7f090e1c;
    public static final int view_tree_view_model_store_owner=0x7f090e1d;
    public static final int view_tuesday=0x7f090e1e;
    public static final int view_wednesday=0x7f090e1f;
    /**
     * viewpump_layout_res (entry 3616) comes after view_wednesday (entry 3615) because '_' (0x5F)
     * is below 'p' (0x70).
     */
    public static final int viewpump_layout_res=0x7f090e20;
    public static final int viewpump_tag_id=0x7f090e21;
    public static final int visible=0x7f090e22;
    public static final int visible_removing_fragment_view_tag=0x7f090e23;
    public static final int wake_layout=0x7f090e24;
    public static final int warning=0x7f090e25;
    public static final int warning_frame=0x7f090e26;
    public static final int wave=0x7f090e27;
    public static final int webLayout=0x7f090e28;
    public static final int webview=0x7f090e29;
    public static final int wednesday=0x7f090e2a;
    public static final int west=0x7f090e2b;
    public static final int wide=0x7f090e2c;
    public static final int window=0x7f090e2d;
    /**
     * withText (entry 3630) precedes with_icon (3631) because uppercase 'T' is below '_'.
     * withinBounds (3632) follows because '_' is below 'i'.
     */
    public static final int withText=0x7f090e2e;
    public static final int with_icon=0x7f090e2f;
    public static final int withinBounds=0x7f090e30;
    public static final int wrap=0x7f090e31;
    public static final int wrap_content=0x7f090e32;
    public static final int wrap_content_constrained=0x7f090e33;
    public static final int wrap_reverse=0x7f090e34;
    public static final int wrapper_controls=0x7f090e35;
    public static final int wrapper_reset_rotate=0x7f090e36;
    public static final int wrapper_rotate_by_angle=0x7f090e37;
    public static final int wrapper_states=0x7f090e38;
    /**
     * x is entry 3641 (0xe39). x_left and x_right follow before xl and xs, since '_' is below 'l'.
     * Then y takes 3646, your_id 3647 and z 3648; single-letter names are used here only as they
     * stand.
     */
    public static final int x=0x7f090e39;
    public static final int x_left=0x7f090e3a;
    public static final int x_right=0x7f090e3b;
    public static final int xl=0x7f090e3c;
    public static final int xs=0x7f090e3d;
    public static final int y=0x7f090e3e;
    public static final int your_id=0x7f090e3f;
    public static final int z=0x7f090e40;
    /**
     * zxing_back_button is entry 3649 (0xe41). It opens the last group of fields, whose names all
     * share the zxing_ prefix and run to the end of the class.
     */
    public static final int zxing_back_button=0x7f090e41;
    public static final int zxing_barcode_scanner=0x7f090e42;
    public static final int zxing_barcode_surface=0x7f090e43;
    public static final int zxing_camera_closed=0x7f090e44;
    public static final int zxing_camera_error=0x7f090e45;
    public static final int zxing_decode=0x7f090e46;
    public static final int zxing_decode_failed=0x7f090e47;
    public static final int zxing_decode_succeeded=0x7f090e48;
    public static final int zxing_possible_result_points=0x7f090e49;
    public static final int zxing_preview_failed=0x7f090e4a;
    /**
     * zxing_prewiew_size_ready (0xe4b) follows zxing_preview_failed (0xe4a) because, after
     * "zxing_pre", 'v' (0x76) is below 'w' (0x77). Callers must use the name exactly as spelled
     * here.
     */
    public static final int zxing_prewiew_size_ready=0x7f090e4b;
    public static final int zxing_status_view=0x7f090e4c;
    /**
     * The last field, entry 3661: 0x7f090e4d is 2131296256 + 3661 = 2131299917. That is the
     * largest id in the class, and it is still well below Integer.MAX_VALUE, so comparisons and
     * arithmetic on these ids stay within the positive int range.
     */
    public static final int zxing_viewfinder_view=0x7f090e4d;
}
