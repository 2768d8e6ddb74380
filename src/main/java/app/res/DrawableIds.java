/*
 * Holds forty-one distinct public static int fields, none final, ranging from 2131230764 in
 * DRAWABLE_41 to 2131231045 in DRAWABLE_29 and declared out of numeric order.
 */
package app.res;

public abstract class DrawableIds {

	/**
	 * DRAWABLE_1, DRAWABLE_2 and DRAWABLE_14 hold the three consecutive numbers 2131230987 to
	 * 2131230989 yet are declared apart, so fields that are neighbours in value are not neighbours
	 * in the list.
	 */
	public static int DRAWABLE_1 = 2131230987;
	public static int DRAWABLE_2 = 2131230988;
	public static int DRAWABLE_3 = 2131231041;
	public static int DRAWABLE_4 = 2131231042;
	public static int DRAWABLE_5 = 2131231043;
	public static int DRAWABLE_6 = 2131231033;
	public static int DRAWABLE_7 = 2131231032;
	public static int DRAWABLE_8 = 2131230990;
	public static int DRAWABLE_9 = 2131230991;
	public static int DRAWABLE_10 = 2131231008;
	public static int DRAWABLE_11 = 2131231016;
	public static int DRAWABLE_12 = 2131231017;
	public static int DRAWABLE_13 = 2131231006;
	public static int DRAWABLE_14 = 2131230989;
	public static int DRAWABLE_15 = 2131230830;
	public static int DRAWABLE_16 = 2131230849;
	public static int DRAWABLE_17 = 2131230959;
	public static int DRAWABLE_18 = 2131230978;
	public static int DRAWABLE_19 = 2131230870;
	public static int DRAWABLE_20 = 2131230984;
	public static int DRAWABLE_21 = 2131230985;
	public static int DRAWABLE_22 = 2131230986;
	public static int DRAWABLE_23 = 2131230980;
	public static int DRAWABLE_24 = 2131230833;
	public static int DRAWABLE_25 = 2131230834;
	public static int DRAWABLE_26 = 2131230838;
	public static int DRAWABLE_27 = 2131230831;
	public static int DRAWABLE_28 = 2131230994;
	public static int DRAWABLE_29 = 2131231045;
	/**
	 * DRAWABLE_30 to DRAWABLE_41, except DRAWABLE_35, hold the eleven smallest values of the
	 * class, none above 2131230802.
	 */
	public static int DRAWABLE_30 = 2131230778;
	public static int DRAWABLE_31 = 2131230786;
	public static int DRAWABLE_32 = 2131230802;
	public static int DRAWABLE_33 = 2131230779;
	public static int DRAWABLE_34 = 2131230776;
	public static int DRAWABLE_35 = 2131230979;
	public static int DRAWABLE_36 = 2131230765;
	public static int DRAWABLE_37 = 2131230769;
	public static int DRAWABLE_38 = 2131230770;
	public static int DRAWABLE_39 = 2131230772;
	public static int DRAWABLE_40 = 2131230766;
	public static int DRAWABLE_41 = 2131230764;

}
