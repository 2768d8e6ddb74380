package com.cydeno.pqdfmlf;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static int progress_reached_bar_height = 2130903500;
        public static int progress_reached_color = 2130903501;
        public static int progress_text_color = 2130903502;
        public static int progress_text_offset = 2130903503;
        public static int progress_text_size = 2130903504;
        public static int progress_text_visibility = 2130903505;
        public static int progress_unreached_bar_height = 2130903506;
        public static int progress_unreached_color = 2130903507;
    }

    public static final class color {
        private color() {}

        public static int oasis_background = 2131034321;
        public static int oasisfont_black = 2131034322;
        public static int oasisfont_orange = 2131034323;
        public static int oasisfont_somber = 2131034324;
        public static int oasisfont_white = 2131034325;
        public static int oasisfontgrey_black = 2131034326;
        public static int oasisgrey_black = 2131034327;
        public static int oasisother = 2131034328;
        public static int oasistransparent_background = 2131034329;
    }

    public static final class dimen {
        private dimen() {}

        public static int activity_horizontal_margin = 2131099727;
        public static int activity_vertical_margin = 2131099728;
    }

    public static final class drawable {
        private drawable() {}

        public static int background_dialog = 2131165278;
        public static int ic_launcher = 2131165342;
    }

    public static final class id {
        private id() {}

        public static int exitbt = 2131230855;
        public static int info = 2131230879;
        public static int initbt = 2131230880;
        public static int invisible = 2131230882;
        public static int loginbt = 2131230894;
        public static int paybt = 2131230962;
        public static int visible = 2131231067;
    }

    public static final class layout {
        private layout() {}

        public static int activity_main = 2131427356;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 2131492865;
    }

    public static final class string {
        private string() {}

        public static int app_name = 2131689499;
    }

    public static final class style {
        private style() {}

        public static int AppBaseTheme = 2131755015;
        public static int AppTheme = 2131755016;
        public static int MySDKDialog = 2131755254;
    }

    public static final class styleable {
        private styleable() {}

        public static int[] HorizontalProgressBarWithNumber = {
            2130903500, 2130903501, 2130903502, 2130903503,
            2130903504, 2130903505, 2130903506, 2130903507
        };
        public static int HorizontalProgressBarWithNumber_progress_reached_bar_height = 0;
        public static int HorizontalProgressBarWithNumber_progress_reached_color = 1;
        public static int HorizontalProgressBarWithNumber_progress_text_color = 2;
        public static int HorizontalProgressBarWithNumber_progress_text_offset = 3;
        public static int HorizontalProgressBarWithNumber_progress_text_size = 4;
        public static int HorizontalProgressBarWithNumber_progress_text_visibility = 5;
        public static int HorizontalProgressBarWithNumber_progress_unreached_bar_height = 6;
        public static int HorizontalProgressBarWithNumber_progress_unreached_color = 7;
    }

    public static final class xml {
        private xml() {}

        public static int network_security_config = 2131886082;
    }
}
