/*
 * Reruns every inherited test with printing on; each fresh instance sets the flag in its
 * constructor.
 */
package com.elvatix.adunion;

/**
 * Runs each ad kind's job in an Activity as an app would (the jobs of AdsTest) and prints every
 * listener callback: mvn -q test -Dtest=Example
 */
public class Example extends AdsTest {

  public Example() {
    recorder.print = true;
  }
}
