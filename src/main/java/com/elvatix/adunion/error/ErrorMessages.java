/*
 * Builds error texts by concatenation: "a.B" gives "ad platform not found: a.B".
 */
package com.elvatix.adunion.error;

/**
 * 联盟的错误文案
 */
public class ErrorMessages {

  /** The failure text for an ad SDK class that the host app does not hold. */
  public static String getPlatformNoAd(String className) {
    return "ad platform not found: " + className;
  }
}
