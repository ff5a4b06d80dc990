package com.zentavio.jonakkapp;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int black=0x7f040005;
        public static final int black1=0x7f040009;
        public static final int blue=0x7f040002;
        public static final int brown=0x7f040000;
        public static final int color2=0x7f040001;
        public static final int dorakoina=0x7f040007;
        public static final int green=0x7f040006;
        public static final int grey=0x7f040003;
        public static final int red=0x7f040004;
        public static final int white=0x7f040008;
    }
    public static final class dimen {
        public static final int padding_large=0x7f060002;
        public static final int padding_medium=0x7f060001;
        public static final int padding_small=0x7f060000;
    }
    public static final class drawable {
        public static final int about_us=0x7f020000;
        public static final int bg1=0x7f020001;
        public static final int bg3=0x7f020002;
        public static final int blank1=0x7f020003;
        public static final int blank2=0x7f020004;
        public static final int contact_us=0x7f020005;
        public static final int fb=0x7f020006;
        public static final int home=0x7f020007;
        public static final int ic_action_search=0x7f020008;
        public static final int ic_launcher=0x7f020009;
        public static final int icon_videos_tab=0x7f02000a;
        public static final int list_bg=0x7f02000b;
        public static final int livetv=0x7f02000c;
        public static final int livetv1=0x7f02000d;
        public static final int more=0x7f02000e;
        public static final int schedule=0x7f02000f;
        public static final int send_news=0x7f020010;
        public static final int tell=0x7f020011;
        public static final int twitter=0x7f020012;
        public static final int version=0x7f020013;
        public static final int web=0x7f020014;
        public static final int webdy365=0x7f020015;
        public static final int webjonakk=0x7f020016;
        public static final int youtube=0x7f020017;
    }
    public static final class id {
        public static final int DESCRIPTION=0x7f090010;
        public static final int DESCRIPTIONX=0x7f090012;
        public static final int LinearLayout1=0x7f090023;
        public static final int RelativeLayout1=0x7f090000;
        public static final int ScrollView01=0x7f09000a;
        public static final int TITLE=0x7f09000d;
        public static final int Table123=0x7f090002;
        public static final int action3=0x7f090019;
        public static final int actionDY=0x7f090017;
        public static final int actionT=0x7f090018;
        public static final int button1=0x7f090006;
        public static final int button1About=0x7f09001b;
        public static final int button2=0x7f090005;
        public static final int button3=0x7f090008;
        public static final int button3Contact=0x7f09001d;
        public static final int button4=0x7f090009;
        public static final int button5=0x7f090027;
        public static final int buttonBlank=0x7f090007;
        public static final int home1=0x7f090016;
        public static final int image=0x7f09001e;
        public static final int imageBlank1=0x7f090001;
        public static final int imageView1=0x7f090014;
        public static final int imageX=0x7f090004;
        public static final int img1=0x7f090021;
        public static final int imgview=0x7f09000e;
        public static final int listview=0x7f090013;
        public static final int menu_settings=0x7f090028;
        public static final int progressBar1=0x7f090022;
        public static final int pscroll=0x7f090015;
        public static final int tableA=0x7f09000b;
        public static final int tableLayout1=0x7f090026;
        public static final int tableRow1=0x7f09001a;
        public static final int tableRow2=0x7f090003;
        public static final int tableRow5=0x7f09001c;
        public static final int tableRowX1=0x7f09000c;
        public static final int tableRowX2=0x7f09000f;
        public static final int tableRowX3=0x7f090011;
        public static final int textView2=0x7f090024;
        public static final int tvdesc=0x7f090020;
        public static final int tvtitle=0x7f09001f;
        public static final int webView1=0x7f090025;
    }
    public static final class layout {
        public static final int activity_jonakk=0x7f030000;
        public static final int home=0x7f030001;
        public static final int individual_item_details=0x7f030002;
        public static final int layout_appinfo_d=0x7f030003;
        public static final int main=0x7f030004;
        public static final int menu6=0x7f030005;
        public static final int more=0x7f030006;
        public static final int row=0x7f030007;
        public static final int splash=0x7f030008;
        public static final int viewstaticpage_d=0x7f030009;
        public static final int viewstaticpage_links_table=0x7f03000a;
    }
    public static final class menu {
        public static final int activity_jonakk=0x7f080000;
        public static final int activity_main=0x7f080001;
        public static final int one=0x7f080002;
    }
    public static final class string {
        public static final int action1=0x7f070004;
        public static final int action2=0x7f070005;
        public static final int action3=0x7f070006;
        public static final int action4=0x7f070007;
        public static final int actionDY=0x7f070009;
        public static final int actionS=0x7f07000b;
        public static final int actionT=0x7f07000a;
        public static final int app_name=0x7f070000;
        public static final int hello_world=0x7f070001;
        public static final int home1=0x7f070008;
        public static final int live=0x7f07000c;
        public static final int menu_settings=0x7f070002;
        public static final int title_activity_jonakk=0x7f070003;
    }
    public static final class style {
        public static final int AppTheme=0x7f050001;
        public static final int customTheme=0x7f050000;
    }
}
