/*
 * Four public int constants, each one above the previous.
 */
package app.resources;

public final class AttrIds {
  public static final int firstId = 2130772002;

  public static final int secondId = 2130772003;

  public static final int thirdId = 2130772004;

  public static final int fourthId = 2130772005;
}
