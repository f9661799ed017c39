package com.github.velmefen.extramaputils;

public final class R {
    public R() {}

    public static final class string {
        public static final int abc_action_bar_home_description = 2131886081;
        public static final int abc_action_bar_up_description = 2131886082;
        public static final int abc_action_menu_overflow_description = 2131886083;
        public static final int abc_action_mode_done = 2131886084;
        public static final int abc_activity_chooser_view_see_all = 2131886085;
        public static final int abc_activitychooserview_choose_application = 2131886086;
        public static final int abc_capital_off = 2131886087;
        public static final int abc_capital_on = 2131886088;
        public static final int abc_search_hint = 2131886099;
        public static final int abc_searchview_description_clear = 2131886100;
        public static final int abc_searchview_description_query = 2131886101;
        public static final int abc_searchview_description_search = 2131886102;
        public static final int abc_searchview_description_submit = 2131886103;
        public static final int abc_searchview_description_voice = 2131886104;
        public static final int abc_shareactionprovider_share_with = 2131886105;
        public static final int abc_shareactionprovider_share_with_application = 2131886106;
        public static final int abc_toolbar_collapse_description = 2131886107;
        public static final int app_name = 2131886153;
        public static final int common_google_play_services_enable_button = 2131886372;
        public static final int common_google_play_services_enable_text = 2131886373;
        public static final int common_google_play_services_enable_title = 2131886374;
        public static final int common_google_play_services_install_button = 2131886375;
        public static final int common_google_play_services_install_text = 2131886376;
        public static final int common_google_play_services_install_title = 2131886377;
        public static final int common_google_play_services_notification_ticker = 2131886379;
        public static final int common_google_play_services_unknown_issue = 2131886380;
        public static final int common_google_play_services_unsupported_text = 2131886381;
        public static final int common_google_play_services_update_button = 2131886382;
        public static final int common_google_play_services_update_text = 2131886383;
        public static final int common_google_play_services_update_title = 2131886384;
        public static final int common_google_play_services_updating_text = 2131886385;
        public static final int common_google_play_services_wear_update_text = 2131886386;
        public static final int common_open_on_phone = 2131886387;
        public static final int common_signin_button_text = 2131886388;
        public static final int common_signin_button_text_long = 2131886389;
        public static final int search_menu_title = 2131886917;
        public static final int status_bar_notification_info_overflow = 2131887100;

        public string() {}
    }
}
