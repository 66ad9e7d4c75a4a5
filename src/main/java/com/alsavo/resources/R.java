package com.alsavo.resources;

/**
 * 资源id
 *
 */
public final class R {
    public static final class raw {
        public static final int global_params = 0x7f0e000d;
        public static final int aar = 0x7f0e0000;
        public static final int app_config = 0x7f0e0001;
        public static final int community = 0x7f0e0003;
        public static final int components = 0x7f0e0004;

        public static final int ddcfg = 0x7f0e000b;
        public static final int order_extra_fields = 0x7f0e000e;
        public static final int out_data_source = 0x7f0e000f;
        public static final int pages = 0x7f0e0010;
        public static final int pay = 0x7f0e0011;
        public static final int system = 0x7f0e0012;
        public static final int user_activities = 0x7f0e0013;
        public static final int d7375eb38bc75457ab0387102743dbd98 = 0x7f0e0005;
        public static final int db1a23448d7034ba297c23c03e2912f73 = 0x7f0e0009;
        public static final int d9449556aa124452c848ec19b262534a3 = 0x7f0e0006;
        public static final int daab78d6aa72f432fa75d59110bc34331 = 0x7f0e0008;
        public static final int dd0d82016dacd44548b8e13788953725e = 0x7f0e000a;
        public static final int d968e663d8a194d6f98ebd8b5f9f304c5 = 0x7f0e0007;
    }
}
