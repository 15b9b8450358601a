/*
 * Pairs the app id and position id an ad load needs; both fields stay public and mutable.
 */
package com.elvatix.adunion.core.data;

/**
 * 广告平台的应用id与广告位id
 */
public class PlatformData {
  public String appId;
  public String positionId;

  public PlatformData(String appId, String positionId) {
    this.appId = appId;
    this.positionId = positionId;
  }
}
