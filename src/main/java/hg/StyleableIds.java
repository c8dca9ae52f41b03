/*
 * Pairs two kinds of public static final fields: int positions, and int arrays of attribute
 * identifiers. Each array is strictly ascending, so no id repeats inside one array. A position is
 * meaningful only against the array it indexes, so it must stay below that array's length. Equal
 * values recur widely because each position counts from zero within its own array. Values under
 * one name suffix often form runs that rise by one per letter and then restart at zero, so neither
 * the suffix nor the value alone identifies an array.
 */
package hg;

// Styleable attribute arrays and the attribute indices into them.
public final class StyleableIds
{
	/**
	 * As a constant int with a literal initializer, this value is copied by javac into every class
	 * that reads it, so a change reaches those classes only when they are recompiled.
	 */
	public static final int indexA = 0x5;
	/**
	 * 0x21 is 33, which is usable only against an array of at least 34 entries; attrIdsS (42) and
	 * attrIdsL4 (65) are the only arrays that long.
	 */
	public static final int indexA0 = 0x21;
	public static final int indexA1 = 0x0;
	public static final int indexA2 = 0x6;
	public static final int indexA3 = 0x1;
	public static final int indexA4 = 0x4;
	/**
	 * 0x28 is 40, so the array it is read against needs at least 41 entries.
	 */
	public static final int indexA5 = 0x28;
	/**
	 * indexA through indexP take the values 5 to 0x14 in steps of one, a run that needs an array
	 * of at least 21 entries.
	 */
	public static final int indexB = 0x6;
	public static final int indexB0 = 0x22;
	public static final int indexB2 = 0x7;
	public static final int indexB3 = 0x2;
	public static final int indexB4 = 0x5;
	public static final int indexB5 = 0x29;
	public static final int indexC = 0x7;
	public static final int indexC0 = 0x23;
	public static final int indexC1 = 0x0;
	public static final int indexC2 = 0xb;
	public static final int indexC3 = 0x3;
	public static final int indexC4 = 0x6;
	public static final int indexC5 = 0x2a;
	public static final int indexD = 0x8;
	public static final int indexD0 = 0x24;
	public static final int indexD1 = 0x1;
	public static final int indexD2 = 0xc;
	public static final int indexD3 = 0x4;
	public static final int indexD4 = 0x7;
	public static final int indexD5 = 0x2b;
	public static final int indexE = 0x9;
	public static final int indexE0 = 0x25;
	public static final int indexE1 = 0x2;
	public static final int indexE3 = 0x5;
	public static final int indexE4 = 0x8;
	public static final int indexE5 = 0x2c;
	public static final int indexF = 0xa;
	public static final int indexF0 = 0x27;
	public static final int indexF1 = 0x3;
	public static final int indexF2 = 0x0;
	public static final int indexF3 = 0x6;
	public static final int indexF4 = 0x9;
	public static final int indexF5 = 0x2d;
	public static final int indexG = 0xb;
	public static final int indexG0 = 0x28;
	public static final int indexG1 = 0x4;
	public static final int indexG2 = 0x1;
	public static final int indexG3 = 0x7;
	public static final int indexG4 = 0xa;
	public static final int indexG5 = 0x2e;
	public static final int indexH = 0xc;
	public static final int indexH0 = 0x29;
	public static final int indexH1 = 0x5;
	public static final int indexH3 = 0x8;
	public static final int indexH4 = 0xc;
	public static final int indexH5 = 0x2f;
	public static final int indexI = 0xd;
	public static final int indexI1 = 0x6;
	public static final int indexI2 = 0x0;
	public static final int indexI3 = 0x9;
	public static final int indexI4 = 0xe;
	public static final int indexI5 = 0x30;
	public static final int indexJ = 0xe;
	/**
	 * The suffix-0 values start over at zero here; indexJ0 to indexP0 give 0 to 6, and the count
	 * then carries on through indexLowerA0.
	 */
	public static final int indexJ0 = 0x0;
	public static final int indexJ1 = 0x7;
	public static final int indexJ2 = 0x1;
	public static final int indexJ5 = 0x31;
	public static final int indexK = 0xf;
	public static final int indexK0 = 0x1;
	public static final int indexK1 = 0x8;
	/**
	 * indexK3 and indexK4 are both zero, which is expected for positions and does not mark a
	 * clash.
	 */
	public static final int indexK3 = 0x0;
	public static final int indexK4 = 0x0;
	public static final int indexK5 = 0x32;
	public static final int indexL = 0x10;
	public static final int indexL0 = 0x2;
	public static final int indexL1 = 0x9;
	public static final int indexL2 = 0x0;
	public static final int indexL3 = 0x1;
	public static final int indexL5 = 0x33;
	public static final int indexM = 0x11;
	public static final int indexM0 = 0x3;
	public static final int indexM1 = 0xa;
	public static final int indexM2 = 0x1;
	public static final int indexM3 = 0x2;
	public static final int indexM4 = 0x0;
	public static final int indexM5 = 0x34;
	public static final int indexN = 0x12;
	public static final int indexN0 = 0x4;
	public static final int indexN1 = 0xb;
	public static final int indexN3 = 0x3;
	public static final int indexN4 = 0x1;
	public static final int indexN5 = 0x35;
	public static final int indexO = 0x13;
	public static final int indexO0 = 0x5;
	public static final int indexO1 = 0xc;
	public static final int indexO2 = 0x0;
	public static final int indexO3 = 0x4;
	public static final int indexO4 = 0x2;
	public static final int indexO5 = 0x36;
	public static final int indexP = 0x14;
	public static final int indexP0 = 0x6;
	public static final int indexP1 = 0xd;
	public static final int indexP2 = 0x1;
	public static final int indexP3 = 0x5;
	public static final int indexP4 = 0x3;
	/**
	 * indexP5 is 0x39, three above indexO5's 0x36; no suffix-5 constant holds 0x37 or 0x38.
	 */
	public static final int indexP5 = 0x39;
	public static final int indexQ1 = 0xe;
	public static final int indexQ2 = 0x2;
	public static final int indexQ3 = 0x6;
	public static final int indexQ4 = 0x4;
	public static final int indexQ5 = 0x3a;
	/**
	 * The unsuffixed run drops back here: indexR is 3, and indexT to indexZ then count 0 to 6, so
	 * indexR and indexW share the value 3.
	 */
	public static final int indexR = 0x3;
	public static final int indexR0 = 0x0;
	public static final int indexR1 = 0xf;
	public static final int indexR3 = 0x7;
	public static final int indexR4 = 0x5;
	public static final int indexR5 = 0x3b;
	public static final int indexS0 = 0x1;
	public static final int indexS1 = 0x10;
	public static final int indexS2 = 0x0;
	public static final int indexS4 = 0x6;
	public static final int indexS5 = 0x3c;
	public static final int indexT = 0x0;
	/**
	 * indexT1 jumps from indexS1's 0x10 to 0x13; indexU1's 0x14 (20) needs an array of at least 21
	 * entries, the exact length of attrIdsB1.
	 */
	public static final int indexT1 = 0x13;
	public static final int indexT2 = 0x1;
	public static final int indexT3 = 0x0;
	public static final int indexT4 = 0x7;
	public static final int indexT5 = 0x3d;
	public static final int indexU = 0x1;
	public static final int indexU0 = 0x0;
	public static final int indexU1 = 0x14;
	public static final int indexU2 = 0x2;
	public static final int indexU4 = 0x8;
	public static final int indexU5 = 0x3e;
	public static final int indexV = 0x2;
	public static final int indexV0 = 0x1;
	public static final int indexV3 = 0x0;
	public static final int indexV4 = 0x9;
	public static final int indexV5 = 0x3f;
	public static final int indexW = 0x3;
	public static final int indexW0 = 0x2;
	public static final int indexW1 = 0x0;
	public static final int indexW2 = 0x0;
	public static final int indexW3 = 0x1;
	public static final int indexW4 = 0xa;
	/**
	 * 0x40 (64) is the largest position in the class; only attrIdsL4, with 65 entries, has a
	 * position that high.
	 */
	public static final int indexW5 = 0x40;
	public static final int indexX = 0x4;
	public static final int indexX1 = 0x1;
	public static final int indexX2 = 0x1;
	public static final int indexX3 = 0x2;
	public static final int indexX4 = 0xb;
	public static final int indexY = 0x5;
	public static final int indexY0 = 0x0;
	public static final int indexY1 = 0x2;
	public static final int indexY2 = 0x2;
	public static final int indexY3 = 0x3;
	public static final int indexY4 = 0xc;
	/**
	 * The suffix-5 values restart at zero with indexY5 and indexZ5, then resume at 0xe with
	 * indexLowerA5 and climb through indexLowerZ5 (0x27) to indexA5 (0x28).
	 */
	public static final int indexY5 = 0x0;
	public static final int indexZ = 0x6;
	public static final int indexZ0 = 0x1;
	public static final int indexZ3 = 0x4;
	public static final int indexZ4 = 0xd;
	public static final int indexZ5 = 0x1;
	/**
	 * indexLowerA0 to indexLowerZ0 run 7 to 0x20 one apart, joining indexJ0's run from below and
	 * indexA0 from above into one count that reaches 0x25, skips 0x26 and ends at 0x29 with
	 * indexH0; that count fits the 42 positions of attrIdsS.
	 */
	public static final int indexLowerA0 = 0x7;
	public static final int indexLowerA2 = 0x1;
	public static final int indexLowerA3 = 0x0;
	public static final int indexLowerA4 = 0x5;
	public static final int indexLowerA5 = 0xe;
	public static final int indexLowerA6 = 0x2;
	public static final int indexLowerB = 0x0;
	public static final int indexLowerB0 = 0x8;
	public static final int indexLowerB1 = 0x0;
	public static final int indexLowerB2 = 0x2;
	public static final int indexLowerB3 = 0x1;
	public static final int indexLowerB4 = 0x6;
	public static final int indexLowerB5 = 0xf;
	public static final int indexLowerC = 0x1;
	public static final int indexLowerC0 = 0x9;
	public static final int indexLowerC1 = 0x1;
	public static final int indexLowerC2 = 0x3;
	public static final int indexLowerC3 = 0x2;
	public static final int indexLowerC4 = 0x7;
	public static final int indexLowerC5 = 0x10;
	public static final int indexLowerD = 0x2;
	public static final int indexLowerD0 = 0xa;
	public static final int indexLowerD1 = 0x2;
	public static final int indexLowerD2 = 0x4;
	public static final int indexLowerD3 = 0x3;
	public static final int indexLowerD4 = 0x8;
	public static final int indexLowerD5 = 0x11;
	public static final int indexLowerE0 = 0xb;
	public static final int indexLowerE1 = 0x3;
	public static final int indexLowerE2 = 0x6;
	public static final int indexLowerE3 = 0x4;
	public static final int indexLowerE4 = 0x9;
	public static final int indexLowerE5 = 0x12;
	public static final int indexLowerF = 0x0;
	public static final int indexLowerF0 = 0xc;
	public static final int indexLowerF1 = 0x4;
	public static final int indexLowerF2 = 0x7;
	public static final int indexLowerF4 = 0xa;
	public static final int indexLowerF5 = 0x13;
	public static final int indexLowerG = 0x1;
	public static final int indexLowerG0 = 0xd;
	public static final int indexLowerG1 = 0x5;
	public static final int indexLowerG2 = 0x8;
	public static final int indexLowerG3 = 0x0;
	public static final int indexLowerG4 = 0xb;
	public static final int indexLowerG5 = 0x14;
	public static final int indexLowerH = 0x2;
	public static final int indexLowerH0 = 0xe;
	public static final int indexLowerH1 = 0x6;
	public static final int indexLowerH2 = 0x9;
	public static final int indexLowerH3 = 0x1;
	public static final int indexLowerH4 = 0xc;
	public static final int indexLowerH5 = 0x15;
	public static final int indexLowerI = 0x3;
	public static final int indexLowerI0 = 0xf;
	public static final int indexLowerI1 = 0x7;
	public static final int indexLowerI3 = 0x2;
	public static final int indexLowerI4 = 0xd;
	public static final int indexLowerI5 = 0x16;
	public static final int indexLowerJ = 0x4;
	public static final int indexLowerJ0 = 0x10;
	public static final int indexLowerJ1 = 0x8;
	public static final int indexLowerJ2 = 0x0;
	public static final int indexLowerJ3 = 0x3;
	public static final int indexLowerJ4 = 0xe;
	public static final int indexLowerJ5 = 0x17;
	public static final int indexLowerK = 0x5;
	public static final int indexLowerK0 = 0x11;
	public static final int indexLowerK1 = 0x9;
	public static final int indexLowerK2 = 0x1;
	public static final int indexLowerK3 = 0x4;
	public static final int indexLowerK4 = 0xf;
	public static final int indexLowerK5 = 0x18;
	public static final int indexLowerL = 0x6;
	public static final int indexLowerL0 = 0x12;
	public static final int indexLowerL1 = 0xa;
	public static final int indexLowerL2 = 0x2;
	public static final int indexLowerL3 = 0x5;
	public static final int indexLowerL4 = 0x10;
	public static final int indexLowerL5 = 0x19;
	public static final int indexLowerM = 0x7;
	public static final int indexLowerM0 = 0x13;
	public static final int indexLowerM1 = 0xb;
	public static final int indexLowerM2 = 0x3;
	public static final int indexLowerM3 = 0x6;
	public static final int indexLowerM4 = 0x11;
	public static final int indexLowerM5 = 0x1a;
	public static final int indexLowerN = 0x8;
	public static final int indexLowerN0 = 0x14;
	public static final int indexLowerN1 = 0xc;
	public static final int indexLowerN2 = 0x4;
	public static final int indexLowerN3 = 0x7;
	public static final int indexLowerN4 = 0x12;
	public static final int indexLowerN5 = 0x1b;
	public static final int indexLowerO = 0x9;
	public static final int indexLowerO0 = 0x15;
	/**
	 * indexLowerO1 is 0xf, skipping 0xd and 0xe after indexLowerN1's 0xc.
	 */
	public static final int indexLowerO1 = 0xf;
	public static final int indexLowerO2 = 0x5;
	public static final int indexLowerO3 = 0x8;
	public static final int indexLowerO4 = 0x13;
	public static final int indexLowerO5 = 0x1c;
	public static final int indexLowerP = 0xa;
	public static final int indexLowerP0 = 0x16;
	public static final int indexLowerP1 = 0x10;
	public static final int indexLowerP2 = 0x6;
	public static final int indexLowerP3 = 0x9;
	public static final int indexLowerP4 = 0x14;
	public static final int indexLowerP5 = 0x1d;
	public static final int indexLowerQ = 0xb;
	public static final int indexLowerQ0 = 0x17;
	public static final int indexLowerQ2 = 0x7;
	public static final int indexLowerQ3 = 0xa;
	public static final int indexLowerQ4 = 0x15;
	public static final int indexLowerQ5 = 0x1e;
	public static final int indexLowerR0 = 0x18;
	/**
	 * The lowercase suffix-1 values restart at zero here after indexLowerP1's 0x10.
	 */
	public static final int indexLowerR1 = 0x0;
	public static final int indexLowerR2 = 0x8;
	public static final int indexLowerR3 = 0xb;
	public static final int indexLowerR4 = 0x16;
	public static final int indexLowerR5 = 0x1f;
	public static final int indexLowerS = 0x0;
	public static final int indexLowerS0 = 0x19;
	public static final int indexLowerS2 = 0x9;
	public static final int indexLowerS3 = 0xc;
	public static final int indexLowerS4 = 0x17;
	public static final int indexLowerS5 = 0x20;
	public static final int indexLowerT = 0x1;
	public static final int indexLowerT0 = 0x1a;
	public static final int indexLowerT1 = 0x0;
	public static final int indexLowerT3 = 0xd;
	public static final int indexLowerT4 = 0x18;
	public static final int indexLowerT5 = 0x21;
	public static final int indexLowerU0 = 0x1b;
	public static final int indexLowerU1 = 0x1;
	public static final int indexLowerU2 = 0x0;
	public static final int indexLowerU4 = 0x19;
	public static final int indexLowerU5 = 0x22;
	/**
	 * indexLowerV to indexLowerZ count 0 to 4, one of several short lowercase runs; indexLowerF to
	 * indexLowerQ, the longest, spans 0 to 0xb.
	 */
	public static final int indexLowerV = 0x0;
	public static final int indexLowerV0 = 0x1c;
	public static final int indexLowerV2 = 0x1;
	public static final int indexLowerV3 = 0x0;
	public static final int indexLowerV5 = 0x23;
	public static final int indexLowerW = 0x1;
	public static final int indexLowerW0 = 0x1d;
	public static final int indexLowerW1 = 0x0;
	public static final int indexLowerW2 = 0x2;
	public static final int indexLowerW4 = 0x0;
	public static final int indexLowerW5 = 0x24;
	public static final int indexLowerX = 0x2;
	public static final int indexLowerX0 = 0x1e;
	public static final int indexLowerX1 = 0x1;
	public static final int indexLowerX2 = 0x3;
	public static final int indexLowerX3 = 0x0;
	public static final int indexLowerX4 = 0x1;
	public static final int indexLowerX5 = 0x25;
	public static final int indexLowerY = 0x3;
	public static final int indexLowerY0 = 0x1f;
	public static final int indexLowerY1 = 0x2;
	public static final int indexLowerY2 = 0x4;
	public static final int indexLowerY4 = 0x2;
	public static final int indexLowerY5 = 0x26;
	public static final int indexLowerZ = 0x4;
	public static final int indexLowerZ0 = 0x20;
	public static final int indexLowerZ2 = 0x5;
	public static final int indexLowerZ3 = 0x0;
	public static final int indexLowerZ4 = 0x3;
	/**
	 * indexLowerZ5 is 0x27 (39), one below indexA5's 0x28, closing the lowercase stretch of that
	 * run.
	 */
	public static final int indexLowerZ5 = 0x27;

	/**
	 * Three entries, so positions 0 to 2 are valid; plain indexing at 3 or beyond throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final int[] attrIdsLowerA = new int[] { 0x7f0402ec, 0x7f0402ed, 0x7f0402ee };

	/**
	 * Twelve entries, positions 0 to 0xb, all of them in the 0x7f04 range.
	 */
	public static final int[] attrIdsLowerE = new int[] { 0x7f04006b, 0x7f040076, 0x7f040077, 0x7f040079,
			0x7f04007a, 0x7f04007b, 0x7f04025b, 0x7f04025c, 0x7f040333, 0x7f040372, 0x7f040500,
			0x7f040501 };

	/**
	 * Two entries; 0x1010140 is also the second entry of attrIdsQ, so the same id can sit at
	 * different positions in different arrays.
	 */
	public static final int[] attrIdsLowerR = new int[] { 0x1010140, 0x7f040280 };

	/**
	 * 22 entries, positions 0 to 0x15; the three smaller ids come first because every array here
	 * keeps ascending order.
	 */
	public static final int[] attrIdsLowerU = new int[] { 0x101011f, 0x1010120, 0x1010440, 0x7f040074,
			0x7f040084, 0x7f040085, 0x7f040086, 0x7f040087, 0x7f040088, 0x7f04008a, 0x7f04008b,
			0x7f04008c, 0x7f040243, 0x7f040308, 0x7f040309, 0x7f04030a, 0x7f04037f, 0x7f040381,
			0x7f040382, 0x7f040385, 0x7f0403f9, 0x7f0403fc };

	/**
	 * 13 entries, positions 0 to 0xc; 0x7f0400b5 is absent between 0x7f0400b4 and 0x7f0400b6 and
	 * appears in attrIdsLowerT2.
	 */
	public static final int[] attrIdsQ = new int[] { 0x101013f, 0x1010140, 0x7f0400b2, 0x7f0400b3,
			0x7f0400b4, 0x7f0400b6, 0x7f0400b7, 0x7f0400b8, 0x7f040176, 0x7f040177, 0x7f040179,
			0x7f04017a, 0x7f04017c };

	/**
	 * 42 entries, positions 0 to 0x29, which is the highest value reached by the suffix-0 count.
	 */
	public static final int[] attrIdsS = new int[] { 0x1010034, 0x1010095, 0x1010098, 0x10100ab,
			0x101011f, 0x101014f, 0x10101e5, 0x7f0400fb, 0x7f0400fc, 0x7f040100, 0x7f040101,
			0x7f040103, 0x7f040104, 0x7f040105, 0x7f040107, 0x7f040108, 0x7f040109, 0x7f04010a,
			0x7f04010b, 0x7f04010c, 0x7f04010d, 0x7f040112, 0x7f040113, 0x7f040114, 0x7f040116,
			0x7f04012a, 0x7f04012b, 0x7f04012c, 0x7f04012d, 0x7f04012e, 0x7f04012f, 0x7f040130,
			0x7f0401e1, 0x7f040250, 0x7f04025f, 0x7f040263, 0x7f0403d0, 0x7f0403f9, 0x7f0403fc,
			0x7f040403, 0x7f04049f, 0x7f0404ae };

	/**
	 * Seven entries, positions 0 to 6; 0x7f0403f6 and 0x7f040415 recur in attrIdsV1.
	 */
	public static final int[] attrIdsI0 = new int[] { 0x7f0400fa, 0x7f04010e, 0x7f04010f, 0x7f040110,
			0x7f0403f6, 0x7f040414, 0x7f040415 };

	/**
	 * Two entries, positions 0 and 1.
	 */
	public static final int[] attrIdsQ0 = new int[] { 0x7f040126, 0x7f040129 };

	/**
	 * Three entries; 0x7f040327 is also the single entry of attrIdsLowerU3.
	 */
	public static final int[] attrIdsT0 = new int[] { 0x7f040127, 0x7f040327, 0x7f0403f7 };

	/**
	 * Two entries; its first id is the single entry of attrIdsLowerQ1.
	 */
	public static final int[] attrIdsX0 = new int[] { 0x7f040082, 0x7f040083 };

	/**
	 * 17 entries, positions 0 to 0x10.
	 */
	public static final int[] attrIdsLowerA1 = new int[] { 0x101000e, 0x7f040074, 0x7f040075, 0x7f040090,
			0x7f0401d2, 0x7f0401e1, 0x7f040202, 0x7f040203, 0x7f040250, 0x7f04025d, 0x7f040335,
			0x7f0403af, 0x7f0403d0, 0x7f0403f9, 0x7f0403fc, 0x7f040403, 0x7f0404fb };

	/**
	 * One entry, so only position 0 is valid.
	 */
	public static final int[] attrIdsLowerQ1 = new int[] { 0x7f040082 };

	/**
	 * Two entries; 0x7f040291 also sits at position 7 of attrIdsLowerI2.
	 */
	public static final int[] attrIdsLowerS1 = new int[] { 0x7f040291, 0x7f0402f4 };

	/**
	 * Three entries, positions 0 to 2.
	 */
	public static final int[] attrIdsLowerV1 = new int[] { 0x1010109, 0x1010200, 0x7f040240 };

	/**
	 * One entry, position 0 only.
	 */
	public static final int[] attrIdsLowerZ1 = new int[] { 0x1010220 };

	/**
	 * 21 entries, positions 0 to 0x14. It holds the four ids 0x10101b7 to 0x10101ba at positions 1
	 * to 4, while attrIdsLowerI2 holds the same four at positions 0 to 3.
	 */
	public static final int[] attrIdsB1 = new int[] { 0x10100d4, 0x10101b7, 0x10101b8, 0x10101b9,
			0x10101ba, 0x10101e5, 0x7f040074, 0x7f040075, 0x7f040187, 0x7f0401d2, 0x7f04025e,
			0x7f040260, 0x7f040261, 0x7f040262, 0x7f040264, 0x7f040265, 0x7f0403d0, 0x7f0403f9,
			0x7f0403fc, 0x7f04043b, 0x7f04043c };

	/**
	 * Three entries; two of them also appear in attrIdsI0.
	 */
	public static final int[] attrIdsV1 = new int[] { 0x7f0400f9, 0x7f0403f6, 0x7f040415 };

	/**
	 * Ten entries, positions 0 to 9.
	 */
	public static final int[] attrIdsZ1 = new int[] { 0x101020d, 0x7f0401a2, 0x7f0401a3, 0x7f0401a4,
			0x7f0401a5, 0x7f040370, 0x7f0403bd, 0x7f04051c, 0x7f04051d, 0x7f04051e };

	/**
	 * Ten entries, positions 0 to 9.
	 */
	public static final int[] attrIdsLowerI2 = new int[] { 0x10101b7, 0x10101b8, 0x10101b9, 0x10101ba,
			0x7f04027e, 0x7f04028a, 0x7f04028b, 0x7f040291, 0x7f040292, 0x7f040297 };

	/**
	 * 13 entries, positions 0 to 0xc.
	 */
	public static final int[] attrIdsLowerT2 = new int[] { 0x10101e5, 0x7f0400b5, 0x7f0400fb, 0x7f0400fd,
			0x7f0400fe, 0x7f0400ff, 0x7f040100, 0x7f0403d0, 0x7f0403f9, 0x7f0403fc, 0x7f040435,
			0x7f04043b, 0x7f04043c };

	/**
	 * Two entries, identical in value and order to attrIdsH2.
	 */
	public static final int[] attrIdsE2 = new int[] { 0x7f0400b0, 0x7f0404fc };

	/**
	 * Same contents as attrIdsE2 but a separate array object, so == between the two is false and a
	 * write to one leaves the other unchanged.
	 */
	public static final int[] attrIdsH2 = new int[] { 0x7f0400b0, 0x7f0404fc };

	/**
	 * Two entries, the same pair that sits at adjacent positions in several larger arrays here,
	 * such as attrIdsLowerU and attrIdsS.
	 */
	public static final int[] attrIdsK2 = new int[] { 0x7f0403f9, 0x7f0403fc };

	/**
	 * Three entries; its last two ids match the last two of attrIdsR2.
	 */
	public static final int[] attrIdsN2 = new int[] { 0x10104b6, 0x101057f, 0x7f0402f3 };

	/**
	 * Three entries, positions 0 to 2.
	 */
	public static final int[] attrIdsR2 = new int[] { 0x1010034, 0x101057f, 0x7f0402f3 };

	/**
	 * Three entries, positions 0 to 2.
	 */
	public static final int[] attrIdsV2 = new int[] { 0x7f04036a, 0x7f040444, 0x7f0404cb };

	/**
	 * Five entries, positions 0 to 4.
	 */
	public static final int[] attrIdsZ2 = new int[] { 0x1010155, 0x1010159, 0x10101a5, 0x7f040307,
			0x7f0403f9 };

	/**
	 * 14 entries, positions 0 to 0xd.
	 */
	public static final int[] attrIdsLowerF3 = new int[] { 0x7f040074, 0x7f0401d2, 0x7f04027c, 0x7f04027d,
			0x7f040282, 0x7f040283, 0x7f040287, 0x7f040288, 0x7f040289, 0x7f040295, 0x7f040296,
			0x7f040297, 0x7f0402a4, 0x7f04033a };

	/**
	 * One entry, position 0 only.
	 */
	public static final int[] attrIdsLowerU3 = new int[] { 0x7f040327 };

	/**
	 * One entry, position 0 only.
	 */
	public static final int[] attrIdsLowerW3 = new int[] { 0x7f040089 };

	/**
	 * Ten entries for the ids 0x7f040182 to 0x7f04018c minus 0x7f040187, which appears in
	 * attrIdsB1.
	 */
	public static final int[] attrIdsLowerY3 = new int[] { 0x7f040182, 0x7f040183, 0x7f040184, 0x7f040185,
			0x7f040186, 0x7f040188, 0x7f040189, 0x7f04018a, 0x7f04018b, 0x7f04018c };

	/**
	 * Eight entries, positions 0 to 7.
	 */
	public static final int[] attrIdsJ3 = new int[] { 0x101011f, 0x7f04002c, 0x7f040041, 0x7f040071,
			0x7f040074, 0x7f040075, 0x7f0401d2, 0x7f040331 };

	/**
	 * One entry, equal to the second entry of attrIdsE2 and attrIdsH2.
	 */
	public static final int[] attrIdsS3 = new int[] { 0x7f0404fc };

	/**
	 * 26 entries, positions 0 to 0x19, covering 0x7f040451 to 0x7f04046c except 0x7f040467 and
	 * 0x7f040469.
	 */
	public static final int[] attrIdsU3 = new int[] { 0x7f040451, 0x7f040452, 0x7f040453,
			0x7f040454, 0x7f040455, 0x7f040456, 0x7f040457, 0x7f040458, 0x7f040459, 0x7f04045a,
			0x7f04045b, 0x7f04045c, 0x7f04045d, 0x7f04045e, 0x7f04045f, 0x7f040460, 0x7f040461,
			0x7f040462, 0x7f040463, 0x7f040464, 0x7f040465, 0x7f040466, 0x7f040468, 0x7f04046a,
			0x7f04046b, 0x7f04046c };

	/**
	 * 16 entries, positions 0 to 0xf; twelve are below 0x7f000000 and lead the array.
	 */
	public static final int[] attrIdsLowerV4 = new int[] { 0x1010095, 0x1010096, 0x1010097, 0x1010098,
			0x101009a, 0x101009b, 0x1010161, 0x1010162, 0x1010163, 0x1010164, 0x10103ac,
			0x1010585, 0x7f040233, 0x7f04023d, 0x7f040472, 0x7f0404a9 };

	/**
	 * One entry, position 0 only.
	 */
	public static final int[] attrIdsJ4 = new int[] { 0x7f0404a4 };

	/**
	 * 65 entries, positions 0 to 0x40, the longest array in the class and the only one that
	 * indexW5 fits.
	 */
	public static final int[] attrIdsL4 = new int[] { 0x101000e, 0x101009a, 0x101011f, 0x101013f,
			0x1010150, 0x7f040097, 0x7f040098, 0x7f040099, 0x7f04009a, 0x7f04009b, 0x7f04009c,
			0x7f04009d, 0x7f04009e, 0x7f04009f, 0x7f0400a0, 0x7f0400a1, 0x7f04018d, 0x7f04018e,
			0x7f04018f, 0x7f040190, 0x7f040191, 0x7f040192, 0x7f0401d9, 0x7f0401da, 0x7f0401db,
			0x7f0401dc, 0x7f0401dd, 0x7f0401de, 0x7f0401e3, 0x7f0401e4, 0x7f0401e5, 0x7f0401e6,
			0x7f0401e7, 0x7f0401e8, 0x7f0401e9, 0x7f0401ed, 0x7f04024b, 0x7f04024c, 0x7f04024d,
			0x7f04024e, 0x7f040255, 0x7f040256, 0x7f040257, 0x7f040258, 0x7f040389, 0x7f04038a,
			0x7f04038b, 0x7f04038c, 0x7f04038d, 0x7f040399, 0x7f04039a, 0x7f04039b, 0x7f0403aa,
			0x7f0403ab, 0x7f0403ac, 0x7f0403f9, 0x7f0403fc, 0x7f04042d, 0x7f04042e, 0x7f04042f,
			0x7f040430, 0x7f040431, 0x7f040448, 0x7f040449, 0x7f04044a };

	/**
	 * Three entries, positions 0 to 2; 0x1010034 also opens attrIdsS and attrIdsR2.
	 */
	public static final int[] attrIdsX5 = new int[] { 0x1010034, 0x7f0401df, 0x7f0401e0 };
}
