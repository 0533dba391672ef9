package com.example.keylessava;

/** Application-level symbolic constants.
 */
public final class R {

  public static final class color {
    public static int black=0x7f050021;
    public static int ic_launcher_background=0x7f050060;
    public static int luck1_background=0x7f050061;
    public static int luck2_background=0x7f050062;
    public static int plan21_background=0x7f0502f3;
    public static int plan_background=0x7f0502f4;
    public static int white=0x7f05030b;

    /** Private constructor denies instantiation.
     */
    private color() {
    }
  }

  public static final class drawable {
    public static int aaz=0x7f070029;
    public static int asq=0x7f070079;
    public static int back_background=0x7f07007c;
    public static int cv=0x7f070085;
    public static int gps1_background=0x7f07008b;
    public static int gps_background=0x7f07008c;
    public static int ic_launcher_background=0x7f070097;
    public static int ic_launcher_foreground=0x7f070098;
    public static int linear_btn=0x7f0700a2;
    public static int lkmj=0x7f0700a3;
    public static int lockt=0x7f0700a4;
    public static int lok=0x7f0700a5;
    public static int lt=0x7f0700a6;
    public static int luck2_background=0x7f0700a7;
    public static int luck5_background=0x7f0700a8;
    public static int offt=0x7f0700f1;
    public static int plan21_background=0x7f0700f2;
    public static int plan_background=0x7f0700f3;
    public static int qq=0x7f0700f4;
    public static int sandoght=0x7f0700f5;
    public static int selector_item=0x7f0700f6;
    public static int shape_start=0x7f0700f7;
    public static int silentt=0x7f0700f8;
    public static int st_background=0x7f0700f9;
    public static int sta=0x7f0700fa;
    public static int statrt=0x7f0700fb;

    /** Private constructor denies instantiation.
     */
    private drawable() {
    }
  }

  public static final class id {
    public static int btn_main2_taed=0x7f080062;
    public static int btn_main_car=0x7f080063;
    public static int btn_main_car2=0x7f080064;
    public static int btn_main_car3=0x7f080065;
    public static int btn_main_gps=0x7f080066;
    public static int btn_main_lock=0x7f080067;
    public static int btn_main_meno=0x7f080068;
    public static int btn_main_meno2=0x7f080069;
    public static int btn_main_meno3=0x7f08006a;
    public static int btn_main_off=0x7f08006b;
    public static int btn_main_setting=0x7f08006c;
    public static int btn_main_setting2=0x7f08006d;
    public static int btn_main_setting3=0x7f08006e;
    public static int btn_main_silent=0x7f08006f;
    public static int btn_main_sta=0x7f080070;
    public static int btn_main_start=0x7f080071;
    public static int btn_main_trunk=0x7f080072;
    public static int btn_main_unlock=0x7f080073;
    public static int edt_main2_shomare=0x7f0800bf;
    public static int exit=0x7f0800c7;
    public static int linearLayout=0x7f080107;
    public static int main=0x7f08010b;
    public static int remoff=0x7f080181;
    public static int remon=0x7f080182;

    /** Private constructor denies instantiation.
     */
    private id() {
    }
  }

  public static final class layout {
    public static int activity_main=0x7f0b001c;
    public static int activity_main2=0x7f0b001d;
    public static int activity_main3=0x7f0b001e;

    /** Private constructor denies instantiation.
     */
    private layout() {
    }
  }

  public static final class mipmap {
    public static int avastore=0x7f0d0000;
    public static int back=0x7f0d0001;
    public static int back_foreground=0x7f0d0002;
    public static int back_round=0x7f0d0003;
    public static int gps1_2=0x7f0d0004;
    public static int gps1_foreground=0x7f0d0005;
    public static int gps1_round=0x7f0d0006;
    public static int ic_launcher=0x7f0d0007;
    public static int ic_launcher_foreground=0x7f0d0008;
    public static int ic_launcher_round=0x7f0d0009;
    public static int luck1=0x7f0d000a;
    public static int luck1_foreground=0x7f0d000b;
    public static int luck1_round=0x7f0d000c;
    public static int luck2=0x7f0d000d;
    public static int luck2_foreground=0x7f0d000e;
    public static int luck2_round=0x7f0d000f;
    public static int luck5=0x7f0d0010;
    public static int luck5_foreground=0x7f0d0011;
    public static int luck5_round=0x7f0d0012;
    public static int plan=0x7f0d0013;
    public static int plan_foreground=0x7f0d0014;
    public static int plan_round=0x7f0d0015;
    public static int st=0x7f0d0016;
    public static int st_foreground=0x7f0d0017;
    public static int st_round=0x7f0d0018;

    /** Private constructor denies instantiation.
     */
    private mipmap() {
    }
  }

  public static final class raw {
    public static int click22=0x7f0f0000;
    public static int luck200=0x7f0f0001;
    public static int unluck200=0x7f0f0002;

    /** Private constructor denies instantiation.
     */
    private raw() {
    }
  }

  public static final class string {
    public static int app_name=0x7f10001c;

    /** Private constructor denies instantiation.
     */
    private string() {
    }
  }

  public static final class style {
    public static int Base_Theme_KEYLESSAVA=0x7f110059;
    public static int Theme_KEYLESSAVA=0x7f110228;

    /** Private constructor denies instantiation.
     */
    private style() {
    }
  }

  public static final class xml {
    public static int backup_rules=0x7f130000;
    public static int data_extraction_rules=0x7f130001;

    /** Private constructor denies instantiation.
     */
    private xml() {
    }
  }

  /** Private constructor denies instantiation.
   */
  private R() {
  }
}
