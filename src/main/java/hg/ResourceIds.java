/*
 * Holds three int resource identifiers as compile-time constants that javac inlines into readers.
 */
package hg;

// Resource identifiers.
public final class ResourceIds
{
	public static final int resourceA = 0x7f0b0002;
	public static final int resourceB = 0x7f0b001c;
	public static final int resourceC = 0x7f0b0028;
}
