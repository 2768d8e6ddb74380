/*
 * Keeps two kinds of shared lookup data as public static fields with no behaviour. The first kind
 * is two hundred int fields, ATTR_1 to ATTR_200, holding small whole numbers from 0 to 124. The
 * second is forty-two int arrays, STYLEABLE_1 to STYLEABLE_42, holding much larger values. Nothing
 * in the class links a given ATTR field to a given array, and no method here reads or writes any
 * of them, so their meaning comes entirely from the code that reads them. Every field starts with
 * the value written here when the class is initialised and keeps it unless other code assigns to
 * it.
 */
package app.res;

/**
 * Declared abstract with no abstract members and no explicit constructor, so it cannot be created
 * with new, though a subclass could still be declared. The class serves only as a holder for
 * static fields. The first read of any one field initialises the whole class, which runs every
 * initialiser below in textual order and allocates all forty-two arrays together.
 */
public abstract class StyleableIds {

	/**
	 * With no initialiser this field holds 0, the int default, as do ATTR_22, ATTR_26, ATTR_37,
	 * ATTR_38, ATTR_53, ATTR_56, ATTR_64, ATTR_69, ATTR_78, ATTR_89, ATTR_93, ATTR_99, ATTR_100,
	 * ATTR_108, ATTR_110, ATTR_116, ATTR_132, ATTR_140, ATTR_151, ATTR_161, ATTR_180, ATTR_195 and
	 * ATTR_196.
	 */
	public static int ATTR_1;
	/**
	 * Every field here is public static but not final, so none is a compile-time constant. javac
	 * does not copy the values into classes that read them, so each read fetches the current field
	 * at run time. Any code may assign a new value, and a switch cannot use these fields as case
	 * labels.
	 */
	public static int ATTR_2 = 2;
	public static int ATTR_3 = 3;
	public static int ATTR_4 = 4;
	/**
	 * Values repeat freely across fields: ATTR_5, ATTR_20, ATTR_55, ATTR_73 and ATTR_82 all hold
	 * 1. A number read from one of these fields therefore cannot be mapped back to a single field,
	 * and two fields comparing equal only means their numbers match.
	 */
	public static int ATTR_5 = 1;
	public static int ATTR_6 = 8;
	public static int ATTR_7 = 13;
	public static int ATTR_8 = 15;
	public static int ATTR_9 = 14;
	public static int ATTR_10 = 17;
	public static int ATTR_11 = 18;
	public static int ATTR_12 = 19;
	public static int ATTR_13 = 16;
	public static int ATTR_14 = 9;
	public static int ATTR_15 = 10;
	public static int ATTR_16 = 12;
	public static int ATTR_17 = 5;
	public static int ATTR_18 = 6;
	public static int ATTR_19 = 7;
	public static int ATTR_20 = 1;
	public static int ATTR_21 = 2;
	public static int ATTR_22;
	public static int ATTR_23 = 8;
	public static int ATTR_24 = 22;
	public static int ATTR_25 = 20;
	public static int ATTR_26;
	public static int ATTR_27 = 2;
	public static int ATTR_28 = 4;
	public static int ATTR_29 = 5;
	public static int ATTR_30 = 7;
	public static int ATTR_31 = 3;
	public static int ATTR_32 = 5;
	public static int ATTR_33 = 6;
	public static int ATTR_34 = 8;
	public static int ATTR_35 = 7;
	public static int ATTR_36 = 3;
	public static int ATTR_37;
	public static int ATTR_38;
	public static int ATTR_39 = 5;
	public static int ATTR_40 = 15;
	public static int ATTR_41 = 21;
	public static int ATTR_42 = 23;
	public static int ATTR_43 = 24;
	public static int ATTR_44 = 25;
	public static int ATTR_45 = 22;
	public static int ATTR_46 = 27;
	public static int ATTR_47 = 28;
	public static int ATTR_48 = 26;
	public static int ATTR_49 = 18;
	public static int ATTR_50 = 16;
	public static int ATTR_51 = 17;
	public static int ATTR_52 = 20;
	public static int ATTR_53;
	public static int ATTR_54 = 2;
	public static int ATTR_55 = 1;
	public static int ATTR_56;
	public static int ATTR_57 = 4;
	public static int ATTR_58 = 10;
	public static int ATTR_59 = 12;
	public static int ATTR_60 = 13;
	public static int ATTR_61 = 14;
	public static int ATTR_62 = 11;
	public static int ATTR_63 = 2;
	public static int ATTR_64;
	public static int ATTR_65 = 11;
	public static int ATTR_66 = 8;
	public static int ATTR_67 = 14;
	public static int ATTR_68 = 16;
	public static int ATTR_69;
	public static int ATTR_70 = 2;
	public static int ATTR_71 = 3;
	public static int ATTR_72 = 4;
	public static int ATTR_73 = 1;
	public static int ATTR_74 = 10;
	public static int ATTR_75 = 12;
	public static int ATTR_76 = 13;
	public static int ATTR_77 = 9;
	public static int ATTR_78;
	public static int ATTR_79 = 2;
	public static int ATTR_80 = 10;
	public static int ATTR_81 = 11;
	public static int ATTR_82 = 1;
	public static int ATTR_83 = 13;
	public static int ATTR_84 = 14;
	public static int ATTR_85 = 12;
	public static int ATTR_86 = 1;
	public static int ATTR_87 = 2;
	public static int ATTR_88 = 3;
	public static int ATTR_89;
	public static int ATTR_90 = 6;
	public static int ATTR_91 = 7;
	public static int ATTR_92 = 4;
	public static int ATTR_93;
	public static int ATTR_94 = 1;
	public static int ATTR_95 = 1;
	public static int ATTR_96 = 11;
	public static int ATTR_97 = 21;
	public static int ATTR_98 = 1;
	public static int ATTR_99;
	public static int ATTR_100;
	public static int ATTR_101 = 1;
	public static int ATTR_102 = 3;
	public static int ATTR_103 = 4;
	public static int ATTR_104 = 2;
	public static int ATTR_105 = 1;
	public static int ATTR_106 = 3;
	public static int ATTR_107 = 2;
	public static int ATTR_108;
	public static int ATTR_109 = 19;
	public static int ATTR_110;
	public static int ATTR_111 = 2;
	public static int ATTR_112 = 29;
	public static int ATTR_113 = 7;
	public static int ATTR_114 = 8;
	public static int ATTR_115 = 5;
	public static int ATTR_116;
	public static int ATTR_117 = 3;
	public static int ATTR_118 = 4;
	public static int ATTR_119 = 6;
	public static int ATTR_120 = 2;
	public static int ATTR_121 = 9;
	public static int ATTR_122 = 1;
	public static int ATTR_123 = 15;
	public static int ATTR_124 = 5;
	public static int ATTR_125 = 5;
	public static int ATTR_126 = 6;
	public static int ATTR_127 = 7;
	public static int ATTR_128 = 4;
	public static int ATTR_129 = 3;
	public static int ATTR_130 = 1;
	public static int ATTR_131 = 3;
	public static int ATTR_132;
	public static int ATTR_133 = 1;
	public static int ATTR_134 = 2;
	public static int ATTR_135 = 1;
	public static int ATTR_136 = 2;
	public static int ATTR_137 = 3;
	public static int ATTR_138 = 4;
	public static int ATTR_139 = 5;
	public static int ATTR_140;
	public static int ATTR_141 = 1;
	public static int ATTR_142 = 2;
	public static int ATTR_143 = 3;
	public static int ATTR_144 = 8;
	public static int ATTR_145 = 13;
	public static int ATTR_146 = 17;
	public static int ATTR_147 = 18;
	public static int ATTR_148 = 14;
	public static int ATTR_149 = 1;
	/**
	 * ATTR_150 starts the only run of large values. Together with ATTR_155 to ATTR_164 (except
	 * ATTR_161, which holds 0) and ATTR_189, it covers each number from 114 to 124 exactly once,
	 * the top of the class's range. ATTR_187 = 84 stands alone below them, and every other field
	 * holds 29 or less.
	 */
	public static int ATTR_150 = 114;
	public static int ATTR_151;
	public static int ATTR_152 = 11;
	public static int ATTR_153 = 12;
	public static int ATTR_154 = 9;
	public static int ATTR_155 = 118;
	public static int ATTR_156 = 120;
	public static int ATTR_157 = 121;
	public static int ATTR_158 = 122;
	public static int ATTR_159 = 119;
	public static int ATTR_160 = 124;
	public static int ATTR_161;
	public static int ATTR_162 = 115;
	public static int ATTR_163 = 116;
	public static int ATTR_164 = 117;
	public static int ATTR_165 = 2;
	public static int ATTR_166 = 3;
	public static int ATTR_167 = 4;
	public static int ATTR_168 = 1;
	public static int ATTR_169 = 6;
	public static int ATTR_170 = 7;
	public static int ATTR_171 = 5;
	public static int ATTR_172 = 4;
	public static int ATTR_173 = 5;
	public static int ATTR_174 = 6;
	public static int ATTR_175 = 3;
	public static int ATTR_176 = 15;
	public static int ATTR_177 = 26;
	public static int ATTR_178 = 28;
	public static int ATTR_179 = 27;
	public static int ATTR_180;
	public static int ATTR_181 = 20;
	public static int ATTR_182 = 22;
	public static int ATTR_183 = 25;
	public static int ATTR_184 = 17;
	public static int ATTR_185 = 15;
	public static int ATTR_186 = 2;
	public static int ATTR_187 = 84;
	public static int ATTR_188 = 10;
	public static int ATTR_189 = 123;
	public static int ATTR_190 = 10;
	public static int ATTR_191 = 13;
	public static int ATTR_192 = 14;
	public static int ATTR_193 = 12;
	public static int ATTR_194 = 9;
	public static int ATTR_195;
	public static int ATTR_196;
	public static int ATTR_197 = 2;
	public static int ATTR_198 = 3;
	public static int ATTR_199 = 7;
	public static int ATTR_200 = 1;
	/**
	 * Every array, including this one with 29 entries, lists its values in strictly ascending
	 * order with no repeat inside one array. The values fall in two bands, and those from 16842752
	 * to 16844165 always come before those from 2130903040 upward. A new value has to go in at its
	 * sorted place to keep that order.
	 */
	public static int[] STYLEABLE_1 = {2130903092, 2130903099, 2130903100, 2130903235, 2130903236, 2130903237, 2130903238, 2130903239, 2130903240, 2130903266, 2130903275, 2130903276, 2130903295, 2130903353, 2130903359, 2130903365, 2130903366, 2130903368, 2130903380, 2130903393, 2130903443, 2130903475, 2130903494, 2130903498, 2130903499, 2130903569, 2130903572, 2130903644, 2130903654};
	/**
	 * The field holds a reference to a mutable array, so any code can replace the array outright
	 * or overwrite one element. Because the one array object is shared, such a change is seen by
	 * every other reader. Its single value 16842931 is also the first element of STYLEABLE_25,
	 * which is a separate array.
	 */
	public static int[] STYLEABLE_2 = {16842931};
	public static int[] STYLEABLE_3 = {16843071};
	/**
	 * An empty array, not null: its length is 0, a loop over it runs no times, and reading index 0
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public static int[] STYLEABLE_4 = new int[0];
	public static int[] STYLEABLE_5 = {2130903092, 2130903099, 2130903191, 2130903353, 2130903572, 2130903654};
	public static int[] STYLEABLE_6 = {2130903313, 2130903381};
	public static int[] STYLEABLE_7 = {16842994, 2130903140, 2130903141, 2130903432, 2130903433, 2130903472, 2130903537, 2130903539};
	/**
	 * STYLEABLE_35 holds the same six values in the same order but as a separate object. So ==
	 * between the two is false while Arrays.equals is true, and writing into one leaves the other
	 * unchanged.
	 */
	public static int[] STYLEABLE_8 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
	/**
	 * The value 16843161 also appears in STYLEABLE_10 and STYLEABLE_36, so finding a value does
	 * not tell which array it came from.
	 */
	public static int[] STYLEABLE_9 = {16842960, 16843161};
	public static int[] STYLEABLE_10 = {16843161, 16843849, 16843850, 16843851};
	public static int[] STYLEABLE_11 = {16843033, 2130903549, 2130903642, 2130903643};
	public static int[] STYLEABLE_12 = {16843074, 2130903639, 2130903640, 2130903641};
	public static int[] STYLEABLE_13 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
	public static int[] STYLEABLE_14 = {16842804, 2130903087, 2130903088, 2130903089, 2130903090, 2130903091, 2130903280, 2130903281, 2130903282, 2130903283, 2130903285, 2130903286, 2130903287, 2130903288, 2130903336, 2130903339, 2130903347, 2130903411, 2130903426, 2130903604, 2130903631};
	/**
	 * The longest array: its first two values come from the lower band and all the rest from the
	 * upper. Runs such as 2130903040 to 2130903052 hold consecutive numbers, but gaps like the
	 * absent 2130903053 show that the upper band here is not contiguous.
	 */
	public static int[] STYLEABLE_15 = {16842839, 16842926, 2130903040, 2130903041, 2130903042, 2130903043, 2130903044, 2130903045, 2130903046, 2130903047, 2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903054, 2130903055, 2130903056, 2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064, 2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903074, 2130903075, 2130903076, 2130903077, 2130903078, 2130903086, 2130903118, 2130903133, 2130903134, 2130903135, 2130903136, 2130903137, 2130903143, 2130903144, 2130903155, 2130903162, 2130903197, 2130903198, 2130903199, 2130903200, 2130903201, 2130903202, 2130903203, 2130903210, 2130903211, 2130903218, 2130903247, 2130903272, 2130903273, 2130903274, 2130903277, 2130903279, 2130903290, 2130903291, 2130903292, 2130903293, 2130903294, 2130903365, 2130903379, 2130903428, 2130903429, 2130903430, 2130903431, 2130903434, 2130903435, 2130903436, 2130903437, 2130903438, 2130903439, 2130903440, 2130903441, 2130903442, 2130903484, 2130903485, 2130903486, 2130903493, 2130903495, 2130903510, 2130903512, 2130903513, 2130903514, 2130903524, 2130903525, 2130903526, 2130903527, 2130903546, 2130903547, 2130903576, 2130903615, 2130903617, 2130903618, 2130903619, 2130903621, 2130903622, 2130903623, 2130903624, 2130903627, 2130903628, 2130903656, 2130903657, 2130903658, 2130903659, 2130903667, 2130903669, 2130903670, 2130903671, 2130903672, 2130903673, 2130903674, 2130903675, 2130903676, 2130903677, 2130903678};
	public static int[] STYLEABLE_16 = {2130903079};
	public static int[] STYLEABLE_17 = {16843173, 16843551, 2130903080};
	public static int[] STYLEABLE_18 = {16843015, 2130903138, 2130903145, 2130903146};
	public static int[] STYLEABLE_19 = {2130903084, 2130903085, 2130903106, 2130903196, 2130903284, 2130903350, 2130903545, 2130903635};
	public static int[] STYLEABLE_20 = {2130903340, 2130903341, 2130903342, 2130903343, 2130903344, 2130903345};
	public static int[] STYLEABLE_21 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903338, 2130903346, 2130903347, 2130903348, 2130903664};
	public static int[] STYLEABLE_22 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
	public static int[] STYLEABLE_23 = {16843173, 16844052};
	public static int[] STYLEABLE_24 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130903276, 2130903278, 2130903469, 2130903534};
	public static int[] STYLEABLE_25 = {16842931, 16842996, 16842997, 16843137};
	public static int[] STYLEABLE_26 = {16843436, 16843437};
	public static int[] STYLEABLE_27 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
	public static int[] STYLEABLE_28 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130903053, 2130903071, 2130903073, 2130903081, 2130903234, 2130903374, 2130903375, 2130903478, 2130903533, 2130903660};
	public static int[] STYLEABLE_29 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903496, 2130903567};
	public static int[] STYLEABLE_30 = {16843126, 16843465, 2130903479};
	public static int[] STYLEABLE_31 = {2130903556};
	public static int[] STYLEABLE_32 = {2130903480, 2130903483};
	public static int[] STYLEABLE_33 = {16842970, 16843039, 16843296, 16843364, 2130903184, 2130903233, 2130903271, 2130903351, 2130903376, 2130903412, 2130903508, 2130903509, 2130903522, 2130903523, 2130903568, 2130903573, 2130903668};
	public static int[] STYLEABLE_34 = {16842930, 16843126, 16843131, 16843362, 2130903494};
	public static int[] STYLEABLE_35 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
	public static int[] STYLEABLE_36 = {16843161};
	public static int[] STYLEABLE_37 = {16843044, 16843045, 16843074, 2130903536, 2130903548, 2130903574, 2130903575, 2130903577, 2130903636, 2130903637, 2130903638, 2130903661, 2130903662, 2130903663};
	public static int[] STYLEABLE_38 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130903339, 2130903347, 2130903604, 2130903631};
	public static int[] STYLEABLE_39 = {16842927, 16843072, 2130903139, 2130903192, 2130903193, 2130903235, 2130903236, 2130903237, 2130903238, 2130903239, 2130903240, 2130903443, 2130903444, 2130903466, 2130903470, 2130903473, 2130903474, 2130903494, 2130903569, 2130903570, 2130903571, 2130903644, 2130903646, 2130903647, 2130903648, 2130903649, 2130903650, 2130903651, 2130903652, 2130903653};
	public static int[] STYLEABLE_40 = {16842752, 16842970, 2130903481, 2130903482, 2130903633};
	public static int[] STYLEABLE_41 = {16842964, 2130903101, 2130903102};
	/**
	 * The last field initialised; once this line runs, class initialisation is complete and every
	 * field above holds its written value.
	 */
	public static int[] STYLEABLE_42 = {16842960, 16842994, 16842995};

}
