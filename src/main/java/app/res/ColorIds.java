/*
 * Holds six distinct public static int fields, none final, between 2131099670 in COLOR_6 and
 * 2131099703 in COLOR_4.
 */
package app.res;

public abstract class ColorIds {

	public static int COLOR_1 = 2131099671;
	public static int COLOR_2 = 2131099690;
	public static int COLOR_3 = 2131099702;
	public static int COLOR_4 = 2131099703;
	public static int COLOR_5 = 2131099689;
	public static int COLOR_6 = 2131099670;

}
