/*
 * Holds nineteen distinct public static int values, none final, all between 2131427328 and
 * 2131427438.
 */
package app.res;

public abstract class IdIds {

	/**
	 * Declaration order is not numeric order: ID_19 holds the smallest value and ID_3 the largest,
	 * so no value follows from its neighbour's.
	 */
	public static int ID_1 = 2131427346;
	public static int ID_2 = 2131427352;
	public static int ID_3 = 2131427438;
	public static int ID_4 = 2131427353;
	public static int ID_5 = 2131427349;
	public static int ID_6 = 2131427350;
	public static int ID_7 = 2131427351;
	public static int ID_8 = 2131427347;
	public static int ID_9 = 2131427342;
	public static int ID_10 = 2131427344;
	public static int ID_11 = 2131427345;
	public static int ID_12 = 2131427343;
	public static int ID_13 = 2131427341;
	public static int ID_14 = 2131427330;
	public static int ID_15 = 2131427333;
	public static int ID_16 = 2131427339;
	public static int ID_17 = 2131427340;
	public static int ID_18 = 2131427331;
	public static int ID_19 = 2131427328;

}
