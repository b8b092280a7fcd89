package com.obrifen;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int privacy_bottom_in = 0x7f010012;
        public static final int privacy_bottom_out = 0x7f010013;

        private anim() {
        }
    }

    public static final class color {
        public static final int color_0069FF = 0x7f020001;
        public static final int color_00ffffff = 0x7f020002;
        public static final int color_333333 = 0x7f020004;
        public static final int color_eaeaea = 0x7f020010;
        public static final int color_ffffff = 0x7f020011;

        private color() {
        }
    }

    public static final class dimen {
        public static final int common_dimen_dp1 = 0x7f030001;
        public static final int common_dimen_dp13 = 0x7f030002;
        public static final int common_dimen_dp150 = 0x7f030003;
        public static final int common_dimen_dp20 = 0x7f030004;
        public static final int common_dimen_dp35 = 0x7f030005;
        public static final int common_dimen_dp4 = 0x7f030006;
        public static final int common_dimen_dp57 = 0x7f030007;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int background_short = 0x7f040008;
        public static final int btn_reload = 0x7f040009;
        public static final int btn_short_dark = 0x7f04000a;
        public static final int btn_short_light = 0x7f04000b;
        public static final int love_guest_return = 0x7f04006f;
        public static final int onesdk_web_close = 0x7f0400ca;
        public static final int shape_agree = 0x7f0400ce;
        public static final int shape_cancel = 0x7f0400cf;
        public static final int shape_ensure_user_pri = 0x7f0400d0;
        public static final int shape_user_protocol = 0x7f0400d1;
        public static final int sv_bar_privacy = 0x7f0400d2;
        public static final int tip_loginning = 0x7f0400d3;

        private drawable() {
        }
    }

    public static final class id {
        public static final int bcore_webAv_wv = 0x7f05000a;
        public static final int bnt_exit = 0x7f05000b;
        public static final int bnt_read = 0x7f05000c;
        public static final int iv_back = 0x7f050058;
        public static final int iv_loading = 0x7f05005a;
        public static final int ll_back = 0x7f050066;
        public static final int ll_content = 0x7f050068;
        public static final int ll_verify = 0x7f050069;
        public static final int sv_privacy = 0x7f0500be;
        public static final int tv_title = 0x7f0500cc;
        public static final int tv_verify_content = 0x7f0500ce;
        public static final int view_top = 0x7f0500d4;
        public static final int vv_loading = 0x7f0500d7;

        private id() {
        }
    }

    public static final class layout {
        public static final int dialog_ensure_user_privacy = 0x7f060000;
        public static final int dialog_loading = 0x7f060001;
        public static final int dialog_privacy_sv = 0x7f060002;
        public static final int lovesdk_verify_view = 0x7f060015;
        public static final int onesdk_splashview = 0x7f060034;
        public static final int onesdk_webview_activity = 0x7f060035;

        private layout() {
        }
    }

    public static final class string {
        public static final int agree_enter = 0x7f080005;
        public static final int cancel = 0x7f08001f;
        public static final int certify_btn = 0x7f080020;
        public static final int certify_id_tip = 0x7f080021;
        public static final int certify_name_tip = 0x7f080022;
        public static final int certify_success = 0x7f080023;
        public static final int certify_tip = 0x7f080026;
        public static final int certify_title = 0x7f080027;
        public static final int com_failed_try_again = 0x7f080028;
        public static final int conf_certify = 0x7f080029;
        public static final int confirm = 0x7f08002a;
        public static final int exit_certify = 0x7f08002d;
        public static final int login_failed_contact_customer = 0x7f080047;
        public static final int logout = 0x7f080048;
        public static final int network_week_try_again = 0x7f08004d;
        public static final int not_agree = 0x7f080050;
        public static final int pay_failed_not_real_name = 0x7f080051;
        public static final int quit = 0x7f080058;
        public static final int reload = 0x7f080059;
        public static final int sure_logout = 0x7f08005e;
        public static final int sure_quit_game = 0x7f08005f;
        public static final int user_privacy_policy = 0x7f080061;
        public static final int user_privacy_policy_content = 0x7f080062;

        private string() {
        }
    }

    public static final class style {
        public static final int privacy_dialog = 0x7f090009;
        public static final int update_privacy = 0x7f09000a;

        private style() {
        }
    }
}
