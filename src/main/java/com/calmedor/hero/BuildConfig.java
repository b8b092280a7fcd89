package com.calmedor.hero;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.talrovio.xsqcs.mi";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "p_1756374861757432";
  public static final int VERSION_CODE = 7415;
  public static final String VERSION_NAME = "0.7.415";
}
