package com.solvanor.robotocalendarlibrary;

public final class R {
    public static final class attr {
        public static final int dayOfMonthColor = 0x7f010006;
        public static final int dayOfMonthFont = 0x7f010007;
        public static final int dayOfWeekColor = 0x7f010004;
        public static final int dayOfWeekFont = 0x7f010005;
        public static final int font = 0x7f010008;
        public static final int monthTitleColor = 0x7f010002;
        public static final int monthTitleFont = 0x7f010003;
    }
    public static final class color {
        public static final int alert_circle = 0x7f090000;
        public static final int black = 0x7f090004;
        public static final int calendarBackgroundColor = 0x7f090005;
        public static final int confirm_circle = 0x7f090001;
        public static final int currentDayOfMonthColor = 0x7f090009;
        public static final int currentDayOfMonthSelectorColor = 0x7f09000a;
        public static final int dayOfMonthColor = 0x7f090008;
        public static final int dayOfWeekColor = 0x7f090007;
        public static final int info_cirle = 0x7f090002;
        public static final int monthTitleColor = 0x7f090006;
        public static final int silver = 0x7f090003;
    }
    public static final class dimen {
        public static final int dateTitlePaddingBottom = 0x7f0a0001;
        public static final int dateTitleTextSize = 0x7f0a0000;
        public static final int dayOfMonthImageMarginTop = 0x7f0a000a;
        public static final int dayOfMonthImageSize = 0x7f0a0009;
        public static final int dayOfMonthMinHeight = 0x7f0a0007;
        public static final int dayOfMonthMinWidth = 0x7f0a0006;
        public static final int dayOfMonthPaddingBottom = 0x7f0a0008;
        public static final int dayOfMonthTextSize = 0x7f0a0005;
        public static final int dayOfWeekTextSize = 0x7f0a0003;
        public static final int weekDaysPaddingBottom = 0x7f0a0002;
        public static final int weekRowMinHeight = 0x7f0a0004;
    }
    public static final class drawable {
        public static final int blue_circle = 0x7f02009b;
        public static final int blue_ring = 0x7f02009c;
        public static final int fondo_menu = 0x7f0200c3;
        public static final int green_circle = 0x7f0200c8;
        public static final int horizontal_line_with_gradient = 0x7f0200d0;
        public static final int ic_left = 0x7f0200df;
        public static final int ic_left_blue = 0x7f0200e0;
        public static final int ic_left_selector = 0x7f0200e1;
        public static final int ic_right = 0x7f0200e8;
        public static final int ic_right_blue = 0x7f0200e9;
        public static final int ic_right_selector = 0x7f0200ea;
        public static final int red_circle = 0x7f020120;
    }
    public static final class id {
        public static final int dateTitle = 0x7f0d012d;
        public static final int dayOfMonthText1 = 0x7f0d0130;
        public static final int dayOfMonthText10 = 0x7f0d0139;
        public static final int dayOfMonthText11 = 0x7f0d013a;
        public static final int dayOfMonthText12 = 0x7f0d013b;
        public static final int dayOfMonthText13 = 0x7f0d013c;
        public static final int dayOfMonthText14 = 0x7f0d013d;
        public static final int dayOfMonthText15 = 0x7f0d013e;
        public static final int dayOfMonthText16 = 0x7f0d013f;
        public static final int dayOfMonthText17 = 0x7f0d0140;
        public static final int dayOfMonthText18 = 0x7f0d0141;
        public static final int dayOfMonthText19 = 0x7f0d0142;
        public static final int dayOfMonthText2 = 0x7f0d0131;
        public static final int dayOfMonthText20 = 0x7f0d0143;
        public static final int dayOfMonthText21 = 0x7f0d0144;
        public static final int dayOfMonthText22 = 0x7f0d0145;
        public static final int dayOfMonthText23 = 0x7f0d0146;
        public static final int dayOfMonthText24 = 0x7f0d0147;
        public static final int dayOfMonthText25 = 0x7f0d0148;
        public static final int dayOfMonthText26 = 0x7f0d0149;
        public static final int dayOfMonthText27 = 0x7f0d014a;
        public static final int dayOfMonthText28 = 0x7f0d014b;
        public static final int dayOfMonthText29 = 0x7f0d014c;
        public static final int dayOfMonthText3 = 0x7f0d0132;
        public static final int dayOfMonthText30 = 0x7f0d014d;
        public static final int dayOfMonthText31 = 0x7f0d014e;
        public static final int dayOfMonthText32 = 0x7f0d014f;
        public static final int dayOfMonthText33 = 0x7f0d0150;
        public static final int dayOfMonthText34 = 0x7f0d0151;
        public static final int dayOfMonthText35 = 0x7f0d0152;
        public static final int dayOfMonthText36 = 0x7f0d0153;
        public static final int dayOfMonthText37 = 0x7f0d0154;
        public static final int dayOfMonthText38 = 0x7f0d0155;
        public static final int dayOfMonthText39 = 0x7f0d0156;
        public static final int dayOfMonthText4 = 0x7f0d0133;
        public static final int dayOfMonthText40 = 0x7f0d0157;
        public static final int dayOfMonthText41 = 0x7f0d0158;
        public static final int dayOfMonthText42 = 0x7f0d0159;
        public static final int dayOfMonthText5 = 0x7f0d0134;
        public static final int dayOfMonthText6 = 0x7f0d0135;
        public static final int dayOfMonthText7 = 0x7f0d0136;
        public static final int dayOfMonthText8 = 0x7f0d0137;
        public static final int dayOfMonthText9 = 0x7f0d0138;
        public static final int daysContainer = 0x7f0d012f;
        public static final int leftButton = 0x7f0d012c;
        public static final int rightButton = 0x7f0d012e;
        public static final int roboto_black = 0x7f0d000d;
        public static final int roboto_black_italic = 0x7f0d000e;
        public static final int roboto_bold = 0x7f0d000f;
        public static final int roboto_bold_italic = 0x7f0d0010;
        public static final int roboto_condensed_bold = 0x7f0d0011;
        public static final int roboto_condensed_bold_italic = 0x7f0d0012;
        public static final int roboto_condensed_italic = 0x7f0d0013;
        public static final int roboto_condensed_light = 0x7f0d0014;
        public static final int roboto_condensed_light_italic = 0x7f0d0015;
        public static final int roboto_condensed_regular = 0x7f0d0016;
        public static final int roboto_italic = 0x7f0d0017;
        public static final int roboto_light = 0x7f0d0018;
        public static final int roboto_light_italic = 0x7f0d0019;
        public static final int roboto_medium = 0x7f0d001a;
        public static final int roboto_medium_italic = 0x7f0d001b;
        public static final int roboto_regular = 0x7f0d001c;
        public static final int roboto_slab_bold = 0x7f0d001d;
        public static final int roboto_slab_light = 0x7f0d001e;
        public static final int roboto_slab_regular = 0x7f0d001f;
        public static final int roboto_slab_thin = 0x7f0d0020;
        public static final int roboto_thin = 0x7f0d0021;
        public static final int roboto_thin_italic = 0x7f0d0022;
    }
    public static final class layout {
        public static final int roboto_calendar_date_title_layout = 0x7f03005f;
        public static final int roboto_calendar_picker_layout = 0x7f030060;
        public static final int roboto_calendar_week_1 = 0x7f030061;
        public static final int roboto_calendar_week_2 = 0x7f030062;
        public static final int roboto_calendar_week_3 = 0x7f030063;
        public static final int roboto_calendar_week_4 = 0x7f030064;
        public static final int roboto_calendar_week_5 = 0x7f030065;
        public static final int roboto_calendar_week_6 = 0x7f030066;
        public static final int roboto_calendar_week_days_layout = 0x7f030067;
    }
    public static final class string {
        public static final int currentDayOfMonthFont = 0x7f070004;
        public static final int dayOfMonthFont = 0x7f070003;
        public static final int dayOfWeekFont = 0x7f070002;
        public static final int monthTitleFont = 0x7f070001;
    }
    public static final class style {
        public static final int AppBaseTheme = 0x7f080001;
        public static final int AppTheme = 0x7f080000;
    }
    public static final class styleable {
        public static final int[] RobotoCalendarView = { 0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007 };
        public static final int RobotoCalendarView_dayOfMonthColor = 4;
        public static final int RobotoCalendarView_dayOfMonthFont = 5;
        public static final int RobotoCalendarView_dayOfWeekColor = 2;
        public static final int RobotoCalendarView_dayOfWeekFont = 3;
        public static final int RobotoCalendarView_monthTitleColor = 0;
        public static final int RobotoCalendarView_monthTitleFont = 1;
        public static final int[] RobotoFonts = { 0x7f010008 };
        public static final int RobotoFonts_font = 0;
        public static final int[] RobotoTextView = { 0x7f010008 };
        public static final int RobotoTextView_font = 0;
    }
}
