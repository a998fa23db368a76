package com.lottiefiles.dotlottie.core;

public final class R {
  private R() {}

  public static final class attr {
    public static final int dotLottie_autoplay = 0x7f0403bc;
    public static final int dotLottie_backgroundColor = 0x7f0403bd;
    public static final int dotLottie_loop = 0x7f0403be;
    public static final int dotLottie_marker = 0x7f0403bf;
    public static final int dotLottie_playMode = 0x7f0403c0;
    public static final int dotLottie_speed = 0x7f0403c1;
    public static final int dotLottie_src = 0x7f0403c2;
    public static final int dotLottie_themeId = 0x7f0403c3;
    public static final int dotLottie_useFrameInterpolation = 0x7f0403c4;

    private attr() {}
  }

  public static final class id {
    public static final int normal = 0x7f0a08fb;
    public static final int reverse = 0x7f0a0a72;

    private id() {}
  }

  public static final class styleable {
    public static final int DotLottieAnimation_dotLottie_autoplay = 0;
    public static final int DotLottieAnimation_dotLottie_backgroundColor = 1;
    public static final int DotLottieAnimation_dotLottie_loop = 2;
    public static final int DotLottieAnimation_dotLottie_marker = 3;
    public static final int DotLottieAnimation_dotLottie_playMode = 4;
    public static final int DotLottieAnimation_dotLottie_speed = 5;
    public static final int DotLottieAnimation_dotLottie_src = 6;
    public static final int DotLottieAnimation_dotLottie_themeId = 7;
    public static final int DotLottieAnimation_dotLottie_useFrameInterpolation = 8;
    public static final int[] DotLottieAnimation = { 0x7f0403bc, 0x7f0403bd, 0x7f0403be, 0x7f0403bf, 0x7f0403c0, 0x7f0403c1, 0x7f0403c2, 0x7f0403c3, 0x7f0403c4 };

    private styleable() {}
  }
}
