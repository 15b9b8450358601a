// Stand-in for the GDT ad SDK (com.qq.e.*), which no registry here serves: a native ad size.
package com.qq.e.ads.nativ;

public class ADSize {
  final int width;
  final int height;

  public ADSize(int width, int height) {
    this.width = width;
    this.height = height;
  }
}
