/*
 * Four public int constants in sequence, each one above the one before.
 */
package app.resources;

public final class DrawableIds {
  public static final int firstId = 2130837538;

  public static final int secondId = 2130837539;

  public static final int thirdId = 2130837540;

  public static final int fourthId = 2130837541;
}
