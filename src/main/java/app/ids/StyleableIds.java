/*
 * Holds two kinds of fixed int tables as static fields: index fields with values from 0 to 49, and
 * int arrays whose entries run in ascending order without repeats. An index field only means
 * something as a position into an array long enough to contain it, so one field picks the array
 * and another picks the entry. Nothing here pairs them or checks bounds. The class is abstract
 * with only static members, so everything is reached through the class name and built once, when
 * the class is initialized.
 */
package app.ids;

/** Styleable attribute arrays and the attribute indices within them. */

public abstract class StyleableIds {

/**
 * These index fields are not final, so they are not compile-time constants: readers get the value
 * at run time, a change here reaches them without recompiling them, and the fields cannot serve as
 * switch case labels. Many fields share a value, so a value alone never tells which array it
 * belongs to.
 */
public static int styleIndex01 = 11;
public static int styleIndex02 = 13;
public static int styleIndex03 = 14;
public static int styleIndex04 = 15;
public static int styleIndex05 = 12;
public static int styleIndex06 = 10;
public static int styleIndex07 = 7;
public static int styleIndex08 = 2;
public static int styleIndex09 = 4;
public static int styleIndex10 = 3;
public static int styleIndex11 = 6;
public static int styleIndex12 = 7;
public static int styleIndex13 = 8;
public static int styleIndex14 = 5;
public static int styleIndex15 = 8;
public static int styleIndex16 = 1;
public static int styleIndex17 = 5;
/**
 * A zero index selects the first entry of any non-empty array; against the empty styleIds03 every
 * index, zero included, throws ArrayIndexOutOfBoundsException.
 */
public static int styleIndex18 = 0;
public static int styleIndex19 = 1;
public static int styleIndex20 = 0;
public static int styleIndex21 = 1;
public static int styleIndex22 = 0;
public static int styleIndex23 = 9;
public static int styleIndex24 = 1;
public static int styleIndex25 = 3;
public static int styleIndex26 = 4;
public static int styleIndex27 = 6;
public static int styleIndex28 = 2;
public static int styleIndex29 = 18;
public static int styleIndex30 = 19;
public static int styleIndex31 = 1;
public static int styleIndex32 = 3;
public static int styleIndex33 = 4;
public static int styleIndex34 = 2;
public static int styleIndex35 = 6;
public static int styleIndex36 = 7;
public static int styleIndex37 = 8;
public static int styleIndex38 = 5;
public static int styleIndex39 = 0;
public static int styleIndex40 = 12;
public static int styleIndex41 = 3;
public static int styleIndex42 = 5;
public static int styleIndex43 = 6;
public static int styleIndex44 = 7;
public static int styleIndex45 = 4;
public static int styleIndex46 = 9;
public static int styleIndex47 = 10;
public static int styleIndex48 = 8;
public static int styleIndex49 = 0;
public static int styleIndex50 = 14;
public static int styleIndex51 = 2;
public static int styleIndex52 = 15;
public static int styleIndex53 = 16;
public static int styleIndex54 = 18;
public static int styleIndex55 = 17;
public static int styleIndex56 = 12;
public static int styleIndex57 = 13;
public static int styleIndex58 = 14;
public static int styleIndex59 = 6;
public static int styleIndex60 = 8;
public static int styleIndex61 = 9;
public static int styleIndex62 = 10;
public static int styleIndex63 = 7;
/**
 * From 30 upward an index fits only arrays of at least 31 entries, and here that means styleIds75
 * (40 entries), styleIds63 (50) and styleIds16 (125); styleIds65, with its 30 entries, stops at
 * index 29.
 */
public static int styleIndex64 = 30;
public static int styleIndex65 = 34;
public static int styleIndex66 = 37;
public static int styleIndex67 = 38;
public static int styleIndex68 = 39;
public static int styleIndex69 = 36;
public static int styleIndex70 = 40;
public static int styleIndex71 = 42;
public static int styleIndex72 = 35;
public static int styleIndex73 = 32;
public static int styleIndex74 = 33;
/**
 * 48 lies past the end of styleIds75, whose last position is 39, so only styleIds63 and styleIds16
 * are long enough for it.
 */
public static int styleIndex75 = 48;
public static int styleIndex76 = 0;
public static int styleIndex77 = 1;
/**
 * 49 is the largest index here and is exactly the last position of styleIds63, since 50 entries
 * occupy positions 0 to 49.
 */
public static int styleIndex78 = 49;
public static int styleIndex79 = 46;
public static int styleIndex80 = 47;
public static int styleIndex81 = 45;
public static int styleIndex82 = 22;
public static int styleIndex83 = 24;
public static int styleIndex84 = 25;
public static int styleIndex85 = 26;
public static int styleIndex86 = 23;
public static int styleIndex87 = 28;
public static int styleIndex88 = 29;
public static int styleIndex89 = 27;
public static int styleIndex90 = 19;
public static int styleIndex91 = 20;
public static int styleIndex92 = 0;
/**
 * Holds the same value as styleIndex92 just above; equal values say nothing about which array a
 * field is meant for.
 */
public static int styleIndex189 = 0;
public static int styleIndex93 = 2;
public static int styleIndex94 = 3;
public static int styleIndex95 = 4;
public static int styleIndex96 = 6;
public static int styleIndex97 = 7;
public static int styleIndex98 = 8;
public static int styleIndex99 = 5;
public static int styleIndex100 = 1;
public static int styleIndex101 = 3;
public static int styleIndex102 = 4;
public static int styleIndex103 = 5;
public static int styleIndex104 = 2;
public static int styleIndex105 = 0;
public static int styleIndex106 = 9;
public static int styleIndex107 = 1;
public static int styleIndex108 = 2;
public static int styleIndex109 = 1;
public static int styleIndex110 = 0;
public static int styleIndex111 = 9;
public static int styleIndex112 = 0;
public static int styleIndex113 = 14;
public static int styleIndex114 = 2;
public static int styleIndex115 = 1;
public static int styleIndex116 = 1;
public static int styleIndex117 = 0;
public static int styleIndex118 = 1;
public static int styleIndex119 = 3;
public static int styleIndex120 = 4;
public static int styleIndex121 = 11;
public static int styleIndex122 = 3;
public static int styleIndex123 = 4;
public static int styleIndex124 = 1;
public static int styleIndex125 = 0;
public static int styleIndex126 = 2;
public static int styleIndex127 = 41;
public static int styleIndex128 = 31;
public static int styleIndex129 = 5;
public static int styleIndex130 = 2;
public static int styleIndex131 = 21;
public static int styleIndex132 = 1;
public static int styleIndex133 = 0;
public static int styleIndex134 = 3;
public static int styleIndex135 = 4;
public static int styleIndex136 = 7;
public static int styleIndex137 = 8;
public static int styleIndex138 = 5;
public static int styleIndex139 = 2;
public static int styleIndex140 = 0;
public static int styleIndex141 = 15;
public static int styleIndex142 = 17;
public static int styleIndex143 = 13;
public static int styleIndex144 = 19;
public static int styleIndex145 = 20;
public static int styleIndex146 = 21;
public static int styleIndex147 = 18;
public static int styleIndex148 = 10;
public static int styleIndex149 = 11;
public static int styleIndex150 = 12;
public static int styleIndex151 = 9;
public static int styleIndex152 = 6;
public static int styleIndex153 = 7;
public static int styleIndex154 = 9;
public static int styleIndex155 = 5;
public static int styleIndex156 = 34;
public static int styleIndex157 = 1;
public static int styleIndex158 = 2;
public static int styleIndex159 = 3;
public static int styleIndex160 = 0;
public static int styleIndex161 = 5;
public static int styleIndex162 = 4;
public static int styleIndex163 = 38;
/**
 * 39 is the last valid position of styleIds75, which has 40 entries; one more would step past its
 * end.
 */
public static int styleIndex164 = 39;
public static int styleIndex165 = 35;
public static int styleIndex166 = 0;
public static int styleIndex167 = 0;
public static int styleIndex168 = 28;
public static int styleIndex169 = 29;
public static int styleIndex170 = 30;
public static int styleIndex171 = 27;
public static int styleIndex172 = 32;
public static int styleIndex173 = 33;
public static int styleIndex174 = 31;
public static int styleIndex175 = 23;
public static int styleIndex176 = 24;
public static int styleIndex177 = 25;
public static int styleIndex178 = 22;
public static int styleIndex179 = 0;
public static int styleIndex180 = 1;
public static int styleIndex181 = 2;
public static int styleIndex182 = 0;
public static int styleIndex183 = 8;
public static int styleIndex184 = 6;
public static int styleIndex185 = 16;
public static int styleIndex186 = 37;
public static int styleIndex187 = 1;
public static int styleIndex188 = 26;
/**
 * 29 entries, so valid positions are 0 to 28. Its first two values also open styleIds04 at
 * positions 0 and 1. Its run 2130903235 to 2130903240 sits at positions 3 to 8 here but at 5 to 10
 * in styleIds65, so an index that reaches a value in one array cannot be reused for the same value
 * in another. Inserting a value shifts every later position, so any index field that pointed past
 * the insertion point would then select a different entry.
 */
public static int[] styleIds01 = new int[] { 
2130903092, 
2130903099, 
2130903100, 
2130903235, 
2130903236, 
2130903237, 
2130903238, 
2130903239, 
2130903240, 
2130903266, 
2130903275, 
2130903276, 
2130903295, 
2130903353, 
2130903359, 
2130903365, 
2130903366, 
2130903368, 
2130903380, 
2130903393, 
2130903443, 
2130903475, 
2130903494, 
2130903498, 
2130903499, 
2130903569, 
2130903572, 
2130903644, 
2130903654 };
/**
 * Each array field holds a reference to one shared array object, so writing to an element here
 * changes what every reader sees. This one has a single entry, so only index 0 is valid.
 */
public static int[] styleIds02 = new int[] { 
16842931 };
public static int[] styleIds70 = new int[] { 
16843071 };
/**
 * Has length zero: a loop over it runs no times, and any index read from it throws
 * ArrayIndexOutOfBoundsException.
 */
public static int[] styleIds03 = new int[] {  };
/**
 * Six entries, positions 0 to 5. It shares its first two values, 2130903092 and 2130903099, with
 * styleIds01 at the same positions, but 2130903353 is position 3 here and 13 there.
 */
public static int[] styleIds04 = new int[] { 
2130903092, 
2130903099, 
2130903191, 
2130903353, 
2130903572, 
2130903654 };
public static int[] styleIds05 = new int[] { 
2130903313, 
2130903381 };
public static int[] styleIds06 = new int[] { 
16842994, 
2130903140, 
2130903141, 
2130903432, 
2130903433, 
2130903472, 
2130903537, 
2130903539 };
/**
 * Holds the same six values in the same order as styleIds56, yet the two are separate array
 * objects, so changing an element of one leaves the other as it was.
 */
public static int[] styleIds07 = new int[] { 
16843036, 
16843156, 
16843157, 
16843158, 
16843532, 
16843533 };
public static int[] styleIds08 = new int[] { 
16842960, 
16843161 };
public static int[] styleIds09 = new int[] { 
16843161, 
16843849, 
16843850, 
16843851 };
public static int[] styleIds10 = new int[] { 
16842964, 
16843919, 
16844096, 
2130903295, 
2130903314, 
2130903424, 
2130903425, 
2130903563 };
public static int[] styleIds71 = new int[] { 
2130903557, 
2130903558, 
2130903560, 
2130903561 };
public static int[] styleIds11 = new int[] { 
2130903422, 
2130903423 };
public static int[] styleIds12 = new int[] { 
16843033, 
2130903549, 
2130903642, 
2130903643 };
public static int[] styleIds13 = new int[] { 
16843074, 
2130903639, 
2130903640, 
2130903641 };
/**
 * Seven entries, all from the smaller range of values; an index field of 7 or more reaches past
 * its end.
 */
public static int[] styleIds14 = new int[] { 
16842804, 
16843117, 
16843118, 
16843119, 
16843120, 
16843666, 
16843667 };
/**
 * 21 entries. Its last four values, 2130903339, 2130903347, 2130903604 and 2130903631, are also
 * the last four of styleIds62, where they sit at positions 12 to 15 instead of 15, 16, 19 and 20
 * here.
 */
public static int[] styleIds15 = new int[] { 
16842804, 
2130903087, 
2130903088, 
2130903089, 
2130903090, 
2130903091, 
2130903280, 
2130903281, 
2130903282, 
2130903283, 
2130903285, 
2130903286, 
2130903287, 
2130903288, 
2130903336, 
2130903339, 
2130903347, 
2130903411, 
2130903426, 
2130903604, 
2130903631 };
/**
 * The longest array, with 125 entries at positions 0 to 124: two smaller values first, then 123
 * larger ones, so every index field here (at most 49) fits inside it.
 */
public static int[] styleIds16 = new int[] { 
16842839, 
16842926, 
2130903040, 
2130903041, 
2130903042, 
2130903043, 
2130903044, 
2130903045, 
2130903046, 
2130903047, 
2130903048, 
2130903049, 
2130903050, 
2130903051, 
2130903052, 
2130903054, 
2130903055, 
2130903056, 
2130903057, 
2130903058, 
2130903059, 
2130903060, 
2130903061, 
2130903062, 
2130903063, 
2130903064, 
2130903065, 
2130903066, 
2130903067, 
2130903068, 
2130903069, 
2130903070, 
2130903074, 
2130903075, 
2130903076, 
2130903077, 
2130903078, 
2130903086, 
2130903118, 
2130903133, 
2130903134, 
2130903135, 
2130903136, 
2130903137, 
2130903143, 
2130903144, 
2130903155, 
2130903162, 
2130903197, 
2130903198, 
2130903199, 
2130903200, 
2130903201, 
2130903202, 
2130903203, 
2130903210, 
2130903211, 
2130903218, 
2130903247, 
2130903272, 
2130903273, 
2130903274, 
2130903277, 
2130903279, 
2130903290, 
2130903291, 
2130903292, 
2130903293, 
2130903294, 
2130903365, 
2130903379, 
2130903428, 
2130903429, 
2130903430, 
2130903431, 
2130903434, 
2130903435, 
2130903436, 
2130903437, 
2130903438, 
2130903439, 
2130903440, 
2130903441, 
2130903442, 
2130903484, 
2130903485, 
2130903486, 
2130903493, 
2130903495, 
2130903510, 
2130903512, 
2130903513, 
2130903514, 
2130903524, 
2130903525, 
2130903526, 
2130903527, 
2130903546, 
2130903547, 
2130903576, 
2130903615, 
2130903617, 
2130903618, 
2130903619, 
2130903621, 
2130903622, 
2130903623, 
2130903624, 
2130903627, 
2130903628, 
2130903656, 
2130903657, 
2130903658, 
2130903659, 
2130903667, 
2130903669, 
2130903670, 
2130903671, 
2130903672, 
2130903673, 
2130903674, 
2130903675, 
2130903676, 
2130903677, 
2130903678 };
public static int[] styleIds17 = new int[] { 
2130903093, 
2130903103, 
2130903105, 
2130903467, 
2130903477 };
public static int[] styleIds18 = new int[] { 
2130903101, 
2130903295, 
2130903324, 
2130903325, 
2130903326, 
2130903327, 
2130903328, 
2130903360 };
/**
 * Twelve entries. Six of its values also appear in styleIds43 at other positions; the shared last
 * value 2130903470 is position 11 here and position 20 there.
 */
public static int[] styleIds72 = new int[] { 
2130903101, 
2130903295, 
2130903385, 
2130903388, 
2130903390, 
2130903391, 
2130903394, 
2130903406, 
2130903407, 
2130903408, 
2130903410, 
2130903470 };
/**
 * Eleven entries. Its last two values, 2130903528 and 2130903531, recur as an adjacent pair in
 * several other arrays, including styleIds37, styleIds75 and styleIds63.
 */
public static int[] styleIds19 = new int[] { 
16843840, 
2130903101, 
2130903109, 
2130903110, 
2130903111, 
2130903112, 
2130903114, 
2130903115, 
2130903116, 
2130903528, 
2130903531 };
public static int[] styleIds73 = new int[] { 
2130903079 };
public static int[] styleIds74 = new int[] { 
16843071, 
16843072, 
2130903147, 
2130903148, 
2130903149, 
2130903151, 
2130903152, 
2130903153, 
2130903241, 
2130903242, 
2130903243, 
2130903244, 
2130903245 };
/**
 * 40 entries, positions 0 to 39: six smaller values, then 34 larger ones. The pair 2130903528 and
 * 2130903531 sits at positions 35 and 36 here.
 */
public static int[] styleIds75 = new int[] { 
16842804, 
16842904, 
16842923, 
16843039, 
16843087, 
16843237, 
2130903158, 
2130903159, 
2130903161, 
2130903163, 
2130903164, 
2130903165, 
2130903167, 
2130903168, 
2130903169, 
2130903170, 
2130903171, 
2130903172, 
2130903173, 
2130903178, 
2130903179, 
2130903180, 
2130903182, 
2130903184, 
2130903185, 
2130903186, 
2130903187, 
2130903188, 
2130903189, 
2130903190, 
2130903306, 
2130903358, 
2130903369, 
2130903373, 
2130903517, 
2130903528, 
2130903531, 
2130903535, 
2130903629, 
2130903632 };
/**
 * Six entries. 2130903541 is its last value here and also the last of styleIds31, at position 1
 * there.
 */
public static int[] styleIds76 = new int[] { 
2130903157, 
2130903174, 
2130903175, 
2130903176, 
2130903540, 
2130903541 };
public static int[] styleIds77 = new int[] { 
2130903194, 
2130903195, 
2130903246, 
2130903315, 
2130903316, 
2130903317, 
2130903318, 
2130903319, 
2130903320, 
2130903321, 
2130903519, 
2130903521, 
2130903564, 
2130903644, 
2130903645, 
2130903655 };
public static int[] styleIds78 = new int[] { 
2130903417, 
2130903418 };
public static int[] styleIds79 = new int[] { 
16843173, 
16843551, 
2130903080 };
public static int[] styleIds80 = new int[] { 
16843015, 
2130903138, 
2130903145, 
2130903146 };
public static int[] styleIds81 = new int[] { 
2130903409, 
2130903562 };
public static int[] styleIds82 = new int[] { 
16842931, 
2130903414, 
2130903415, 
2130903416, 
2130903419, 
2130903420, 
2130903421 };
public static int[] styleIds83 = new int[] { 
2130903084, 
2130903085, 
2130903106, 
2130903196, 
2130903284, 
2130903350, 
2130903545, 
2130903635 };
public static int[] styleIds84 = new int[] { 
2130903295, 
2130903322, 
2130903358, 
2130903535, 
2130903538 };
public static int[] styleIds85 = new int[] { 
2130903107, 
2130903108 };
/**
 * 16 entries; here the pair 2130903528 and 2130903531 is at positions 12 and 13.
 */
public static int[] styleIds86 = new int[] { 
2130903101, 
2130903102, 
2130903117, 
2130903295, 
2130903306, 
2130903329, 
2130903330, 
2130903358, 
2130903367, 
2130903468, 
2130903497, 
2130903517, 
2130903528, 
2130903531, 
2130903535, 
2130903665 };
public static int[] styleIds87 = new int[] { 
2130903107 };
public static int[] styleIds88 = new int[] { 
2130903402, 
2130903427 };
/**
 * Six consecutive values, so here a value's position is simply the value minus 2130903340:
 * 2130903343 sits at 3.
 */
public static int[] styleIds20 = new int[] { 
2130903340, 
2130903341, 
2130903342, 
2130903343, 
2130903344, 
2130903345 };
public static int[] styleIds21 = new int[] { 
16844082, 
16844083, 
16844095, 
16844143, 
16844144, 
2130903338, 
2130903346, 
2130903347, 
2130903348, 
2130903664 };
public static int[] styleIds22 = new int[] { 
16843017, 
16843264, 
2130903349 };
public static int[] styleIds23 = new int[] { 
16843165, 
16843166, 
16843169, 
16843170, 
16843171, 
16843172, 
16843265, 
16843275, 
16844048, 
16844049, 
16844050, 
16844051 };
public static int[] styleIds24 = new int[] { 
16843173, 
16844052 };
public static int[] styleIds25 = new int[] { 
16842927, 
16842948, 
16843046, 
16843047, 
16843048, 
2130903276, 
2130903278, 
2130903469, 
2130903534 };
public static int[] styleIds26 = new int[] { 
16842931, 
16842996, 
16842997, 
16843137 };
public static int[] styleIds27 = new int[] { 
16843436, 
16843437 };
public static int[] styleIds28 = new int[] { 
2130903094, 
2130903095, 
2130903096, 
2130903097 };
public static int[] styleIds29 = new int[] { 
2130903445, 
2130903446, 
2130903447, 
2130903448, 
2130903449 };
/**
 * 20 entries, positions 0 to 19. The pair 2130903528 and 2130903531 sits at 16 and 17, and its
 * last two values also close styleIds34.
 */
public static int[] styleIds30 = new int[] { 
16843191, 
16843192, 
16843193, 
16843194, 
16843237, 
2130903101, 
2130903102, 
2130903254, 
2130903295, 
2130903368, 
2130903370, 
2130903371, 
2130903372, 
2130903374, 
2130903375, 
2130903517, 
2130903528, 
2130903531, 
2130903565, 
2130903566 };
public static int[] styleIds31 = new int[] { 
2130903156, 
2130903541 };
public static int[] styleIds32 = new int[] { 
16843277, 
2130903267, 
2130903268, 
2130903269, 
2130903270, 
2130903511, 
2130903679, 
2130903680, 
2130903681 };
public static int[] styleIds33 = new int[] { 
16843191, 
16843192, 
16843193, 
16843194, 
2130903386, 
2130903395, 
2130903396, 
2130903403, 
2130903404, 
2130903408 };
public static int[] styleIds34 = new int[] { 
16843237, 
2130903150, 
2130903158, 
2130903160, 
2130903517, 
2130903528, 
2130903531, 
2130903559, 
2130903565, 
2130903566 };
public static int[] styleIds35 = new int[] { 
2130903145, 
2130903666 };
/**
 * Same single value as styleIds59, which is also the last entry of styleIds35, at position 1.
 */
public static int[] styleIds36 = new int[] { 
2130903666 };
/**
 * Only the pair 2130903528 and 2130903531, at positions 0 and 1; the same pair is at 35 and 36 in
 * styleIds75 and at 43 and 44 in styleIds63.
 */
public static int[] styleIds37 = new int[] { 
2130903528, 
2130903531 };
public static int[] styleIds38 = new int[] { 
16844159, 
2130903426 };
/**
 * Adds 16842804 in front of styleIds38's two values, so each shared value sits one position later
 * here: 2130903426 is position 1 in styleIds38 and 2 in this array.
 */
public static int[] styleIds39 = new int[] { 
16842804, 
16844159, 
2130903426 };
/**
 * Five of its six values also appear in styleIds41, shifted by the extra entries there: 16843156
 * is position 2 here and position 4 in styleIds41.
 */
public static int[] styleIds40 = new int[] { 
16842766, 
16842960, 
16843156, 
16843230, 
16843231, 
16843232 };
/**
 * 23 entries, positions 0 to 22: thirteen smaller values, then ten larger ones.
 */
public static int[] styleIds41 = new int[] { 
16842754, 
16842766, 
16842960, 
16843014, 
16843156, 
16843230, 
16843231, 
16843233, 
16843234, 
16843235, 
16843236, 
16843237, 
16843375, 
2130903053, 
2130903071, 
2130903073, 
2130903081, 
2130903234, 
2130903374, 
2130903375, 
2130903478, 
2130903533, 
2130903660 };
public static int[] styleIds42 = new int[] { 
16842926, 
16843052, 
16843053, 
16843054, 
16843055, 
16843056, 
16843057, 
2130903496, 
2130903567 };
public static int[] styleIds43 = new int[] { 
16842964, 
16842973, 
16843039, 
2130903295, 
2130903352, 
2130903385, 
2130903387, 
2130903389, 
2130903390, 
2130903391, 
2130903392, 
2130903395, 
2130903396, 
2130903397, 
2130903398, 
2130903399, 
2130903400, 
2130903401, 
2130903405, 
2130903408, 
2130903470 };
public static int[] styleIds89 = new int[] { 
16843126, 
16843465, 
2130903479 };
public static int[] styleIds44 = new int[] { 
2130903556 };
public static int[] styleIds47 = new int[] { 
2130903480, 
2130903483 };
public static int[] styleIds48 = new int[] { 
16842948, 
16842987, 
16842993, 
2130903331, 
2130903332, 
2130903333, 
2130903334, 
2130903335, 
2130903413, 
2130903516, 
2130903544, 
2130903550 };
public static int[] styleIds49 = new int[] { 
2130903382 };
public static int[] styleIds50 = new int[] { 
2130903113 };
/**
 * 17 entries, positions 0 to 16: four smaller values, then thirteen larger ones.
 */
public static int[] styleIds51 = new int[] { 
16842970, 
16843039, 
16843296, 
16843364, 
2130903184, 
2130903233, 
2130903271, 
2130903351, 
2130903376, 
2130903412, 
2130903508, 
2130903509, 
2130903522, 
2130903523, 
2130903568, 
2130903573, 
2130903668 };
/**
 * Ten values with one gap. 2130903249 to 2130903253 fill positions 0 to 4, and 2130903255 to
 * 2130903259 fill 5 to 9, so past the gap the position is the value minus 2130903250.
 */
public static int[] styleIds52 = new int[] { 
2130903249, 
2130903250, 
2130903251, 
2130903252, 
2130903253, 
2130903255, 
2130903256, 
2130903257, 
2130903258, 
2130903259 };
public static int[] styleIds53 = new int[] { 
2130903542, 
2130903543 };
public static int[] styleIds90 = new int[] { 
16843039, 
2130903072, 
2130903082, 
2130903098, 
2130903295, 
2130903465 };
public static int[] styleIds55 = new int[] { 
16842930, 
16843126, 
16843131, 
16843362, 
2130903494 };
/**
 * Identical in content and order to styleIds07, so an index valid for one reads the same value
 * from the other.
 */
public static int[] styleIds56 = new int[] { 
16843036, 
16843156, 
16843157, 
16843158, 
16843532, 
16843533 };
public static int[] styleIds57 = new int[] { 
16843161 };
public static int[] styleIds58 = new int[] { 
16843044, 
16843045, 
16843074, 
2130903536, 
2130903548, 
2130903574, 
2130903575, 
2130903577, 
2130903636, 
2130903637, 
2130903638, 
2130903661, 
2130903662, 
2130903663 };
/**
 * Same single value as styleIds36; the two fields still name different array objects.
 */
public static int[] styleIds59 = new int[] { 
2130903666 };
public static int[] styleIds60 = new int[] { 
16842754, 
16842994, 
16843087 };
/**
 * 25 entries running from 2130903578 to 2130903603 but skipping 2130903600. The position is the
 * value minus 2130903578 up to 2130903599 (position 21), then the value minus 2130903579, so
 * 2130903601 is position 22.
 */
public static int[] styleIds61 = new int[] { 
2130903578, 
2130903579, 
2130903580, 
2130903581, 
2130903582, 
2130903583, 
2130903584, 
2130903585, 
2130903586, 
2130903587, 
2130903588, 
2130903589, 
2130903590, 
2130903591, 
2130903592, 
2130903593, 
2130903594, 
2130903595, 
2130903596, 
2130903597, 
2130903598, 
2130903599, 
2130903601, 
2130903602, 
2130903603 };
/**
 * 16 entries: twelve smaller values, then the four it shares with styleIds15, at positions 12 to
 * 15.
 */
public static int[] styleIds62 = new int[] { 
16842901, 
16842902, 
16842903, 
16842904, 
16842906, 
16842907, 
16843105, 
16843106, 
16843107, 
16843108, 
16843692, 
16844165, 
2130903339, 
2130903347, 
2130903604, 
2130903631 };
/**
 * 50 entries, positions 0 to 49; besides styleIds16, it is the only array here long enough for
 * every index field. The pair 2130903528 and 2130903531 is at positions 43 and 44.
 */
public static int[] styleIds63 = new int[] { 
16842906, 
16843088, 
2130903123, 
2130903124, 
2130903125, 
2130903126, 
2130903127, 
2130903128, 
2130903129, 
2130903130, 
2130903131, 
2130903132, 
2130903260, 
2130903261, 
2130903262, 
2130903263, 
2130903264, 
2130903265, 
2130903298, 
2130903299, 
2130903300, 
2130903301, 
2130903302, 
2130903303, 
2130903307, 
2130903308, 
2130903309, 
2130903310, 
2130903311, 
2130903312, 
2130903354, 
2130903355, 
2130903356, 
2130903357, 
2130903361, 
2130903362, 
2130903363, 
2130903364, 
2130903487, 
2130903488, 
2130903489, 
2130903490, 
2130903491, 
2130903528, 
2130903531, 
2130903551, 
2130903552, 
2130903553, 
2130903554, 
2130903555 };
/**
 * Three entries. 16842804, first here, also opens styleIds14, styleIds15, styleIds39 and
 * styleIds75 at position 0.
 */
public static int[] styleIds64 = new int[] { 
16842804, 
2130903304, 
2130903305 };
/**
 * 30 entries, positions 0 to 29. Its run 2130903235 to 2130903240 is at positions 5 to 10, two
 * later than in styleIds01.
 */
public static int[] styleIds65 = new int[] { 
16842927, 
16843072, 
2130903139, 
2130903192, 
2130903193, 
2130903235, 
2130903236, 
2130903237, 
2130903238, 
2130903239, 
2130903240, 
2130903443, 
2130903444, 
2130903466, 
2130903470, 
2130903473, 
2130903474, 
2130903494, 
2130903569, 
2130903570, 
2130903571, 
2130903644, 
2130903646, 
2130903647, 
2130903648, 
2130903649, 
2130903650, 
2130903651, 
2130903652, 
2130903653 };
public static int[] styleIds66 = new int[] { 
16842752, 
16842970, 
2130903481, 
2130903482, 
2130903633 };
public static int[] styleIds67 = new int[] { 
16842964, 
2130903101, 
2130903102 };
/**
 * One entry, readable only at index 0.
 */
public static int[] styleIds68 = new int[] { 
16842948 };
/**
 * Three smaller values at positions 0 to 2. 16842960 is at position 0 here, as in styleIds08, but
 * at position 1 in styleIds40.
 */
public static int[] styleIds69 = new int[] { 
16842960, 
16842994, 
16842995 };
}
