package com.soltaro.android.gpstracker;

/**
 * Excerpt of the generated resource-id holder: this part lists the later
 * view and resource identifiers, from txtTransactionTime onward. The other
 * parts of the class declare the remaining identifiers.
 */
public final class R$id {
    /**
     * These ids are generated from the resource names and are not meant to be edited by hand. Each
     * value follows the Android resource id layout 0xPPTTEEEE. Here 0x7f090c92 splits into package
     * byte 0x7f, type byte 0x09 and entry index 0x0c92, which is 3218. Every constant in this part
     * shares the 0x7f09 prefix, so they all fall in one package and one resource type.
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
     * Uppercase letters sort before the underscore, and the underscore sorts before lowercase
     * letters. That is why txtZoom (0x0ca1) comes just before txt_search (0x0ca2), and txtValue
     * comes before txt_title.
     */
    public static final int txt_search=0x7f090ca2;
    public static final int txt_title=0x7f090ca3;
    public static final int txt_title_menu_item=0x7f090ca4;
    /**
     * The ty_ ids form one unbroken run, from 0x0ca5 to 0x0df4. The run is consecutive only
     * because of the sort order, so nothing should compute one of these ids by adding an offset to
     * another. Code should always refer to the named constant.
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
    public static final int ty_zoom=0x7f090def;
    public static final int ty_zoom_in=0x7f090df0;
    public static final int ty_zoom_in_outline=0x7f090df1;
    public static final int ty_zoom_out=0x7f090df2;
    public static final int ty_zoom_out_outline=0x7f090df3;
    public static final int ty_zoom_outline=0x7f090df4;
    /**
     * Ids from libraries merged into the app are numbered in the same single sequence as the app's
     * own ids. They carry the same 0x7f09 prefix and sit in name order among them, so a library id
     * can shift when an app resource is added, and the reverse is also true.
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
    /**
     * Two ids with the same spelling from different sources merge into one constant, so each name
     * appears only once in this list.
     */
    public static final int validToggle=0x7f090e08;
    public static final int validate_button=0x7f090e09;
    public static final int vendorImage=0x7f090e0a;
    public static final int vendorToggle=0x7f090e0b;
    public static final int vertical=0x7f090e0c;
    public static final int vertical_only=0x7f090e0d;
    public static final int view=0x7f090e0e;
    public static final int viewSwitcher=0x7f090e0f;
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
    /**
     * These view_tree_ ids are used as keys for view tags. The number is only a key that lets the
     * stored value be found again with the same constant. Every reader and writer of such a tag
     * must use the constant itself, never a copied literal.
     */
    public static final int view_tree_lifecycle_owner=0x7f090e1a;
    public static final int view_tree_on_back_pressed_dispatcher_owner=0x7f090e1b;
    public static final int view_tree_saved_state_registry_owner=0x7f090e1c;
    public static final int view_tree_view_model_store_owner=0x7f090e1d;
    public static final int view_tuesday=0x7f090e1e;
    public static final int view_wednesday=0x7f090e1f;
    /**
     * Both viewpump ids are tag keys, just like the view_tree_ ones. Any lookup that uses a cached
     * integer in place of the constant breaks as soon as the numbering moves.
     */
    public static final int viewpump_layout_res=0x7f090e20;
    public static final int viewpump_tag_id=0x7f090e21;
    public static final int visible=0x7f090e22;
    /**
     * This id also serves as a tag key on a view rather than naming a layout element. A literal
     * copy of its number would stop matching the stored tag after any rebuild that renumbers it.
     */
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
    public static final int x=0x7f090e39;
    public static final int x_left=0x7f090e3a;
    public static final int x_right=0x7f090e3b;
    public static final int xl=0x7f090e3c;
    public static final int xs=0x7f090e3d;
    public static final int y=0x7f090e3e;
    public static final int your_id=0x7f090e3f;
    public static final int z=0x7f090e40;
    /**
     * The zxing_ ids run consecutively from 0x0e41 to 0x0e4d and close this part. Several of them,
     * such as zxing_decode_succeeded and zxing_decode_failed, are names used as ids. Any code that
     * compares a received integer with them must compare against the constant, not a stored
     * number.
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
     * The name is used exactly as it stands. Renaming it changes its sort position and its
     * generated constant, and any code that refers to the current name would then fail to compile.
     */
    public static final int zxing_prewiew_size_ready=0x7f090e4b;
    public static final int zxing_status_view=0x7f090e4c;
    public static final int zxing_viewfinder_view=0x7f090e4d;
}
