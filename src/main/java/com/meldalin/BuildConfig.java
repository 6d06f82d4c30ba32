package com.meldalin;

/**
 * Build settings of the app (the file Gradle would generate). The server's address and the key its
 * requests are encrypted with are settings: the system properties meldalin.api and meldalin.key,
 * which the tests and the start command point at the server stand-in on this machine.
 */
public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "com.meldalin";
  public static final String FLAVOR = "whitefox";
  public static final int VERSION_CODE = 14;
  public static final String VERSION_NAME = "2.3";
  public static final String API_URL = System.getProperty("meldalin.api", "http://127.0.0.1:8080/");
  public static final String API_KEY = System.getProperty("meldalin.key", "meldalin-local");
}
