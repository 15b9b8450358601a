/*
 * Class.forName also initialises, so a class whose initialiser fails counts as absent too.
 */
package com.elvatix.library.util;

public class ClassUtils {

  public static boolean isClassNotExists(String className) {
    try {
      Class.forName(className);
      return false;
    } catch (ClassNotFoundException | LinkageError e) {
      return true;
    }
  }
}
