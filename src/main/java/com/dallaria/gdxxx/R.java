package com.dallaria.gdxxx;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
    }
    public static final class string {
        public static final int app_name=0x7f030018;
        public static final int company=0x7f03001b;
        public static final int mm_app_id=0x7f03001d;
        public static final int mm_app_key=0x7f03001e;
        public static final int mm_pay_cost_1=0x7f030000;
        public static final int mm_pay_cost_10=0x7f030001;
        public static final int mm_pay_cost_100=0x7f030002;
        public static final int mm_pay_cost_1000=0x7f030006;
        public static final int mm_pay_cost_1500=0x7f030007;
        public static final int mm_pay_cost_1500_gift=0x7f03000c;
        public static final int mm_pay_cost_200=0x7f030003;
        public static final int mm_pay_cost_2000=0x7f030008;
        public static final int mm_pay_cost_2000_gift=0x7f03000b;
        public static final int mm_pay_cost_2500_gift=0x7f03000a;
        public static final int mm_pay_cost_3000=0x7f030009;
        public static final int mm_pay_cost_600=0x7f030004;
        public static final int mm_pay_cost_800=0x7f030005;
        public static final int newbie_gift_gold=0x7f030021;
        public static final int servicephone=0x7f03001c;
        public static final int uni_pay_cost_100=0x7f03000d;
        public static final int uni_pay_cost_1000=0x7f030011;
        public static final int uni_pay_cost_1500=0x7f030012;
        public static final int uni_pay_cost_1500_gift=0x7f030017;
        public static final int uni_pay_cost_200=0x7f03000e;
        public static final int uni_pay_cost_2000=0x7f030013;
        public static final int uni_pay_cost_2000_gift=0x7f030016;
        public static final int uni_pay_cost_2500_gift=0x7f030015;
        public static final int uni_pay_cost_3000=0x7f030014;
        public static final int uni_pay_cost_600=0x7f03000f;
        public static final int uni_pay_cost_800=0x7f030010;
        public static final int unicom_soft_code=0x7f03001f;
        public static final int unicom_soft_key=0x7f030020;
        public static final int version_name=0x7f030019;
        public static final int version_serial_number=0x7f03001a;
    }
}
