/*
 * Holds a single integer resource id, assigned once in a static initializer.
 */
package app.compat;

public final class ResourceIds {
  public static final int RESOURCE_ID;

  static {
    RESOURCE_ID = 2131230825;
  }
}
