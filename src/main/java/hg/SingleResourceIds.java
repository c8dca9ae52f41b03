/*
 * Holds one int resource identifier as a compile-time constant that javac inlines into readers.
 */
package hg;

// Resource identifier.
public final class SingleResourceIds
{
	public static final int resourceA = 0x7f110002;
}
