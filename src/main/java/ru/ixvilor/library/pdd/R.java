package ru.ixvilor.library.pdd;

public final class R {

    public static final class raw {
        public static final int koap = 2131034114;
        public static final int koap_bookmark_alcogol = 2131034115;
        public static final int koap_bookmark_bezdoc = 2131034116;
        public static final int koap_bookmark_beznom = 2131034117;
        public static final int koap_bookmark_dtp = 2131034118;
        public static final int koap_bookmark_marshrut = 2131034119;
        public static final int koap_bookmark_mobile = 2131034120;
        public static final int koap_bookmark_ostanovka = 2131034121;
        public static final int koap_bookmark_perexod = 2131034122;
        public static final int koap_bookmark_remni = 2131034123;
        public static final int koap_bookmark_shtraf = 2131034124;
        public static final int koap_bookmark_speed = 2131034125;
        public static final int koap_bookmark_svetofor = 2131034126;
        public static final int koap_bookmark_tonirovka = 2131034127;
        public static final int koap_bookmark_vred = 2131034128;
        public static final int koap_bookmark_vstrechka = 2131034129;
        public static final int koap_bookmark_znaki = 2131034130;
        public static final int p10 = 2131034132;
        public static final int p11 = 2131034133;
        public static final int p12 = 2131034134;
        public static final int p13 = 2131034135;
        public static final int p14 = 2131034136;
        public static final int p15 = 2131034137;
        public static final int p16 = 2131034138;
        public static final int p17 = 2131034139;
        public static final int p18 = 2131034140;
        public static final int p19 = 2131034141;
        public static final int p2 = 2131034142;
        public static final int p20 = 2131034143;
        public static final int p21 = 2131034144;
        public static final int p22 = 2131034145;
        public static final int p23 = 2131034146;
        public static final int p24 = 2131034147;
        public static final int p25 = 2131034148;
        public static final int p3 = 2131034149;
        public static final int p4 = 2131034150;
        public static final int p5 = 2131034151;
        public static final int p6 = 2131034152;
        public static final int p7 = 2131034153;
        public static final int p8 = 2131034154;
        public static final int p9 = 2131034155;
        public static final int p1 = 2131034131;
        public static final int r1 = 2131034173;
        public static final int r2 = 2131034174;
        public static final int z1 = 2131034175;
        public static final int z2 = 2131034176;
        public static final int z3 = 2131034177;
        public static final int z4 = 2131034178;
        public static final int z5 = 2131034179;
        public static final int z6 = 2131034180;
        public static final int z7 = 2131034181;
        public static final int z8 = 2131034182;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131165184;
        public static final int AppTheme = 2131165185;
    }

    public static final class string {
        public static final int app_name = 2131099648;
    }
}
