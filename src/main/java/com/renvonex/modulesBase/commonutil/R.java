package com.renvonex.modulesBase.commonutil;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static final int clickable = 0x7f0300a2;
    public static final int hl_angle = 0x7f030188;
    public static final int hl_bindTextView = 0x7f030189;
    public static final int hl_centerColor = 0x7f03018a;
    public static final int hl_cornerRadius = 0x7f03018b;
    public static final int hl_cornerRadius_leftBottom = 0x7f03018c;
    public static final int hl_cornerRadius_leftTop = 0x7f03018d;
    public static final int hl_cornerRadius_rightBottom = 0x7f03018e;
    public static final int hl_cornerRadius_rightTop = 0x7f03018f;
    public static final int hl_endColor = 0x7f030190;
    public static final int hl_layoutBackground = 0x7f030191;
    public static final int hl_layoutBackground_clickFalse = 0x7f030192;
    public static final int hl_layoutBackground_true = 0x7f030193;
    public static final int hl_shadowColor = 0x7f030194;
    public static final int hl_shadowHidden = 0x7f030195;
    public static final int hl_shadowHiddenBottom = 0x7f030196;
    public static final int hl_shadowHiddenLeft = 0x7f030197;
    public static final int hl_shadowHiddenRight = 0x7f030198;
    public static final int hl_shadowHiddenTop = 0x7f030199;
    public static final int hl_shadowLimit = 0x7f03019a;
    public static final int hl_shadowOffsetX = 0x7f03019b;
    public static final int hl_shadowOffsetY = 0x7f03019c;
    public static final int hl_shadowSymmetry = 0x7f03019d;
    public static final int hl_shapeMode = 0x7f03019e;
    public static final int hl_startColor = 0x7f03019f;
    public static final int hl_strokeColor = 0x7f0301a0;
    public static final int hl_strokeColor_true = 0x7f0301a1;
    public static final int hl_strokeWith = 0x7f0301a2;
    public static final int hl_stroke_dashGap = 0x7f0301a3;
    public static final int hl_stroke_dashWidth = 0x7f0301a4;
    public static final int hl_text = 0x7f0301a5;
    public static final int hl_textColor = 0x7f0301a6;
    public static final int hl_textColor_true = 0x7f0301a7;
    public static final int hl_text_true = 0x7f0301a8;
    public static final int ll_pressSolidColor = 0x7f030237;
    public static final int ll_radius = 0x7f030238;
    public static final int ll_radius_bottom_left = 0x7f030239;
    public static final int ll_radius_bottom_right = 0x7f03023a;
    public static final int ll_radius_top_left = 0x7f03023b;
    public static final int ll_radius_top_right = 0x7f03023c;
    public static final int ll_selectedSolidColor = 0x7f03023d;
    public static final int ll_selectedStrokeColor = 0x7f03023e;
    public static final int ll_solidColor = 0x7f03023f;
    public static final int ll_strokeColor = 0x7f030240;
    public static final int ll_strokeWidth = 0x7f030241;
    public static final int rl_pressSolidColor = 0x7f0302d6;
    public static final int rl_radius = 0x7f0302d7;
    public static final int rl_radius_bottom_left = 0x7f0302d8;
    public static final int rl_radius_bottom_right = 0x7f0302d9;
    public static final int rl_radius_top_left = 0x7f0302da;
    public static final int rl_radius_top_right = 0x7f0302db;
    public static final int rl_selectedSolidColor = 0x7f0302dc;
    public static final int rl_selectedStrokeColor = 0x7f0302dd;
    public static final int rl_solidColor = 0x7f0302de;
    public static final int rl_strokeColor = 0x7f0302df;
    public static final int rl_strokeWidth = 0x7f0302e0;
    public static final int tv_pressSolidColor = 0x7f0303a3;
    public static final int tv_radius = 0x7f0303a4;
    public static final int tv_radius_bottom_left = 0x7f0303a5;
    public static final int tv_radius_bottom_right = 0x7f0303a6;
    public static final int tv_radius_top_left = 0x7f0303a7;
    public static final int tv_radius_top_right = 0x7f0303a8;
    public static final int tv_selectedSolidColor = 0x7f0303a9;
    public static final int tv_selectedStrokeColor = 0x7f0303aa;
    public static final int tv_selectedTextColor = 0x7f0303ab;
    public static final int tv_solidColor = 0x7f0303ac;
    public static final int tv_strokeColor = 0x7f0303ad;
    public static final int tv_strokeWidth = 0x7f0303ae;
  }

  public static final class color {
    private color() {}

    public static final int default_shadow_color = 0x7f05003c;
    public static final int default_shadowback_color = 0x7f05003d;
  }

  public static final class dimen {
    private dimen() {}

    public static final int dp_0 = 0x7f0600a4;
    public static final int dp_5 = 0x7f0600a5;
  }

  public static final class drawable {
    private drawable() {}

    public static final int icon_back_black = 0x7f07019d;
    public static final int menu_01_01 = 0x7f0701ad;
    public static final int menu_01_02 = 0x7f0701ae;
    public static final int menu_02_01 = 0x7f0701af;
    public static final int menu_02_02 = 0x7f0701b0;
    public static final int toast_bg = 0x7f0702fc;
  }

  public static final class id {
    private id() {}

    public static final int dashLine = 0x7f080088;
    public static final int pressed = 0x7f08014a;
    public static final int ripple = 0x7f08015b;
    public static final int selected = 0x7f080176;
    public static final int set_font_hint_layout = 0x7f080178;
    public static final int toast_txt = 0x7f0801c7;
  }

  public static final class layout {
    private layout() {}

    public static final int view_toast = 0x7f0b0136;
  }

  public static final class styleable {
    private styleable() {}

    public static final int ShadowLayout_clickable = 0; // 0x0
    public static final int ShadowLayout_hl_angle = 1; // 0x1
    public static final int ShadowLayout_hl_bindTextView = 2; // 0x2
    public static final int ShadowLayout_hl_centerColor = 3; // 0x3
    public static final int ShadowLayout_hl_cornerRadius = 4; // 0x4
    public static final int ShadowLayout_hl_cornerRadius_leftBottom = 5; // 0x5
    public static final int ShadowLayout_hl_cornerRadius_leftTop = 6; // 0x6
    public static final int ShadowLayout_hl_cornerRadius_rightBottom = 7; // 0x7
    public static final int ShadowLayout_hl_cornerRadius_rightTop = 8; // 0x8
    public static final int ShadowLayout_hl_endColor = 9; // 0x9
    public static final int ShadowLayout_hl_layoutBackground = 10; // 0xa
    public static final int ShadowLayout_hl_layoutBackground_clickFalse = 11; // 0xb
    public static final int ShadowLayout_hl_layoutBackground_true = 12; // 0xc
    public static final int ShadowLayout_hl_shadowColor = 13; // 0xd
    public static final int ShadowLayout_hl_shadowHidden = 14; // 0xe
    public static final int ShadowLayout_hl_shadowHiddenBottom = 15; // 0xf
    public static final int ShadowLayout_hl_shadowHiddenLeft = 16; // 0x10
    public static final int ShadowLayout_hl_shadowHiddenRight = 17; // 0x11
    public static final int ShadowLayout_hl_shadowHiddenTop = 18; // 0x12
    public static final int ShadowLayout_hl_shadowLimit = 19; // 0x13
    public static final int ShadowLayout_hl_shadowOffsetX = 20; // 0x14
    public static final int ShadowLayout_hl_shadowOffsetY = 21; // 0x15
    public static final int ShadowLayout_hl_shadowSymmetry = 22; // 0x16
    public static final int ShadowLayout_hl_shapeMode = 23; // 0x17
    public static final int ShadowLayout_hl_startColor = 24; // 0x18
    public static final int ShadowLayout_hl_strokeColor = 25; // 0x19
    public static final int ShadowLayout_hl_strokeColor_true = 26; // 0x1a
    public static final int ShadowLayout_hl_strokeWith = 27; // 0x1b
    public static final int ShadowLayout_hl_stroke_dashGap = 28; // 0x1c
    public static final int ShadowLayout_hl_stroke_dashWidth = 29; // 0x1d
    public static final int ShadowLayout_hl_text = 30; // 0x1e
    public static final int ShadowLayout_hl_textColor = 31; // 0x1f
    public static final int ShadowLayout_hl_textColor_true = 32; // 0x20
    public static final int ShadowLayout_hl_text_true = 33; // 0x21
    public static final int[] ShadowLayout = {
      0x7f0300a2, 0x7f030188, 0x7f030189, 0x7f03018a,
      0x7f03018b, 0x7f03018c, 0x7f03018d, 0x7f03018e,
      0x7f03018f, 0x7f030190, 0x7f030191, 0x7f030192,
      0x7f030193, 0x7f030194, 0x7f030195, 0x7f030196,
      0x7f030197, 0x7f030198, 0x7f030199, 0x7f03019a,
      0x7f03019b, 0x7f03019c, 0x7f03019d, 0x7f03019e,
      0x7f03019f, 0x7f0301a0, 0x7f0301a1, 0x7f0301a2,
      0x7f0301a3, 0x7f0301a4, 0x7f0301a5, 0x7f0301a6,
      0x7f0301a7, 0x7f0301a8
    };
    public static final int ShapeLinearLayout_ll_pressSolidColor = 0; // 0x0
    public static final int ShapeLinearLayout_ll_radius = 1; // 0x1
    public static final int ShapeLinearLayout_ll_radius_bottom_left = 2; // 0x2
    public static final int ShapeLinearLayout_ll_radius_bottom_right = 3; // 0x3
    public static final int ShapeLinearLayout_ll_radius_top_left = 4; // 0x4
    public static final int ShapeLinearLayout_ll_radius_top_right = 5; // 0x5
    public static final int ShapeLinearLayout_ll_selectedSolidColor = 6; // 0x6
    public static final int ShapeLinearLayout_ll_selectedStrokeColor = 7; // 0x7
    public static final int ShapeLinearLayout_ll_solidColor = 8; // 0x8
    public static final int ShapeLinearLayout_ll_strokeColor = 9; // 0x9
    public static final int ShapeLinearLayout_ll_strokeWidth = 10; // 0xa
    public static final int[] ShapeLinearLayout = {
      0x7f030237, 0x7f030238, 0x7f030239, 0x7f03023a,
      0x7f03023b, 0x7f03023c, 0x7f03023d, 0x7f03023e,
      0x7f03023f, 0x7f030240, 0x7f030241
    };
    public static final int ShapeRelativeLayout_rl_pressSolidColor = 0; // 0x0
    public static final int ShapeRelativeLayout_rl_radius = 1; // 0x1
    public static final int ShapeRelativeLayout_rl_radius_bottom_left = 2; // 0x2
    public static final int ShapeRelativeLayout_rl_radius_bottom_right = 3; // 0x3
    public static final int ShapeRelativeLayout_rl_radius_top_left = 4; // 0x4
    public static final int ShapeRelativeLayout_rl_radius_top_right = 5; // 0x5
    public static final int ShapeRelativeLayout_rl_selectedSolidColor = 6; // 0x6
    public static final int ShapeRelativeLayout_rl_selectedStrokeColor = 7; // 0x7
    public static final int ShapeRelativeLayout_rl_solidColor = 8; // 0x8
    public static final int ShapeRelativeLayout_rl_strokeColor = 9; // 0x9
    public static final int ShapeRelativeLayout_rl_strokeWidth = 10; // 0xa
    public static final int[] ShapeRelativeLayout = {
      0x7f0302d6, 0x7f0302d7, 0x7f0302d8, 0x7f0302d9,
      0x7f0302da, 0x7f0302db, 0x7f0302dc, 0x7f0302dd,
      0x7f0302de, 0x7f0302df, 0x7f0302e0
    };
    public static final int ShapeTextView_tv_pressSolidColor = 0; // 0x0
    public static final int ShapeTextView_tv_radius = 1; // 0x1
    public static final int ShapeTextView_tv_radius_bottom_left = 2; // 0x2
    public static final int ShapeTextView_tv_radius_bottom_right = 3; // 0x3
    public static final int ShapeTextView_tv_radius_top_left = 4; // 0x4
    public static final int ShapeTextView_tv_radius_top_right = 5; // 0x5
    public static final int ShapeTextView_tv_selectedSolidColor = 6; // 0x6
    public static final int ShapeTextView_tv_selectedStrokeColor = 7; // 0x7
    public static final int ShapeTextView_tv_selectedTextColor = 8; // 0x8
    public static final int ShapeTextView_tv_solidColor = 9; // 0x9
    public static final int ShapeTextView_tv_strokeColor = 10; // 0xa
    public static final int ShapeTextView_tv_strokeWidth = 11; // 0xb
    public static final int[] ShapeTextView = {
      0x7f0303a3, 0x7f0303a4, 0x7f0303a5, 0x7f0303a6,
      0x7f0303a7, 0x7f0303a8, 0x7f0303a9, 0x7f0303aa,
      0x7f0303ab, 0x7f0303ac, 0x7f0303ad, 0x7f0303ae
    };
  }
}
