/*
 * Groups three int flags, all set to zero, with three single-element attribute-id arrays; the
 * first two arrays hold the same value but are separate array objects.
 */
package app.resids;

public final class StyleableIds {

  public static final int FIRST_FLAG;

  public static final int SECOND_FLAG;

  public static final int THIRD_FLAG;

  public static final int[] STYLEABLE_ATTRS;

  public static final int[] STYLEABLE_ATTRS_ALT;

  public static final int[] STYLEABLE_ATTRS_LIST;

  static {
    FIRST_FLAG = 0;
    SECOND_FLAG = 0;
    THIRD_FLAG = 0;
    STYLEABLE_ATTRS = new int[] { 0x01010003 };
    STYLEABLE_ATTRS_ALT = new int[] { 0x01010003 };
    STYLEABLE_ATTRS_LIST = new int[] { 0x7f0401a7 };
  }
}
