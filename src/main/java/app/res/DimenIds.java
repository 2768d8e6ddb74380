/*
 * Holds forty-six distinct public static int fields, none final. Their values run from 2131165190
 * in DIMEN_46 to 2131165274 in DIMEN_11 but are declared out of numeric order, so no field's value
 * can be worked out from its place in the list.
 */
package app.res;

public abstract class DimenIds {

	/**
	 * DIMEN_1 to DIMEN_19 all hold 2131165248 or more. DIMEN_33 and DIMEN_34 are the only later
	 * fields back in that range; every other field from DIMEN_20 on lies below it.
	 */
	public static int DIMEN_1 = 2131165248;
	public static int DIMEN_2 = 2131165254;
	public static int DIMEN_3 = 2131165266;
	public static int DIMEN_4 = 2131165267;
	public static int DIMEN_5 = 2131165270;
	public static int DIMEN_6 = 2131165271;
	public static int DIMEN_7 = 2131165268;
	public static int DIMEN_8 = 2131165265;
	public static int DIMEN_9 = 2131165264;
	public static int DIMEN_10 = 2131165273;
	public static int DIMEN_11 = 2131165274;
	public static int DIMEN_12 = 2131165272;
	public static int DIMEN_13 = 2131165256;
	public static int DIMEN_14 = 2131165257;
	public static int DIMEN_15 = 2131165260;
	public static int DIMEN_16 = 2131165261;
	public static int DIMEN_17 = 2131165263;
	public static int DIMEN_18 = 2131165259;
	public static int DIMEN_19 = 2131165255;
	public static int DIMEN_20 = 2131165209;
	public static int DIMEN_21 = 2131165217;
	public static int DIMEN_22 = 2131165220;
	public static int DIMEN_23 = 2131165221;
	public static int DIMEN_24 = 2131165219;
	public static int DIMEN_25 = 2131165245;
	public static int DIMEN_26 = 2131165246;
	public static int DIMEN_27 = 2131165247;
	public static int DIMEN_28 = 2131165244;
	public static int DIMEN_29 = 2131165211;
	public static int DIMEN_30 = 2131165214;
	public static int DIMEN_31 = 2131165216;
	public static int DIMEN_32 = 2131165210;
	public static int DIMEN_33 = 2131165258;
	public static int DIMEN_34 = 2131165269;
	public static int DIMEN_35 = 2131165200;
	public static int DIMEN_36 = 2131165206;
	public static int DIMEN_37 = 2131165207;
	public static int DIMEN_38 = 2131165205;
	public static int DIMEN_39 = 2131165199;
	public static int DIMEN_40 = 2131165233;
	public static int DIMEN_41 = 2131165192;
	public static int DIMEN_42 = 2131165194;
	public static int DIMEN_43 = 2131165197;
	public static int DIMEN_44 = 2131165198;
	public static int DIMEN_45 = 2131165193;
	public static int DIMEN_46 = 2131165190;

}
