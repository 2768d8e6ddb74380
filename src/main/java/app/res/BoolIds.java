/*
 * Holds seven distinct public static int fields, none final, from 2131034119 in BOOL_7 up to
 * 2131034135 in BOOL_1.
 */
package app.res;

public abstract class BoolIds {

	public static int BOOL_1 = 2131034135;
	public static int BOOL_2 = 2131034130;
	public static int BOOL_3 = 2131034132;
	public static int BOOL_4 = 2131034133;
	public static int BOOL_5 = 2131034134;
	public static int BOOL_6 = 2131034131;
	public static int BOOL_7 = 2131034119;

}
