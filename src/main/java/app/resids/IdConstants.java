/*
 * Holds one integer id constant, set once when the class loads.
 */
package app.resids;

public final class IdConstants {

  public static final int BUTTON_ID;

  static {
    BUTTON_ID = 2131362398;
  }
}
