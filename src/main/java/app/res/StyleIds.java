/*
 * Holds two public static int fields that are not final, so readers fetch them at run time.
 */
package app.res;

public abstract class StyleIds {

	public static int STYLE_1 = 2131755414;
	public static int STYLE_2 = 2131755402;

}
