package com.obraro.obraro;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.obraro.obraro.d60";

  public static final String BUILD_TYPE = "autobuild";

  public static final String FLAVOR = "d60";

  public static final int VERSION_CODE = 64;

  public static final String VERSION_NAME = "3.39.07";

  public static final boolean ENABLE_IM = true;

  public static final boolean ENABLE_FB_LOGIN = false;

  public static final boolean ENABLE_GOOGLE_LOGIN = false;

  public static final boolean ENABLE_ZALO_LOGIN = false;

  public static final boolean HIDE_PROMOTION = false;

  public static final boolean GET_AGENT_CODE = false;

  public static final boolean PUBLIC_AGENT = false;

  public static final boolean IS_CUSTOM_LOADING_VIEW = false;

  public static final boolean LOAD_CUSTOM_URL = true;

  public static final boolean SHOW_LOCALE_CHANGER = true;

  public static final boolean THEME_SWITCHER = false;

  public static final boolean CUSTOM_FISHING = true;

  public static final boolean CENTERIZE_LOGO = false;

  public static final boolean LOGIN_TOP_CONTAINER = false;

  public static final boolean LOGIN_PAGE_VIDEO_BACKGROUND = false;

  public static final boolean LOGIN_SPONSOR = false;

  public static final boolean SHOW_LOADING_PROGRESS = false;

  public static final boolean SHOW_LOADING_WEBVIEW = false;

  public static final boolean SHOW_LOADING_PROGRESS_BOTTOM = false;

  public static final String LINK_LOCALE = "chs";

  public static final boolean SHOW_LOADING_CENTER_IMAGE = false;

  public static final int HOME_INITIAL_POSITION = 2;

  public static final boolean USE_OPEN_INSTALL = false;

  public static final boolean JIGUANG = false;

  public static final String PUSH_KEY = "";

  public static final boolean DISPLAY_DIRECTORY_V1 = false;

  public static final boolean DISPLAY_HOME_V1 = false;

  public static final boolean USE_STAGING_DOMAIN = false;

  public static final boolean HIDE_HOME_NOTIFICATION = false;

  public static final boolean SPORT_GAME_CHOOSE_REQUEST_MOBILE_BEFORE_ENTER = false;

  public static final boolean WITHDRAW_EWALLET_TAB_ONLY = false;

  public static final boolean DEFAULT_NAVIGATE_TO_LOGIN = false;

  public static final boolean SPONSOR = false;

  public static final boolean HIDE_VIP_REBATES = false;

  public static final boolean ALLOW_VIP = false;

  public static final boolean SHOW_LOGO = false;

  public static final boolean HIDE_ALL_PROMOTION = false;

  public static final boolean OFFLINE_DEPOSIT = false;

  public static final String SPECIFIC_AGENT_CODE = "";

  public static final boolean FORCE_AUTO_TRANSFER_ON = false;

  public static final String USE_API_KEY = "";

  public static final boolean HIDE_LOGIN_AS_GUEST = false;

  public static final boolean IS_SEAMLESS = true;

  public static final com.obraro.object.AppTemplate APP_TEMPLATE = com.obraro.object.AppTemplate.V1;

  public static final boolean HIDE_PARTNERSHIP_VIP = false;

  public static final boolean HIDE_PARTNERSHIP_JOIN_US = false;

  public static final boolean SHOW_CHANGE_THEME_V2_BTN = false;

  public static final boolean IS_SHOW_BOBIPAY_INFO = false;

  public static final boolean CHECK_FASTEST_DOMAIN_API = true;

  public static final boolean USE_VARIETY_LOGO = false;

  public static final boolean USE_GIF_LOGO = false;

  public static final boolean USE_DARK_LOGO = false;

  public static final boolean HIDE_LOGIN_AGENT_CONTAINER = true;

  public static final boolean TEXT_BELOW_LOGO = false;

  public static final boolean LOGIN_ALIGN_CENTER = true;

  public static final boolean WITHDRAW_988_TAB = false;

  public static final boolean ENABLED_HOME_V3 = true;

  public static final boolean WITHDRAW_SPECIAL_TAB = false;

  public static final boolean GAME_VIEWTYPE_LONG = true;

  public static final com.obraro.object.LanguageList DEFAULT_LOCALE = com.obraro.object.LanguageList.CHS;

  public static final java.lang.String[] GP_RATE = new java.lang.String[] {"649971834001", "629085827501", "38712217599873024", "550820939001", "550323423302"};

  public static final com.obraro.object.LanguageList[] LOCALE_ARRAY = new com.obraro.object.LanguageList[] {com.obraro.object.LanguageList.CHS, com.obraro.object.LanguageList.ENG};

  public static final java.lang.String[] SPONSOR_URL = new java.lang.String[]{"https://sponsor-host.example/all/app/sponsor.html"};

  public static final com.obraro.object.ThemeList[] THEME_ARRAY = new com.obraro.object.ThemeList[] {com.obraro.object.ThemeList.BLUE};

  public static final java.lang.String THEME_COLOR = "blue";
}
