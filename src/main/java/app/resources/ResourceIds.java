package app.resources;

/**
 * Styled attribute id arrays and the attribute indices into them.
 */
public final class ResourceIds {
	/** Constant <code>resId001=8</code> */
	public final static int resId001 = 8;
	/** Constant <code>resId002=10</code> */
	public final static int resId002 = 10;
	/** Constant <code>resId003=11</code> */
	public final static int resId003 = 11;
	/** Constant <code>resId004=12</code> */
	public final static int resId004 = 12;
	/** Constant <code>resId005=9</code> */
	public final static int resId005 = 9;
	/** Constant <code>resId006=7</code> */
	public final static int resId006 = 7;
	/** Constant <code>resId007=4</code> */
	public final static int resId007 = 4;
	/** Constant <code>resId008=1</code> */
	public final static int resId008 = 1;
	/** Constant <code>resId009=0</code> */
	public final static int resId009 = 0;
	/** Constant <code>resId010=3</code> */
	public final static int resId010 = 3;
	/** Constant <code>resId011=4</code> */
	public final static int resId011 = 4;
	/** Constant <code>resId012=5</code> */
	public final static int resId012 = 5;
	/** Constant <code>resId013=2</code> */
	public final static int resId013 = 2;
	/** Constant <code>resId014=5</code> */
	public final static int resId014 = 5;
	/** Constant <code>resId015=6</code> */
	public final static int resId015 = 6;
	/** Constant <code>resId016=8</code> */
	public final static int resId016 = 8;
	/** Constant <code>resId017=2</code> */
	public final static int resId017 = 2;
	/** Constant <code>resId018=0</code> */
	public final static int resId018 = 0;
	/** Constant <code>resId019=0</code> */
	public final static int resId019 = 0;
	/** Constant <code>resId020=1</code> */
	public final static int resId020 = 1;
	/** Constant <code>resId021=8</code> */
	public final static int resId021 = 8;
	/** Constant <code>resId022=9</code> */
	public final static int resId022 = 9;
	/** Constant <code>resId023=6</code> */
	public final static int resId023 = 6;
	/** Constant <code>resId024=15</code> */
	public final static int resId024 = 15;
	/** Constant <code>resId025=19</code> */
	public final static int resId025 = 19;
	/** Constant <code>resId026=1</code> */
	public final static int resId026 = 1;
	/** Constant <code>resId027=3</code> */
	public final static int resId027 = 3;
	/** Constant <code>resId028=13</code> */
	public final static int resId028 = 13;
	/** Constant <code>resId029=14</code> */
	public final static int resId029 = 14;
	/** Constant <code>resId030=0</code> */
	public final static int resId030 = 0;
	/** Constant <code>resId031=1</code> */
	public final static int resId031 = 1;
	/** Constant <code>resId032=3</code> */
	public final static int resId032 = 3;
	/** Constant <code>resId033=4</code> */
	public final static int resId033 = 4;
	/** Constant <code>resId034=5</code> */
	public final static int resId034 = 5;
	/** Constant <code>resId035=2</code> */
	public final static int resId035 = 2;
	/** Constant <code>resId036=8</code> */
	public final static int resId036 = 8;
	/** Constant <code>resId037=0</code> */
	public final static int resId037 = 0;
	/** Constant <code>resId038=2</code> */
	public final static int resId038 = 2;
	/** Constant <code>resId039=3</code> */
	public final static int resId039 = 3;
	/** Constant <code>resId040=4</code> */
	public final static int resId040 = 4;
	/** Constant <code>resId041=1</code> */
	public final static int resId041 = 1;
	/** Constant <code>resId042=6</code> */
	public final static int resId042 = 6;
	/** Constant <code>resId043=7</code> */
	public final static int resId043 = 7;
	/** Constant <code>resId044=5</code> */
	public final static int resId044 = 5;
	/** Constant <code>resId045=12</code> */
	public final static int resId045 = 12;
	/** Constant <code>resId046=9</code> */
	public final static int resId046 = 9;
	/** Constant <code>resId047=10</code> */
	public final static int resId047 = 10;
	/** Constant <code>resId048=12</code> */
	public final static int resId048 = 12;
	/** Constant <code>resId049=13</code> */
	public final static int resId049 = 13;
	/** Constant <code>resId050=15</code> */
	public final static int resId050 = 15;
	/** Constant <code>resId051=14</code> */
	public final static int resId051 = 14;
	/** Constant <code>resId052=9</code> */
	public final static int resId052 = 9;
	/** Constant <code>resId053=10</code> */
	public final static int resId053 = 10;
	/** Constant <code>resId054=11</code> */
	public final static int resId054 = 11;
	/** Constant <code>resId055=3</code> */
	public final static int resId055 = 3;
	/** Constant <code>resId056=5</code> */
	public final static int resId056 = 5;
	/** Constant <code>resId057=6</code> */
	public final static int resId057 = 6;
	/** Constant <code>resId058=7</code> */
	public final static int resId058 = 7;
	/** Constant <code>resId059=4</code> */
	public final static int resId059 = 4;
	/** Constant <code>resId060=27</code> */
	public final static int resId060 = 27;
	/** Constant <code>resId061=31</code> */
	public final static int resId061 = 31;
	/** Constant <code>resId062=34</code> */
	public final static int resId062 = 34;
	/** Constant <code>resId063=35</code> */
	public final static int resId063 = 35;
	/** Constant <code>resId064=36</code> */
	public final static int resId064 = 36;
	/** Constant <code>resId065=33</code> */
	public final static int resId065 = 33;
	/** Constant <code>resId066=37</code> */
	public final static int resId066 = 37;
	/** Constant <code>resId067=39</code> */
	public final static int resId067 = 39;
	/** Constant <code>resId068=32</code> */
	public final static int resId068 = 32;
	/** Constant <code>resId069=29</code> */
	public final static int resId069 = 29;
	/** Constant <code>resId070=30</code> */
	public final static int resId070 = 30;
	/** Constant <code>resId071=45</code> */
	public final static int resId071 = 45;
	/** Constant <code>resId072=47</code> */
	public final static int resId072 = 47;
	/** Constant <code>resId073=48</code> */
	public final static int resId073 = 48;
	/** Constant <code>resId074=49</code> */
	public final static int resId074 = 49;
	/** Constant <code>resId075=46</code> */
	public final static int resId075 = 46;
	/** Constant <code>resId076=0</code> */
	public final static int resId076 = 0;
	/** Constant <code>resId077=1</code> */
	public final static int resId077 = 1;
	/** Constant <code>resId078=41</code> */
	public final static int resId078 = 41;
	/** Constant <code>resId079=42</code> */
	public final static int resId079 = 42;
	/** Constant <code>resId080=40</code> */
	public final static int resId080 = 40;
	/** Constant <code>resId081=19</code> */
	public final static int resId081 = 19;
	/** Constant <code>resId082=21</code> */
	public final static int resId082 = 21;
	/** Constant <code>resId083=22</code> */
	public final static int resId083 = 22;
	/** Constant <code>resId084=23</code> */
	public final static int resId084 = 23;
	/** Constant <code>resId085=20</code> */
	public final static int resId085 = 20;
	/** Constant <code>resId086=25</code> */
	public final static int resId086 = 25;
	/** Constant <code>resId087=26</code> */
	public final static int resId087 = 26;
	/** Constant <code>resId088=24</code> */
	public final static int resId088 = 24;
	/** Constant <code>resId089=16</code> */
	public final static int resId089 = 16;
	/** Constant <code>resId090=17</code> */
	public final static int resId090 = 17;
	/** Constant <code>resId091=0</code> */
	public final static int resId091 = 0;
	/** Constant <code>resId092=0</code> */
	public final static int resId092 = 0;
	/** Constant <code>resId093=1</code> */
	public final static int resId093 = 1;
	/** Constant <code>resId094=3</code> */
	public final static int resId094 = 3;
	/** Constant <code>resId095=4</code> */
	public final static int resId095 = 4;
	/** Constant <code>resId096=5</code> */
	public final static int resId096 = 5;
	/** Constant <code>resId097=2</code> */
	public final static int resId097 = 2;
	/** Constant <code>resId098=0</code> */
	public final static int resId098 = 0;
	/** Constant <code>resId099=1</code> */
	public final static int resId099 = 1;
	/** Constant <code>resId100=2</code> */
	public final static int resId100 = 2;
	/** Constant <code>resId101=4</code> */
	public final static int resId101 = 4;
	/** Constant <code>resId102=5</code> */
	public final static int resId102 = 5;
	/** Constant <code>resId103=3</code> */
	public final static int resId103 = 3;
	/** Constant <code>resId104=7</code> */
	public final static int resId104 = 7;
	/** Constant <code>resId105=9</code> */
	public final static int resId105 = 9;
	/** Constant <code>resId106=6</code> */
	public final static int resId106 = 6;
	/** Constant <code>resId107=1</code> */
	public final static int resId107 = 1;
	/** Constant <code>resId108=0</code> */
	public final static int resId108 = 0;
	/** Constant <code>resId109=1</code> */
	public final static int resId109 = 1;
	/** Constant <code>resId110=2</code> */
	public final static int resId110 = 2;
	/** Constant <code>resId111=1</code> */
	public final static int resId111 = 1;
	/** Constant <code>resId112=0</code> */
	public final static int resId112 = 0;
	/** Constant <code>resId113=2</code> */
	public final static int resId113 = 2;
	/** Constant <code>resId114=6</code> */
	public final static int resId114 = 6;
	/** Constant <code>resId115=7</code> */
	public final static int resId115 = 7;
	/** Constant <code>resId116=7</code> */
	public final static int resId116 = 7;
	/** Constant <code>resId117=18</code> */
	public final static int resId117 = 18;
	/** Constant <code>resId118=0</code> */
	public final static int resId118 = 0;
	/** Constant <code>resId119=1</code> */
	public final static int resId119 = 1;
	/** Constant <code>resId120=11</code> */
	public final static int resId120 = 11;
	/** Constant <code>resId121=2</code> */
	public final static int resId121 = 2;
	/** Constant <code>resId122=1</code> */
	public final static int resId122 = 1;
	/** Constant <code>resId123=0</code> */
	public final static int resId123 = 0;
	/** Constant <code>resId124=0</code> */
	public final static int resId124 = 0;
	/** Constant <code>resId125=14</code> */
	public final static int resId125 = 14;
	/** Constant <code>resId126=1</code> */
	public final static int resId126 = 1;
	/** Constant <code>resId127=2</code> */
	public final static int resId127 = 2;
	/** Constant <code>resId128=8</code> */
	public final static int resId128 = 8;
	/** Constant <code>resId129=0</code> */
	public final static int resId129 = 0;
	/** Constant <code>resId130=1</code> */
	public final static int resId130 = 1;
	/** Constant <code>resId131=38</code> */
	public final static int resId131 = 38;
	/** Constant <code>resId132=28</code> */
	public final static int resId132 = 28;
	/** Constant <code>resId133=2</code> */
	public final static int resId133 = 2;
	/** Constant <code>resId134=18</code> */
	public final static int resId134 = 18;
	/** Constant <code>resId135=8</code> */
	public final static int resId135 = 8;
	/** Constant <code>resId136=0</code> */
	public final static int resId136 = 0;
	/** Constant <code>resId137=0</code> */
	public final static int resId137 = 0;
	/** Constant <code>resId138=1</code> */
	public final static int resId138 = 1;
	/** Constant <code>resId139=4</code> */
	public final static int resId139 = 4;
	/** Constant <code>resId140=5</code> */
	public final static int resId140 = 5;
	/** Constant <code>resId141=2</code> */
	public final static int resId141 = 2;
	/** Constant <code>resId142=12</code> */
	public final static int resId142 = 12;
	/** Constant <code>resId143=14</code> */
	public final static int resId143 = 14;
	/** Constant <code>resId144=10</code> */
	public final static int resId144 = 10;
	/** Constant <code>resId145=16</code> */
	public final static int resId145 = 16;
	/** Constant <code>resId146=17</code> */
	public final static int resId146 = 17;
	/** Constant <code>resId147=18</code> */
	public final static int resId147 = 18;
	/** Constant <code>resId148=15</code> */
	public final static int resId148 = 15;
	/** Constant <code>resId149=7</code> */
	public final static int resId149 = 7;
	/** Constant <code>resId150=8</code> */
	public final static int resId150 = 8;
	/** Constant <code>resId151=9</code> */
	public final static int resId151 = 9;
	/** Constant <code>resId152=6</code> */
	public final static int resId152 = 6;
	/** Constant <code>resId153=4</code> */
	public final static int resId153 = 4;
	/** Constant <code>resId154=5</code> */
	public final static int resId154 = 5;
	/** Constant <code>resId155=8</code> */
	public final static int resId155 = 8;
	/** Constant <code>resId156=9</code> */
	public final static int resId156 = 9;
	/** Constant <code>resId157=7</code> */
	public final static int resId157 = 7;
	/** Constant <code>resId158=3</code> */
	public final static int resId158 = 3;
	/** Constant <code>resId159=31</code> */
	public final static int resId159 = 31;
	/** Constant <code>resId160=37</code> */
	public final static int resId160 = 37;
	/** Constant <code>resId161=39</code> */
	public final static int resId161 = 39;
	/** Constant <code>resId162=0</code> */
	public final static int resId162 = 0;
	/** Constant <code>resId163=38</code> */
	public final static int resId163 = 38;
	/** Constant <code>resId164=2</code> */
	public final static int resId164 = 2;
	/** Constant <code>resId165=4</code> */
	public final static int resId165 = 4;
	/** Constant <code>resId166=1</code> */
	public final static int resId166 = 1;
	/** Constant <code>resId167=34</code> */
	public final static int resId167 = 34;
	/** Constant <code>resId168=35</code> */
	public final static int resId168 = 35;
	/** Constant <code>resId169=32</code> */
	public final static int resId169 = 32;
	/** Constant <code>resId170=0</code> */
	public final static int resId170 = 0;
	/** Constant <code>resId171=1</code> */
	public final static int resId171 = 1;
	/** Constant <code>resId172=5</code> */
	public final static int resId172 = 5;
	/** Constant <code>resId173=25</code> */
	public final static int resId173 = 25;
	/** Constant <code>resId174=26</code> */
	public final static int resId174 = 26;
	/** Constant <code>resId175=27</code> */
	public final static int resId175 = 27;
	/** Constant <code>resId176=24</code> */
	public final static int resId176 = 24;
	/** Constant <code>resId177=29</code> */
	public final static int resId177 = 29;
	/** Constant <code>resId178=30</code> */
	public final static int resId178 = 30;
	/** Constant <code>resId179=28</code> */
	public final static int resId179 = 28;
	/** Constant <code>resId180=20</code> */
	public final static int resId180 = 20;
	/** Constant <code>resId181=21</code> */
	public final static int resId181 = 21;
	/** Constant <code>resId182=22</code> */
	public final static int resId182 = 22;
	/** Constant <code>resId183=19</code> */
	public final static int resId183 = 19;
	/** Constant <code>resId184=0</code> */
	public final static int resId184 = 0;
	/** Constant <code>resId185=0</code> */
	public final static int resId185 = 0;
	/** Constant <code>resId186=1</code> */
	public final static int resId186 = 1;
	/** Constant <code>resId187=6</code> */
	public final static int resId187 = 6;
	/** Constant <code>resId188=3</code> */
	public final static int resId188 = 3;
	/** Constant <code>resId189=13</code> */
	public final static int resId189 = 13;
	/** Constant <code>resId190=3</code> */
	public final static int resId190 = 3;
	/** Constant <code>resId191=33</code> */
	public final static int resId191 = 33;
	/** Constant <code>resId192=23</code> */
	public final static int resId192 = 23;
	/** Constant <code>idList001</code> */
	public final static int[] idList001 = {
	0x7f030034,
	0x7f03003b,
	0x7f03003c,
	0x7f0300c3,
	0x7f0300c4,
	0x7f0300c5,
	0x7f0300c6,
	0x7f0300c7,
	0x7f0300c8,
	0x7f0300e2,
	0x7f0300eb,
	0x7f0300ec,
	0x7f0300ff,
	0x7f030139,
	0x7f03013f,
	0x7f030145,
	0x7f030146,
	0x7f030148,
	0x7f030154,
	0x7f030161,
	0x7f030193,
	0x7f0301b3,
	0x7f0301c6,
	0x7f0301ca,
	0x7f0301cb,
	0x7f030211,
	0x7f030214,
	0x7f03025c,
	0x7f030266
	};
	/** Constant <code>idList002</code> */
	public final static int[] idList002 = {
	0x010100b3
	};
	/** Constant <code>idList003</code> */
	public final static int[] idList003 = {
	0x0101013f
	};
	/** Constant <code>idList004</code> */
	public final static int[] idList004 = {
	};
	/** Constant <code>idList005</code> */
	public final static int[] idList005 = {
	0x7f030034,
	0x7f03003b,
	0x7f030097,
	0x7f030139,
	0x7f030214,
	0x7f030266
	};
	/** Constant <code>idList006</code> */
	public final static int[] idList006 = {
	0x7f030111,
	0x7f030155
	};
	/** Constant <code>idList007</code> */
	public final static int[] idList007 = {
	0x010100f2,
	0x7f030064,
	0x7f030065,
	0x7f030188,
	0x7f030189,
	0x7f0301b0,
	0x7f0301f1,
	0x7f0301f3
	};
	/** Constant <code>idList008</code> */
	public final static int[] idList008 = {
	0x0101011c,
	0x01010194,
	0x01010195,
	0x01010196,
	0x0101030c,
	0x0101030d
	};
	/** Constant <code>idList009</code> */
	public final static int[] idList009 = {
	0x010100d0,
	0x01010199
	};
	/** Constant <code>idList010</code> */
	public final static int[] idList010 = {
	0x01010199,
	0x01010449,
	0x0101044a,
	0x0101044b
	};
	/** Constant <code>idList011</code> */
	public final static int[] idList011 = {
	0x010100d4,
	0x0101048f,
	0x01010540,
	0x7f0300ff,
	0x7f030112,
	0x7f030180,
	0x7f030181,
	0x7f03020b
	};
	/** Constant <code>idList012</code> */
	public final static int[] idList012 = {
	0x7f030205,
	0x7f030206,
	0x7f030208,
	0x7f030209
	};
	/** Constant <code>idList013</code> */
	public final static int[] idList013 = {
	0x7f03017e,
	0x7f03017f
	};
	/** Constant <code>idList014</code> */
	public final static int[] idList014 = {
	0x01010119,
	0x7f0301fd,
	0x7f03025a,
	0x7f03025b
	};
	/** Constant <code>idList015</code> */
	public final static int[] idList015 = {
	0x01010142,
	0x7f030257,
	0x7f030258,
	0x7f030259
	};
	/** Constant <code>idList016</code> */
	public final static int[] idList016 = {
	0x01010034,
	0x0101016d,
	0x0101016e,
	0x0101016f,
	0x01010170,
	0x01010392,
	0x01010393
	};
	/** Constant <code>idList017</code> */
	public final static int[] idList017 = {
	0x01010034,
	0x7f03002f,
	0x7f030030,
	0x7f030031,
	0x7f030032,
	0x7f030033,
	0x7f0300f0,
	0x7f0300f1,
	0x7f0300f2,
	0x7f0300f3,
	0x7f0300f5,
	0x7f0300f6,
	0x7f0300f7,
	0x7f0300f8,
	0x7f030128,
	0x7f03012b,
	0x7f030133,
	0x7f030173,
	0x7f030182,
	0x7f030234,
	0x7f03024f
	};
	/** Constant <code>idList018</code> */
	public final static int[] idList018 = {
	0x01010057,
	0x010100ae,
	0x7f030000,
	0x7f030001,
	0x7f030002,
	0x7f030003,
	0x7f030004,
	0x7f030005,
	0x7f030006,
	0x7f030007,
	0x7f030008,
	0x7f030009,
	0x7f03000a,
	0x7f03000b,
	0x7f03000c,
	0x7f03000e,
	0x7f03000f,
	0x7f030010,
	0x7f030011,
	0x7f030012,
	0x7f030013,
	0x7f030014,
	0x7f030015,
	0x7f030016,
	0x7f030017,
	0x7f030018,
	0x7f030019,
	0x7f03001a,
	0x7f03001b,
	0x7f03001c,
	0x7f03001d,
	0x7f03001e,
	0x7f030022,
	0x7f030023,
	0x7f030024,
	0x7f030025,
	0x7f030026,
	0x7f03002e,
	0x7f03004e,
	0x7f03005d,
	0x7f03005e,
	0x7f03005f,
	0x7f030060,
	0x7f030061,
	0x7f030067,
	0x7f030068,
	0x7f030073,
	0x7f03007a,
	0x7f03009d,
	0x7f03009e,
	0x7f03009f,
	0x7f0300a0,
	0x7f0300a1,
	0x7f0300a2,
	0x7f0300a3,
	0x7f0300aa,
	0x7f0300ab,
	0x7f0300b2,
	0x7f0300cf,
	0x7f0300e8,
	0x7f0300e9,
	0x7f0300ea,
	0x7f0300ed,
	0x7f0300ef,
	0x7f0300fa,
	0x7f0300fb,
	0x7f0300fc,
	0x7f0300fd,
	0x7f0300fe,
	0x7f030145,
	0x7f030153,
	0x7f030184,
	0x7f030185,
	0x7f030186,
	0x7f030187,
	0x7f03018a,
	0x7f03018b,
	0x7f03018c,
	0x7f03018d,
	0x7f03018e,
	0x7f03018f,
	0x7f030190,
	0x7f030191,
	0x7f030192,
	0x7f0301bc,
	0x7f0301bd,
	0x7f0301be,
	0x7f0301c5,
	0x7f0301c7,
	0x7f0301d6,
	0x7f0301d8,
	0x7f0301d9,
	0x7f0301da,
	0x7f0301e4,
	0x7f0301e5,
	0x7f0301e6,
	0x7f0301e7,
	0x7f0301fa,
	0x7f0301fb,
	0x7f030218,
	0x7f03023f,
	0x7f030241,
	0x7f030242,
	0x7f030243,
	0x7f030245,
	0x7f030246,
	0x7f030247,
	0x7f030248,
	0x7f03024b,
	0x7f03024c,
	0x7f030268,
	0x7f030269,
	0x7f03026a,
	0x7f03026b,
	0x7f030273,
	0x7f030275,
	0x7f030276,
	0x7f030277,
	0x7f030278,
	0x7f030279,
	0x7f03027a,
	0x7f03027b,
	0x7f03027c,
	0x7f03027d,
	0x7f03027e
	};
	/** Constant <code>idList019</code> */
	public final static int[] idList019 = {
	0x7f030035,
	0x7f03003f,
	0x7f030041,
	0x7f0301ab,
	0x7f0301b5
	};
	/** Constant <code>idList020</code> */
	public final static int[] idList020 = {
	0x7f03003d,
	0x7f0300ff,
	0x7f03011c,
	0x7f03011d,
	0x7f03011e,
	0x7f03011f,
	0x7f030120,
	0x7f030140
	};
	/** Constant <code>idList021</code> */
	public final static int[] idList021 = {
	0x7f03003d,
	0x7f0300ff,
	0x7f030159,
	0x7f03015c,
	0x7f03015e,
	0x7f03015f,
	0x7f030162,
	0x7f03016e,
	0x7f03016f,
	0x7f030170,
	0x7f030172,
	0x7f0301ae
	};
	/** Constant <code>idList022</code> */
	public final static int[] idList022 = {
	0x01010440,
	0x7f03003d,
	0x7f030045,
	0x7f030046,
	0x7f030047,
	0x7f030048,
	0x7f03004a,
	0x7f03004b,
	0x7f03004c,
	0x7f0301e8,
	0x7f0301eb
	};
	/** Constant <code>idList023</code> */
	public final static int[] idList023 = {
	0x7f030027
	};
	/** Constant <code>idList024</code> */
	public final static int[] idList024 = {
	0x0101013f,
	0x01010140,
	0x7f03006b,
	0x7f03006c,
	0x7f03006d,
	0x7f03006f,
	0x7f030070,
	0x7f030071,
	0x7f0300c9,
	0x7f0300ca,
	0x7f0300cb,
	0x7f0300cc,
	0x7f0300cd
	};
	/** Constant <code>idList025</code> */
	public final static int[] idList025 = {
	0x01010034,
	0x01010098,
	0x010100ab,
	0x0101011f,
	0x0101014f,
	0x010101e5,
	0x7f030076,
	0x7f030077,
	0x7f030079,
	0x7f03007b,
	0x7f03007c,
	0x7f03007d,
	0x7f03007f,
	0x7f030080,
	0x7f030081,
	0x7f030082,
	0x7f030083,
	0x7f030084,
	0x7f030085,
	0x7f03008a,
	0x7f03008b,
	0x7f03008c,
	0x7f03008e,
	0x7f030090,
	0x7f030091,
	0x7f030092,
	0x7f030093,
	0x7f030094,
	0x7f030095,
	0x7f030096,
	0x7f03010a,
	0x7f03013e,
	0x7f030149,
	0x7f03014d,
	0x7f0301dd,
	0x7f0301e8,
	0x7f0301eb,
	0x7f0301ef,
	0x7f03024d,
	0x7f030250
	};
	/** Constant <code>idList026</code> */
	public final static int[] idList026 = {
	0x7f030075,
	0x7f030086,
	0x7f030087,
	0x7f030088,
	0x7f0301f4,
	0x7f0301f5
	};
	/** Constant <code>idList027</code> */
	public final static int[] idList027 = {
	0x7f03009a,
	0x7f03009b,
	0x7f0300ce,
	0x7f030113,
	0x7f030114,
	0x7f030115,
	0x7f030116,
	0x7f030117,
	0x7f030118,
	0x7f030119,
	0x7f0301df,
	0x7f0301e1,
	0x7f03020c,
	0x7f03025c,
	0x7f03025d,
	0x7f030267
	};
	/** Constant <code>idList028</code> */
	public final static int[] idList028 = {
	0x7f030179,
	0x7f03017a
	};
	/** Constant <code>idList029</code> */
	public final static int[] idList029 = {
	0x010101a5,
	0x0101031f,
	0x7f030028
	};
	/** Constant <code>idList030</code> */
	public final static int[] idList030 = {
	0x01010107,
	0x7f030062,
	0x7f030069,
	0x7f03006a
	};
	/** Constant <code>idList031</code> */
	public final static int[] idList031 = {
	0x7f030171,
	0x7f03020a
	};
	/** Constant <code>idList032</code> */
	public final static int[] idList032 = {
	0x010100b3,
	0x7f030176,
	0x7f030177,
	0x7f030178,
	0x7f03017b,
	0x7f03017c,
	0x7f03017d
	};
	/** Constant <code>idList033</code> */
	public final static int[] idList033 = {
	0x7f03002c,
	0x7f03002d,
	0x7f030042,
	0x7f03009c,
	0x7f0300f4,
	0x7f030136,
	0x7f0301f9,
	0x7f030253
	};
	/** Constant <code>idList034</code> */
	public final static int[] idList034 = {
	0x7f0300ff,
	0x7f03011a,
	0x7f03013e,
	0x7f0301ef,
	0x7f0301f2
	};
	/** Constant <code>idList035</code> */
	public final static int[] idList035 = {
	0x7f030043,
	0x7f030044
	};
	/** Constant <code>idList036</code> */
	public final static int[] idList036 = {
	0x7f03003d,
	0x7f03003e,
	0x7f03004d,
	0x7f0300ff,
	0x7f03010a,
	0x7f030121,
	0x7f030122,
	0x7f03013e,
	0x7f030147,
	0x7f0301ac,
	0x7f0301c9,
	0x7f0301dd,
	0x7f0301e8,
	0x7f0301eb,
	0x7f0301ef,
	0x7f030271
	};
	/** Constant <code>idList037</code> */
	public final static int[] idList037 = {
	0x7f030043
	};
	/** Constant <code>idList038</code> */
	public final static int[] idList038 = {
	0x7f03016a,
	0x7f030183
	};
	/** Constant <code>idList039</code> */
	public final static int[] idList039 = {
	0x7f03012c,
	0x7f03012d,
	0x7f03012e,
	0x7f03012f,
	0x7f030130,
	0x7f030131
	};
	/** Constant <code>idList040</code> */
	public final static int[] idList040 = {
	0x01010532,
	0x01010533,
	0x0101053f,
	0x0101056f,
	0x01010570,
	0x7f03012a,
	0x7f030132,
	0x7f030133,
	0x7f030134,
	0x7f030270
	};
	/** Constant <code>idList041</code> */
	public final static int[] idList041 = {
	0x01010109,
	0x01010200,
	0x7f030135
	};
	/** Constant <code>idList042</code> */
	public final static int[] idList042 = {
	0x0101019d,
	0x0101019e,
	0x010101a1,
	0x010101a2,
	0x010101a3,
	0x010101a4,
	0x01010201,
	0x0101020b,
	0x01010510,
	0x01010511,
	0x01010512,
	0x01010513
	};
	/** Constant <code>idList043</code> */
	public final static int[] idList043 = {
	0x010101a5,
	0x01010514
	};
	/** Constant <code>idList044</code> */
	public final static int[] idList044 = {
	0x010100af,
	0x010100c4,
	0x01010126,
	0x01010127,
	0x01010128,
	0x7f0300ec,
	0x7f0300ee,
	0x7f0301ad,
	0x7f0301ee
	};
	/** Constant <code>idList045</code> */
	public final static int[] idList045 = {
	0x010100b3,
	0x010100f4,
	0x010100f5,
	0x01010181
	};
	/** Constant <code>idList046</code> */
	public final static int[] idList046 = {
	0x010102ac,
	0x010102ad
	};
	/** Constant <code>idList047</code> */
	public final static int[] idList047 = {
	0x7f030036,
	0x7f030037,
	0x7f030038,
	0x7f030039
	};
	/** Constant <code>idList048</code> */
	public final static int[] idList048 = {
	0x7f030195,
	0x7f030196,
	0x7f030197,
	0x7f030198,
	0x7f030199
	};
	/** Constant <code>idList049</code> */
	public final static int[] idList049 = {
	0x010101b7,
	0x010101b8,
	0x010101b9,
	0x010101ba,
	0x010101e5,
	0x7f03003d,
	0x7f03003e,
	0x7f0300d6,
	0x7f0300ff,
	0x7f030148,
	0x7f03014a,
	0x7f03014b,
	0x7f03014c,
	0x7f03014e,
	0x7f03014f,
	0x7f0301dd,
	0x7f0301e8,
	0x7f0301eb,
	0x7f03020d,
	0x7f03020e
	};
	/** Constant <code>idList050</code> */
	public final static int[] idList050 = {
	0x7f030074,
	0x7f0301f5
	};
	/** Constant <code>idList051</code> */
	public final static int[] idList051 = {
	0x0101020d,
	0x7f0300e3,
	0x7f0300e4,
	0x7f0300e5,
	0x7f0300e6,
	0x7f0301d7,
	0x7f03027f,
	0x7f030280,
	0x7f030281
	};
	/** Constant <code>idList052</code> */
	public final static int[] idList052 = {
	0x010101b7,
	0x010101b8,
	0x010101b9,
	0x010101ba,
	0x7f03015a,
	0x7f030163,
	0x7f030164,
	0x7f03016b,
	0x7f03016c,
	0x7f030170
	};
	/** Constant <code>idList053</code> */
	public final static int[] idList053 = {
	0x010101e5,
	0x7f03006e,
	0x7f030076,
	0x7f030078,
	0x7f0301dd,
	0x7f0301e8,
	0x7f0301eb,
	0x7f030207,
	0x7f03020d,
	0x7f03020e
	};
	/** Constant <code>idList054</code> */
	public final static int[] idList054 = {
	0x7f030069,
	0x7f030272
	};
	/** Constant <code>idList055</code> */
	public final static int[] idList055 = {
	0x7f030272
	};
	/** Constant <code>idList056</code> */
	public final static int[] idList056 = {
	0x7f0301e8,
	0x7f0301eb
	};
	/** Constant <code>idList057</code> */
	public final static int[] idList057 = {
	0x0101057f,
	0x7f030182
	};
	/** Constant <code>idList058</code> */
	public final static int[] idList058 = {
	0x01010034,
	0x0101057f,
	0x7f030182
	};
	/** Constant <code>idList059</code> */
	public final static int[] idList059 = {
	0x0101000e,
	0x010100d0,
	0x01010194,
	0x010101de,
	0x010101df,
	0x010101e0
	};
	/** Constant <code>idList060</code> */
	public final static int[] idList060 = {
	0x01010002,
	0x0101000e,
	0x010100d0,
	0x01010106,
	0x01010194,
	0x010101de,
	0x010101df,
	0x010101e1,
	0x010101e2,
	0x010101e3,
	0x010101e4,
	0x010101e5,
	0x0101026f,
	0x7f03000d,
	0x7f03001f,
	0x7f030021,
	0x7f030029,
	0x7f0300c2,
	0x7f03014e,
	0x7f03014f,
	0x7f0301b6,
	0x7f0301ed,
	0x7f03026c
	};
	/** Constant <code>idList061</code> */
	public final static int[] idList061 = {
	0x010100ae,
	0x0101012c,
	0x0101012d,
	0x0101012e,
	0x0101012f,
	0x01010130,
	0x01010131,
	0x7f0301c8,
	0x7f03020f
	};
	/** Constant <code>idList062</code> */
	public final static int[] idList062 = {
	0x010100d4,
	0x010100dd,
	0x0101011f,
	0x7f0300ff,
	0x7f030138,
	0x7f030159,
	0x7f03015b,
	0x7f03015d,
	0x7f03015e,
	0x7f03015f,
	0x7f030160,
	0x7f030163,
	0x7f030164,
	0x7f030165,
	0x7f030166,
	0x7f030167,
	0x7f030168,
	0x7f030169,
	0x7f03016d,
	0x7f030170,
	0x7f0301ae
	};
	/** Constant <code>idList063</code> */
	public final static int[] idList063 = {
	0x01010176,
	0x010102c9,
	0x7f0301b7
	};
	/** Constant <code>idList064</code> */
	public final static int[] idList064 = {
	0x7f030204
	};
	/** Constant <code>idList065</code> */
	public final static int[] idList065 = {
	0x7f0301b8,
	0x7f0301bb
	};
	/** Constant <code>idList066</code> */
	public final static int[] idList066 = {
	0x010100c4,
	0x010100eb,
	0x010100f1,
	0x7f030123,
	0x7f030124,
	0x7f030125,
	0x7f030126,
	0x7f030127,
	0x7f030175,
	0x7f0301dc,
	0x7f0301f8,
	0x7f0301fe
	};
	/** Constant <code>idList067</code> */
	public final static int[] idList067 = {
	0x7f030156
	};
	/** Constant <code>idList068</code> */
	public final static int[] idList068 = {
	0x7f030049
	};
	/** Constant <code>idList069</code> */
	public final static int[] idList069 = {
	0x010100da,
	0x0101011f,
	0x01010220,
	0x01010264,
	0x7f030090,
	0x7f0300c1,
	0x7f0300e7,
	0x7f030137,
	0x7f030150,
	0x7f030174,
	0x7f0301d4,
	0x7f0301d5,
	0x7f0301e2,
	0x7f0301e3,
	0x7f030210,
	0x7f030215,
	0x7f030274
	};
	/** Constant <code>idList070</code> */
	public final static int[] idList070 = {
	0x7f0300d1,
	0x7f0300d2,
	0x7f0300d3,
	0x7f0300d4,
	0x7f0300d5,
	0x7f0300d7,
	0x7f0300d8,
	0x7f0300d9,
	0x7f0300da,
	0x7f0300db
	};
	/** Constant <code>idList071</code> */
	public final static int[] idList071 = {
	0x7f0301f6,
	0x7f0301f7
	};
	/** Constant <code>idList072</code> */
	public final static int[] idList072 = {
	0x0101011f,
	0x7f030020,
	0x7f03002a,
	0x7f03003a,
	0x7f0300ff,
	0x7f0301a9
	};
	/** Constant <code>idList073</code> */
	public final static int[] idList073 = {
	0x010100b2,
	0x01010176,
	0x0101017b,
	0x01010262,
	0x7f0301c6
	};
	/** Constant <code>idList074</code> */
	public final static int[] idList074 = {
	0x0101011c,
	0x01010194,
	0x01010195,
	0x01010196,
	0x0101030c,
	0x0101030d
	};
	/** Constant <code>idList075</code> */
	public final static int[] idList075 = {
	0x01010199
	};
	/** Constant <code>idList076</code> */
	public final static int[] idList076 = {
	0x01010124,
	0x01010125,
	0x01010142,
	0x7f0301f0,
	0x7f0301fc,
	0x7f030216,
	0x7f030217,
	0x7f030219,
	0x7f030254,
	0x7f030255,
	0x7f030256,
	0x7f03026d,
	0x7f03026e,
	0x7f03026f
	};
	/** Constant <code>idList077</code> */
	public final static int[] idList077 = {
	0x7f030272
	};
	/** Constant <code>idList078</code> */
	public final static int[] idList078 = {
	0x01010002,
	0x010100f2,
	0x0101014f
	};
	/** Constant <code>idList079</code> */
	public final static int[] idList079 = {
	0x7f03021a,
	0x7f03021b,
	0x7f03021c,
	0x7f03021d,
	0x7f03021e,
	0x7f03021f,
	0x7f030220,
	0x7f030221,
	0x7f030222,
	0x7f030223,
	0x7f030224,
	0x7f030225,
	0x7f030226,
	0x7f030227,
	0x7f030228,
	0x7f030229,
	0x7f03022a,
	0x7f03022b,
	0x7f03022c,
	0x7f03022d,
	0x7f03022e,
	0x7f03022f,
	0x7f030231,
	0x7f030232,
	0x7f030233
	};
	/** Constant <code>idList080</code> */
	public final static int[] idList080 = {
	0x01010095,
	0x01010096,
	0x01010097,
	0x01010098,
	0x0101009a,
	0x0101009b,
	0x01010161,
	0x01010162,
	0x01010163,
	0x01010164,
	0x010103ac,
	0x01010585,
	0x7f03012b,
	0x7f030133,
	0x7f030234,
	0x7f03024f
	};
	/** Constant <code>idList081</code> */
	public final static int[] idList081 = {
	0x0101009a,
	0x01010150,
	0x7f030053,
	0x7f030054,
	0x7f030055,
	0x7f030056,
	0x7f030057,
	0x7f030058,
	0x7f030059,
	0x7f03005a,
	0x7f03005b,
	0x7f03005c,
	0x7f0300dc,
	0x7f0300dd,
	0x7f0300de,
	0x7f0300df,
	0x7f0300e0,
	0x7f0300e1,
	0x7f030102,
	0x7f030103,
	0x7f030104,
	0x7f030105,
	0x7f030106,
	0x7f030107,
	0x7f03010b,
	0x7f03010c,
	0x7f03010d,
	0x7f03010e,
	0x7f03010f,
	0x7f030110,
	0x7f03013a,
	0x7f03013b,
	0x7f03013c,
	0x7f03013d,
	0x7f030141,
	0x7f030142,
	0x7f030143,
	0x7f030144,
	0x7f0301bf,
	0x7f0301c0,
	0x7f0301c1,
	0x7f0301c2,
	0x7f0301c3,
	0x7f0301e8,
	0x7f0301eb,
	0x7f0301ff,
	0x7f030200,
	0x7f030201,
	0x7f030202,
	0x7f030203
	};
	/** Constant <code>idList082</code> */
	public final static int[] idList082 = {
	0x01010034,
	0x7f030108,
	0x7f030109
	};
	/** Constant <code>idList083</code> */
	public final static int[] idList083 = {
	0x010100af,
	0x01010140,
	0x7f030063,
	0x7f030098,
	0x7f030099,
	0x7f0300c3,
	0x7f0300c4,
	0x7f0300c5,
	0x7f0300c6,
	0x7f0300c7,
	0x7f0300c8,
	0x7f030193,
	0x7f030194,
	0x7f0301aa,
	0x7f0301ae,
	0x7f0301b1,
	0x7f0301b2,
	0x7f0301c6,
	0x7f030211,
	0x7f030212,
	0x7f030213,
	0x7f03025c,
	0x7f03025e,
	0x7f03025f,
	0x7f030260,
	0x7f030261,
	0x7f030262,
	0x7f030263,
	0x7f030264,
	0x7f030265
	};
	/** Constant <code>idList084</code> */
	public final static int[] idList084 = {
	0x01010000,
	0x010100da,
	0x7f0301b9,
	0x7f0301ba,
	0x7f030251
	};
	/** Constant <code>idList085</code> */
	public final static int[] idList085 = {
	0x010100d4,
	0x7f03003d,
	0x7f03003e
	};
	/** Constant <code>idList086</code> */
	public final static int[] idList086 = {
	0x010100c4
	};
	/** Constant <code>idList087</code> */
	public final static int[] idList087 = {
	0x010100d0,
	0x010100f2,
	0x010100f3
	};
}
