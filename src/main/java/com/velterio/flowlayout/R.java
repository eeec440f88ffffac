package com.velterio.flowlayout;

public final class R {
  private R() {}

  public static final class attr {
    public static final int horizontalPadding = 0x7f040160;
    public static final int verticalPadding = 0x7f040327;

    private attr() {}
  }

  public static final class styleable {
    public static final int[] FlowLayout = { 0x7f040160, 0x7f04017c, 0x7f0401d5, 0x7f040327 };
    public static final int FlowLayout_horizontalPadding = 0;
    public static final int FlowLayout_itemSpacing = 1;
    public static final int FlowLayout_lineSpacing = 2;
    public static final int FlowLayout_verticalPadding = 3;

    private styleable() {}
  }
}
