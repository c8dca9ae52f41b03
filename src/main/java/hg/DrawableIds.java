package hg;

// Resource identifiers of four consecutive resources.
public final class DrawableIds
{
	/**
	 * These are compile-time constants, so callers hold copies of them. Rebuild callers after
	 * changing a value.
	 */
	public static final int drawableA = 0x7f02001e;
	public static final int drawableB = 0x7f02001f;
	public static final int drawableC = 0x7f020020;
	/**
	 * The four values step by exactly one: 0x7f02001e + 3 == 0x7f020021.
	 */
	public static final int drawableD = 0x7f020021;
}
