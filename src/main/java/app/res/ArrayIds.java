/*
 * Holds one public static int field, ARRAY_1, which any code may reassign.
 */
package app.res;

public abstract class ArrayIds {

	public static int ARRAY_1 = 2130968576;

}
