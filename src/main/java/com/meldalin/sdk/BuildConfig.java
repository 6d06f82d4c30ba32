package com.meldalin.sdk;

/**
 * Build settings of the sdk part (the file Gradle would generate).
 */
public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final boolean ENABLE_ENCRYPTION = true;
}
