package com.example.managlam_vandor;

public final class R {

    public static final class color {
        public static int black = 2131034145;
        public static int blue = 2131034146;
        public static int li = 2131034221;
        public static int white = 2131035255;

        private color() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131099729;
        public static int activity_padding = 2131099730;
        public static int activity_padding_horizontal = 2131099731;
        public static int activity_vertical_margin = 2131099732;
        public static int app_bar_height = 2131099733;
        public static int appbar_padding_top = 2131099734;
        public static int chef = 2131099739;
        public static int description = 2131099751;
        public static int fab_margin = 2131099802;
        public static int headerTextSize = 2131099806;
        public static int name = 2131100412;
        public static int nav_header_height = 2131100413;
        public static int nav_header_vertical_spacing = 2131100414;
        public static int padding_10 = 2131100430;
        public static int placeholder_image = 2131100431;
        public static int placeholder_text_height = 2131100432;
        public static int price = 2131100447;
        public static int spacing_large = 2131100455;
        public static int spacing_medium = 2131100456;
        public static int spacing_middle = 2131100457;
        public static int spacing_mlarge = 2131100458;
        public static int spacing_mxlarge = 2131100459;
        public static int spacing_small = 2131100460;
        public static int spacing_smlarge = 2131100461;
        public static int spacing_xlarge = 2131100462;
        public static int spacing_xmlarge = 2131100463;
        public static int spacing_xsmall = 2131100464;
        public static int spacing_xxlarge = 2131100465;
        public static int spacing_xxxlarge = 2131100466;
        public static int text_margin = 2131100467;
        public static int timestamp = 2131100468;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int about_us = 2131165304;
        public static int attend_exam = 2131165307;
        public static int baseline_home_24 = 2131165310;
        public static int baseline_share_24 = 2131165311;
        public static int btn = 2131165312;
        public static int btn_shape = 2131165321;
        public static int edit_profile = 2131165350;
        public static int edit_text_bg = 2131165351;
        public static int gradient_background = 2131165354;
        public static int ic_launcher_background = 2131165365;
        public static int ic_launcher_foreground = 2131165366;
        public static int ic_pin = 2131165379;
        public static int left_arrow = 2131165381;
        public static int location_icon = 2131165382;
        public static int logo = 2131165383;
        public static int logo2 = 2131165384;
        public static int logo_text = 2131165385;
        public static int logout = 2131165386;
        public static int password_icon = 2131165458;
        public static int preson = 2131165462;
        public static int privacy_policy = 2131165463;
        public static int regitrtion_bg = 2131165469;
        public static int shap = 2131165471;
        public static int shop = 2131165472;
        public static int star = 2131165473;

        private drawable() {
        }
    }

    public static final class id {
        public static int Login_bt = 2131230728;
        public static int RecyclerView = 2131230731;
        public static int about_shop = 2131230739;
        public static int about_shop_text = 2131230740;
        public static int about_us = 2131230741;
        public static int address_text = 2131230799;
        public static int animationView = 2131230810;
        public static int banner = 2131230822;
        public static int bottom = 2131230829;
        public static int bottom_sheet = 2131230830;
        public static int bt = 2131230835;
        public static int button_txt = 2131230837;
        public static int container = 2131230864;
        public static int create_password = 2131230873;
        public static int edit_profile = 2131230921;
        public static int edit_registration = 2131230923;
        public static int fragment_container = 2131230948;
        public static int gst_number_text = 2131230961;
        public static int home = 2131230965;
        public static int ic_pin = 2131230971;
        public static int image_view = 2131230980;
        public static int img_1 = 2131230981;
        public static int img_2 = 2131230982;
        public static int img_3 = 2131230983;
        public static int img_4 = 2131230984;
        public static int img_5 = 2131230985;
        public static int img_bt_1 = 2131230986;
        public static int img_bt_2 = 2131230987;
        public static int img_bt_3 = 2131230988;
        public static int img_bt_4 = 2131230989;
        public static int img_bt_5 = 2131230990;
        public static int location_text = 2131231016;
        public static int log_out_bt = 2131231017;
        public static int map_fragment = 2131231020;
        public static int message = 2131231046;
        public static int name = 2131231091;
        public static int name_text = 2131231092;
        public static int navigation_1 = 2131231093;
        public static int navigation_2 = 2131231094;
        public static int navigation_3 = 2131231095;
        public static int nested_scroll_view = 2131231103;
        public static int next_bt = 2131231107;
        public static int otp = 2131231120;
        public static int password = 2131231131;
        public static int permission_bt = 2131231137;
        public static int phone = 2131231138;
        public static int phone_number = 2131231139;
        public static int pinview = 2131231141;
        public static int privacy_policy = 2131231163;
        public static int progress_bar = 2131231164;
        public static int rating = 2131231168;
        public static int regisitrtion_page = 2131231172;
        public static int rest_password = 2131231174;
        public static int result = 2131231176;
        public static int ripple_bg = 2131231183;
        public static int save_bt = 2131231188;
        public static int searchBar = 2131231200;
        public static int select_bt = 2131231225;
        public static int seltect_cat = 2131231229;
        public static int share = 2131231230;
        public static int shop_img = 2131231233;
        public static int shop_location = 2131231234;
        public static int shop_name = 2131231235;
        public static int shop_name_text = 2131231236;
        public static int sign_up_txt = 2131231241;
        public static int sing_up_bt = 2131231243;
        public static int sing_up_bt_ly = 2131231244;
        public static int small_pin = 2131231248;
        public static int splash_image = 2131231257;
        public static int submit_location_button = 2131231279;
        public static int summit_bt = 2131231280;
        public static int term_condition = 2131231297;
        public static int toolbar = 2131231321;
        public static int tv_display_marker_location = 2131231333;
        public static int update_bt = 2131231338;
        public static int upi_id = 2131231339;

        private id() {
        }
    }

    public static final class layout {
        public static int custom_spinner_item = 2131427362;
        public static int dasboard_main = 2131427363;
        public static int edit_profile = 2131427379;
        public static int fragment_home_map_test = 2131427380;
        public static int grant_permission = 2131427381;
        public static int login = 2131427383;
        public static int map_activity = 2131427389;
        public static int otp_verfication = 2131427442;
        public static int profile = 2131427451;
        public static int regisitrtion_page = 2131427452;
        public static int shop = 2131427457;
        public static int shop_detalis = 2131427458;
        public static int shops_row = 2131427459;
        public static int sign_up = 2131427460;
        public static int slider_item = 2131427461;
        public static int splash = 2131427462;
        public static int support_frg = 2131427463;

        private layout() {
        }
    }

    public static final class menu {
        public static int home_bottom_menu = 2131558401;
        public static int menu = 2131558402;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int foot_user = 2131623936;
        public static int home = 2131623937;
        public static int ic_launcher = 2131623938;
        public static int ic_launcher_round = 2131623939;
        public static int support = 2131623940;
        public static int user = 2131623941;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int kyc_status = 2131755008;
        public static int permission = 2131755009;

        private raw() {
        }
    }

    public static final class string {
        public static int app_name = 2131820573;
        public static int close = 2131820586;
        public static int failed_select_location = 2131820618;
        public static int google_maps_key = 2131820619;
        public static int invalid_lat_long_used = 2131820622;
        public static int nav_close = 2131820724;
        public static int nav_open = 2131820725;
        public static int no_address_found = 2131820726;
        public static int no_location_data_provided = 2131820727;
        public static int open = 2131820728;
        public static int place_api_key = 2131820735;
        public static int service_not_available = 2131820748;

        private string() {
        }
    }

    public static final class style {
        public static int AlertDialogCustom = 2131886082;
        public static int AlertDialogTheme = 2131886083;
        public static int Base_Theme_Managlam_vandor = 2131886170;
        public static int Base_Theme_RedeemZone = 2131886198;
        public static int NoActionBar = 2131886392;
        public static int RazorpayTheme = 2131886414;
        public static int SheetDialog = 2131886491;
        public static int Theme_Fab_Bottom_app_bar = 2131886640;
        public static int Theme_Managlam_vandor = 2131886641;
        public static int Theme_RedeemZone = 2131886716;
        public static int fab_3_rounded = 2131887205;
        public static int mySpinnerItemStyle = 2131887206;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132017152;
        public static int data_extraction_rules = 2132017153;
        public static int provider_paths = 2132017154;

        private xml() {
        }
    }

    private R() {
    }
}
