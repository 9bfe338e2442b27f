package com.obvovio.aihelper;

public final class R {

    public static final class anim {
        public static final int anim_bottom_in = 2130771980;
        public static final int anim_bottom_out = 2130771981;

        private anim() {
        }
    }

    public static final class color {
        public static final int black = 2131034149;
        public static final int color_07203D = 2131034163;
        public static final int color_111e1c = 2131034164;
        public static final int color_333333 = 2131034165;
        public static final int color_479AFF = 2131034166;
        public static final int color_666666 = 2131034167;
        public static final int color_ebffff = 2131034168;
        public static final int color_f0f6ff = 2131034169;
        public static final int color_fcffed = 2131034170;
        public static final int color_fffafa = 2131034171;
        public static final int dialog_background = 2131034212;
        public static final int ma_selector_bottom_text_color = 2131034223;
        public static final int purple_200 = 2131034319;
        public static final int purple_500 = 2131034320;
        public static final int purple_700 = 2131034321;
        public static final int teal_200 = 2131034335;
        public static final int teal_700 = 2131034336;
        public static final int transparent = 2131034341;
        public static final int white = 2131034342;

        private color() {
        }
    }

    public static final class drawable {
        public static final int home_bg_item_ffffff = 2131165590;
        public static final int vepub_bg_btn_blue = 2131165951;
        public static final int vepub_bg_btn_gray = 2131165952;

        private drawable() {
        }
    }

    public static final class id {
        public static final int btn2 = 2131230811;
        public static final int btn3 = 2131230812;
        public static final int btn4 = 2131230813;
        public static final int btn5 = 2131230814;
        public static final int btn_left = 2131230815;
        public static final int btn_right = 2131230816;
        public static final int camera_per_layout = 2131230818;
        public static final int camera_permission = 2131230819;
        public static final int camera_permission_result = 2131230820;
        public static final int ctl_item = 2131230852;
        public static final int et_content = 2131230895;
        public static final int imageView = 2131230933;
        public static final int iv_back = 2131230939;
        public static final int iv_camera = 2131230941;
        public static final int iv_item = 2131230942;
        public static final int iv_record = 2131230943;
        public static final int iv_save = 2131230944;
        public static final int iv_top = 2131230945;
        public static final int layout_bottom_view = 2131230952;
        public static final int layout_buttons = 2131230953;
        public static final int lottie_nav_1 = 2131230962;
        public static final int lottie_nav_2 = 2131230963;
        public static final int lv_loading = 2131230964;
        public static final int nav_1 = 2131231019;
        public static final int nav_2 = 2131231020;
        public static final int record_per_layout = 2131231055;
        public static final int record_permission = 2131231056;
        public static final int record_permission_result = 2131231057;
        public static final int root_layout = 2131231068;
        public static final int root_view = 2131231069;
        public static final int save_per_layout = 2131231074;
        public static final int sl_content = 2131231103;
        public static final int storage_permission = 2131231129;
        public static final int storage_permission_all = 2131231130;
        public static final int storage_permission_result = 2131231131;
        public static final int storage_permission_result_all = 2131231132;
        public static final int top = 2131231177;
        public static final int tv_camera_permission = 2131231188;
        public static final int tv_camera_permission_hint = 2131231189;
        public static final int tv_nav_1 = 2131231191;
        public static final int tv_nav_2 = 2131231192;
        public static final int tv_permission_title = 2131231193;
        public static final int tv_policy = 2131231194;
        public static final int tv_result = 2131231195;
        public static final int tv_storage_permission = 2131231196;
        public static final int tv_storage_permission_hint = 2131231197;
        public static final int tv_submit = 2131231199;
        public static final int tv_sys_per = 2131231200;
        public static final int tv_title = 2131231381;
        public static final int tv_user_agreement = 2131231382;
        public static final int tv_version = 2131231383;
        public static final int view_pager = 2131231391;
        public static final int view_status = 2131231392;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_ai_hepler_main = 2131427356;
        public static final int activity_error_correct = 2131427357;
        public static final int activity_result_ocr = 2131427358;
        public static final int activity_sys_permission_manager = 2131427360;
        public static final int dialog_loading = 2131427378;
        public static final int doalog_permission_describe = 2131427382;
        public static final int fragment_home = 2131427384;
        public static final int fragment_my = 2131427385;
        public static final int item_main_fun = 2131427387;
        public static final int layout_top_white = 2131427391;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int banner = 2131492867;
        public static final int banner01 = 2131492868;
        public static final int banner02 = 2131492869;
        public static final int banner03 = 2131492870;
        public static final int banner04 = 2131492871;
        public static final int bg_animal = 2131492872;
        public static final int bg_err_correct = 2131492873;
        public static final int bg_flower = 2131492874;
        public static final int bg_grass = 2131492875;
        public static final int bg_welcome = 2131492876;
        public static final int home01 = 2131492877;
        public static final int home02 = 2131492878;
        public static final int ic_permission_camera = 2131492879;
        public static final int icon_animal = 2131492880;
        public static final int icon_dw = 2131492881;
        public static final int icon_flower = 2131492882;
        public static final int icon_grass = 2131492883;
        public static final int icon_hua = 2131492884;
        public static final int icon_res = 2131492885;
        public static final int icon_text = 2131492886;
        public static final int icon_wdgd = 2131492887;
        public static final int icon_zhiwu = 2131492888;
        public static final int iocn_err_correct = 2131492889;
        public static final int my = 2131492891;
        public static final int my01 = 2131492892;
        public static final int my02 = 2131492893;
        public static final int vepub_ic_permission_audio = 2131492896;
        public static final int vepub_ic_permission_storage = 2131492897;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int corver = 2131623937;

        private raw() {
        }
    }

    public static final class string {
        public static final int allowed = 2131689499;
        public static final int animal_correct = 2131689500;
        public static final int app_name = 2131689501;
        public static final int camera_permission = 2131689505;
        public static final int camera_permission_content = 2131689506;
        public static final int camera_permission_detail = 2131689507;
        public static final int flower_correct = 2131689519;
        public static final int phone_permission = 2131689879;
        public static final int phone_permission_detail = 2131689880;
        public static final int plane_correct = 2131689881;
        public static final int record_permission = 2131689884;
        public static final int record_permission_content = 2131689885;
        public static final int record_permission_detail = 2131689886;
        public static final int rejected = 2131689887;
        public static final int storage_permission = 2131689890;
        public static final int storage_permission_content = 2131689891;
        public static final int storage_permission_detail = 2131689892;
        public static final int storage_permission_edit_user_image = 2131689893;
        public static final int text_correct = 2131689904;
        public static final int tips_permission = 2131689905;
        public static final int title_dialog_permission_description = 2131689906;
        public static final int title_dialog_permission_tip = 2131689907;

        private string() {
        }
    }

    public static final class style {
        public static final int DialogAnimations = 2131755240;
        public static final int dialog = 2131755731;
        public static final int my_dialog = 2131755733;

        private style() {
        }
    }

    private R() {
    }
}
