/*
 * Defines two families of public static final members and no behavior: int values named INDEX_
 * that all lie between 0 and 66, and int arrays named ATTRS_ whose elements are large positive
 * ints. Nothing in the class reads, links or checks one family against the other, and other code
 * reaches every member through the class name. The INDEX_ values are compile-time constants that
 * Java copies into each class that uses them. Each array is built once when the class initializes,
 * and that one object is shared by every reader. Many INDEX_ values repeat, and the same element
 * often sits at different positions in different arrays.
 */
package app.resources;

/**
 * Declared abstract with no explicit constructor, so Java adds a default one. The class can't be
 * created with new, though a subclass could still be declared. Every member is static, so no
 * instance is needed to read anything.
 */
public abstract class ResourceIds2 {
	/**
	 * The value 12 also belongs to INDEX_A7, INDEX_R7, INDEX_X0, INDEX_a7, INDEX_l6 and INDEX_u2,
	 * so these names are not unique keys. Code holding the int 12 cannot tell which name produced
	 * it, and one switch statement cannot use two of them as case labels, because Java rejects
	 * duplicate case constants.
	 */
	public static final int INDEX_A0 = 12;
	/**
	 * Reading an INDEX_ constant does not initialize this class, because a static final int with a
	 * constant initializer is a compile-time constant that the compiler inlines. A changed value
	 * here reaches other classes only when they are recompiled. Only a read of an ATTRS_ field
	 * starts class initialization and creates the arrays.
	 */
	public static final int INDEX_A2 = 0;
	public static final int INDEX_A3 = 16;
	/**
	 * Continues a suffix 4 run across the change of case: INDEX_z4 is 0, and INDEX_A4 through
	 * INDEX_D4 then take 1 to 4, one step per letter.
	 */
	public static final int INDEX_A4 = 1;
	/**
	 * Part of a suffix 6 run that also crosses from lower to upper case. INDEX_x6, INDEX_y6 and
	 * INDEX_z6 are 0, 1 and 2, and INDEX_A6 to INDEX_E6 go on from 3 to 7.
	 */
	public static final int INDEX_A6 = 3;
	/**
	 * In the suffix 7 run that starts at INDEX_p7 = 0 and reaches INDEX_z7 = 10, this value is 12
	 * and INDEX_B7 is 14. No name in that run takes 11 or 13.
	 */
	public static final int INDEX_A7 = 12;
	/**
	 * Continues the suffix 8 run that begins at INDEX_a8 = 21 and rises by one per letter to
	 * INDEX_z8 = 46, so this is 46 + 1. The run carries on through the upper-case letters to
	 * INDEX_R8 = 66.
	 */
	public static final int INDEX_A8 = 47;
	public static final int INDEX_B0 = 13;
	/**
	 * INDEX_B1 to INDEX_H1 count 0 to 6 one letter at a time. Other suffix 1 runs restart at 0, as
	 * INDEX_K1 and INDEX_N1 do, so values such as INDEX_C1 and INDEX_L1, both 1, come from
	 * separate runs.
	 */
	public static final int INDEX_B1 = 0;
	public static final int INDEX_B2 = 1;
	/**
	 * After INDEX_A3 = 16 this jumps to 19, leaving 17 and 18 untaken in the run that starts at
	 * INDEX_k3 = 0 and climbs one per letter to INDEX_z3 = 15. INDEX_C3 = 20 then returns to
	 * single steps.
	 */
	public static final int INDEX_B3 = 19;
	public static final int INDEX_B4 = 2;
	public static final int INDEX_B6 = 4;
	public static final int INDEX_B7 = 14;
	public static final int INDEX_B8 = 48;
	public static final int INDEX_C0 = 14;
	public static final int INDEX_C1 = 1;
	public static final int INDEX_C3 = 20;
	public static final int INDEX_C4 = 3;
	public static final int INDEX_C6 = 5;
	public static final int INDEX_C8 = 49;
	public static final int INDEX_D0 = 15;
	public static final int INDEX_D1 = 2;
	public static final int INDEX_D4 = 4;
	public static final int INDEX_D6 = 6;
	/**
	 * Restarts at 0 instead of following INDEX_B7 = 14, and there is no INDEX_C7 or INDEX_E7, so
	 * this value stands alone. The next suffix 7 run begins again at INDEX_F7 = 0 and ends at
	 * INDEX_Z7 = 20.
	 */
	public static final int INDEX_D7 = 0;
	public static final int INDEX_D8 = 50;
	/**
	 * Single-letter names form runs of their own: INDEX_E to INDEX_P count 0 to 11, INDEX_R to
	 * INDEX_Y count 1 to 8, INDEX_l to INDEX_s count 0 to 7, and INDEX_v to INDEX_x count 0 to 2.
	 */
	public static final int INDEX_E = 0;
	public static final int INDEX_E0 = 16;
	public static final int INDEX_E1 = 3;
	public static final int INDEX_E3 = 0;
	public static final int INDEX_E5 = 0;
	public static final int INDEX_E6 = 7;
	public static final int INDEX_E8 = 51;
	public static final int INDEX_F = 1;
	public static final int INDEX_F0 = 17;
	public static final int INDEX_F1 = 4;
	public static final int INDEX_F2 = 0;
	public static final int INDEX_F3 = 1;
	public static final int INDEX_F7 = 0;
	public static final int INDEX_F8 = 52;
	public static final int INDEX_G = 2;
	public static final int INDEX_G0 = 18;
	public static final int INDEX_G1 = 5;
	public static final int INDEX_G2 = 1;
	public static final int INDEX_G3 = 2;
	public static final int INDEX_G7 = 1;
	public static final int INDEX_G8 = 53;
	public static final int INDEX_H = 3;
	public static final int INDEX_H0 = 19;
	public static final int INDEX_H1 = 6;
	public static final int INDEX_H2 = 2;
	public static final int INDEX_H7 = 2;
	public static final int INDEX_H8 = 54;
	public static final int INDEX_I = 4;
	public static final int INDEX_I0 = 20;
	public static final int INDEX_I3 = 1;
	public static final int INDEX_I7 = 3;
	public static final int INDEX_I8 = 55;
	public static final int INDEX_J = 5;
	public static final int INDEX_J3 = 2;
	public static final int INDEX_J5 = 0;
	public static final int INDEX_J7 = 4;
	public static final int INDEX_J8 = 56;
	public static final int INDEX_K = 6;
	public static final int INDEX_K1 = 0;
	public static final int INDEX_K3 = 3;
	public static final int INDEX_K7 = 5;
	/**
	 * Jumps from INDEX_J8 = 56 straight to 59, so no suffix 8 constant holds 57 or 58. From here
	 * the run again rises one per letter to INDEX_R8 = 66, the largest INDEX_ value in the class.
	 */
	public static final int INDEX_K8 = 59;
	public static final int INDEX_L = 7;
	public static final int INDEX_L1 = 1;
	public static final int INDEX_L3 = 4;
	public static final int INDEX_L5 = 0;
	public static final int INDEX_L7 = 6;
	public static final int INDEX_L8 = 60;
	public static final int INDEX_M = 8;
	/**
	 * Starts a short suffix 0 run at 0. INDEX_N0 is 1, INDEX_O0 then skips 2 to land on 3, and
	 * INDEX_P0 to INDEX_Z0 climb by one to 14.
	 */
	public static final int INDEX_M0 = 0;
	public static final int INDEX_M3 = 6;
	public static final int INDEX_M7 = 7;
	public static final int INDEX_M8 = 61;
	public static final int INDEX_N = 9;
	public static final int INDEX_N0 = 1;
	public static final int INDEX_N1 = 0;
	public static final int INDEX_N3 = 7;
	public static final int INDEX_N7 = 8;
	public static final int INDEX_N8 = 62;
	public static final int INDEX_O = 10;
	public static final int INDEX_O0 = 3;
	public static final int INDEX_O1 = 1;
	public static final int INDEX_O2 = 3;
	public static final int INDEX_O3 = 8;
	public static final int INDEX_O5 = 0;
	public static final int INDEX_O6 = 0;
	public static final int INDEX_O7 = 9;
	public static final int INDEX_O8 = 63;
	public static final int INDEX_P = 11;
	public static final int INDEX_P0 = 4;
	public static final int INDEX_P1 = 2;
	public static final int INDEX_P2 = 4;
	public static final int INDEX_P3 = 9;
	public static final int INDEX_P5 = 1;
	public static final int INDEX_P6 = 1;
	public static final int INDEX_P7 = 10;
	public static final int INDEX_P8 = 64;
	public static final int INDEX_Q0 = 5;
	public static final int INDEX_Q2 = 5;
	public static final int INDEX_Q5 = 2;
	public static final int INDEX_Q6 = 2;
	public static final int INDEX_Q7 = 11;
	public static final int INDEX_Q8 = 65;
	public static final int INDEX_R = 1;
	public static final int INDEX_R0 = 6;
	public static final int INDEX_R3 = 0;
	/**
	 * INDEX_R4 to INDEX_Z4 count 0 to 8, and INDEX_a4 carries the same run on to 9 across the
	 * change of case.
	 */
	public static final int INDEX_R4 = 0;
	public static final int INDEX_R5 = 3;
	public static final int INDEX_R6 = 3;
	public static final int INDEX_R7 = 12;
	public static final int INDEX_R8 = 66;
	public static final int INDEX_S = 2;
	public static final int INDEX_S0 = 7;
	public static final int INDEX_S3 = 1;
	public static final int INDEX_S4 = 1;
	public static final int INDEX_S5 = 4;
	public static final int INDEX_S6 = 4;
	public static final int INDEX_S7 = 13;
	public static final int INDEX_T = 3;
	public static final int INDEX_T0 = 8;
	public static final int INDEX_T3 = 2;
	public static final int INDEX_T4 = 2;
	public static final int INDEX_T5 = 5;
	public static final int INDEX_T6 = 5;
	public static final int INDEX_T7 = 14;
	/**
	 * Restarts at 0 after INDEX_R8 = 66. INDEX_T8, INDEX_U8 and INDEX_V8 are 0, 1 and 2, matching
	 * the three valid positions of the three-element ATTRS_S8, and INDEX_Y8 and INDEX_Z8 begin
	 * again at 0 and 1.
	 */
	public static final int INDEX_T8 = 0;
	public static final int INDEX_U = 4;
	public static final int INDEX_U0 = 9;
	public static final int INDEX_U3 = 3;
	public static final int INDEX_U4 = 3;
	public static final int INDEX_U5 = 6;
	public static final int INDEX_U6 = 6;
	public static final int INDEX_U7 = 15;
	public static final int INDEX_U8 = 1;
	public static final int INDEX_V = 5;
	public static final int INDEX_V0 = 10;
	public static final int INDEX_V3 = 4;
	public static final int INDEX_V4 = 4;
	public static final int INDEX_V5 = 7;
	public static final int INDEX_V6 = 7;
	public static final int INDEX_V7 = 16;
	public static final int INDEX_V8 = 2;
	public static final int INDEX_W = 6;
	public static final int INDEX_W0 = 11;
	public static final int INDEX_W3 = 5;
	public static final int INDEX_W4 = 5;
	public static final int INDEX_W5 = 8;
	public static final int INDEX_W6 = 8;
	public static final int INDEX_W7 = 17;
	public static final int INDEX_X = 7;
	public static final int INDEX_X0 = 12;
	public static final int INDEX_X3 = 6;
	public static final int INDEX_X4 = 6;
	public static final int INDEX_X5 = 9;
	public static final int INDEX_X6 = 9;
	public static final int INDEX_X7 = 18;
	public static final int INDEX_Y = 8;
	public static final int INDEX_Y0 = 13;
	public static final int INDEX_Y3 = 7;
	public static final int INDEX_Y4 = 7;
	public static final int INDEX_Y6 = 10;
	public static final int INDEX_Y7 = 19;
	public static final int INDEX_Y8 = 0;
	public static final int INDEX_Z0 = 14;
	public static final int INDEX_Z3 = 8;
	public static final int INDEX_Z4 = 8;
	public static final int INDEX_Z6 = 11;
	public static final int INDEX_Z7 = 20;
	public static final int INDEX_Z8 = 1;
	/**
	 * Opens the lower-case suffix 0 run: INDEX_a0 to INDEX_l0 count 0 to 11, and a second run from
	 * INDEX_o0 to INDEX_I0 counts 0 to 20. Equal values such as INDEX_c0 and INDEX_q0, both 2,
	 * therefore come from different runs.
	 */
	public static final int INDEX_a0 = 0;
	/**
	 * Starts a suffix 1 run at 15 that climbs one per letter to INDEX_w1 = 37, skips 38, and
	 * finishes with INDEX_x1 to INDEX_z1 at 39 to 41.
	 */
	public static final int INDEX_a1 = 15;
	public static final int INDEX_a3 = 0;
	public static final int INDEX_a4 = 9;
	/**
	 * Holds 9, the same as INDEX_X5, which ends the run from INDEX_O5 = 0 to INDEX_X5 = 9. From
	 * here each letter adds one up to INDEX_s5 = 27, then INDEX_t5 jumps to 30, leaving 28 and 29
	 * untaken.
	 */
	public static final int INDEX_a5 = 9;
	/**
	 * The suffix 6 run from here leaves out 1: INDEX_a6 is 0 and INDEX_b6 is 2, and after that
	 * each letter adds one up to INDEX_u6 = 21.
	 */
	public static final int INDEX_a6 = 0;
	public static final int INDEX_a7 = 12;
	public static final int INDEX_a8 = 21;
	public static final int INDEX_a9 = 2;
	public static final int INDEX_b0 = 1;
	public static final int INDEX_b1 = 16;
	public static final int INDEX_b3 = 1;
	public static final int INDEX_b5 = 10;
	public static final int INDEX_b6 = 2;
	public static final int INDEX_b7 = 13;
	public static final int INDEX_b8 = 22;
	public static final int INDEX_b9 = 3;
	public static final int INDEX_c0 = 2;
	public static final int INDEX_c1 = 17;
	public static final int INDEX_c5 = 11;
	public static final int INDEX_c6 = 3;
	public static final int INDEX_c7 = 14;
	public static final int INDEX_c8 = 23;
	public static final int INDEX_c9 = 4;
	public static final int INDEX_d0 = 3;
	public static final int INDEX_d1 = 18;
	public static final int INDEX_d4 = 0;
	public static final int INDEX_d5 = 12;
	public static final int INDEX_d6 = 4;
	public static final int INDEX_d7 = 15;
	public static final int INDEX_d8 = 24;
	public static final int INDEX_d9 = 5;
	public static final int INDEX_e0 = 4;
	public static final int INDEX_e1 = 19;
	public static final int INDEX_e4 = 1;
	public static final int INDEX_e5 = 13;
	public static final int INDEX_e6 = 5;
	public static final int INDEX_e7 = 16;
	public static final int INDEX_e8 = 25;
	public static final int INDEX_e9 = 6;
	public static final int INDEX_f0 = 5;
	public static final int INDEX_f1 = 20;
	public static final int INDEX_f2 = 0;
	public static final int INDEX_f4 = 2;
	public static final int INDEX_f5 = 14;
	public static final int INDEX_f6 = 6;
	public static final int INDEX_f7 = 17;
	public static final int INDEX_f8 = 26;
	public static final int INDEX_f9 = 7;
	public static final int INDEX_g0 = 6;
	public static final int INDEX_g1 = 21;
	public static final int INDEX_g2 = 1;
	public static final int INDEX_g3 = 0;
	public static final int INDEX_g5 = 15;
	public static final int INDEX_g6 = 7;
	public static final int INDEX_g7 = 18;
	public static final int INDEX_g8 = 27;
	public static final int INDEX_h0 = 7;
	public static final int INDEX_h1 = 22;
	public static final int INDEX_h3 = 1;
	public static final int INDEX_h5 = 16;
	public static final int INDEX_h6 = 8;
	public static final int INDEX_h7 = 19;
	public static final int INDEX_h8 = 28;
	public static final int INDEX_i0 = 8;
	public static final int INDEX_i1 = 23;
	public static final int INDEX_i2 = 0;
	public static final int INDEX_i3 = 2;
	public static final int INDEX_i4 = 0;
	public static final int INDEX_i5 = 17;
	public static final int INDEX_i6 = 9;
	public static final int INDEX_i7 = 20;
	public static final int INDEX_i8 = 29;
	public static final int INDEX_j0 = 9;
	public static final int INDEX_j1 = 24;
	public static final int INDEX_j2 = 1;
	public static final int INDEX_j4 = 1;
	public static final int INDEX_j5 = 18;
	public static final int INDEX_j6 = 10;
	public static final int INDEX_j7 = 21;
	public static final int INDEX_j8 = 30;
	public static final int INDEX_k0 = 10;
	public static final int INDEX_k1 = 25;
	public static final int INDEX_k2 = 2;
	public static final int INDEX_k3 = 0;
	public static final int INDEX_k5 = 19;
	public static final int INDEX_k6 = 11;
	public static final int INDEX_k7 = 22;
	public static final int INDEX_k8 = 31;
	public static final int INDEX_l = 0;
	public static final int INDEX_l0 = 11;
	public static final int INDEX_l1 = 26;
	public static final int INDEX_l2 = 3;
	public static final int INDEX_l3 = 1;
	public static final int INDEX_l4 = 0;
	public static final int INDEX_l5 = 20;
	public static final int INDEX_l6 = 12;
	public static final int INDEX_l7 = 23;
	public static final int INDEX_l8 = 32;
	public static final int INDEX_m = 1;
	public static final int INDEX_m1 = 27;
	public static final int INDEX_m2 = 4;
	public static final int INDEX_m3 = 2;
	public static final int INDEX_m4 = 1;
	public static final int INDEX_m5 = 21;
	public static final int INDEX_m6 = 13;
	public static final int INDEX_m7 = 24;
	public static final int INDEX_m8 = 33;
	public static final int INDEX_n = 2;
	public static final int INDEX_n1 = 28;
	public static final int INDEX_n2 = 5;
	public static final int INDEX_n3 = 3;
	public static final int INDEX_n5 = 22;
	public static final int INDEX_n6 = 14;
	public static final int INDEX_n7 = 25;
	public static final int INDEX_n8 = 34;
	public static final int INDEX_o = 3;
	public static final int INDEX_o0 = 0;
	public static final int INDEX_o1 = 29;
	public static final int INDEX_o2 = 6;
	public static final int INDEX_o3 = 4;
	public static final int INDEX_o4 = 0;
	public static final int INDEX_o5 = 23;
	public static final int INDEX_o6 = 15;
	public static final int INDEX_o8 = 35;
	public static final int INDEX_p = 4;
	public static final int INDEX_p0 = 1;
	public static final int INDEX_p1 = 30;
	public static final int INDEX_p2 = 7;
	public static final int INDEX_p3 = 5;
	public static final int INDEX_p4 = 1;
	public static final int INDEX_p5 = 24;
	public static final int INDEX_p6 = 16;
	public static final int INDEX_p7 = 0;
	public static final int INDEX_p8 = 36;
	public static final int INDEX_q = 5;
	public static final int INDEX_q0 = 2;
	public static final int INDEX_q1 = 31;
	public static final int INDEX_q2 = 8;
	public static final int INDEX_q3 = 6;
	public static final int INDEX_q4 = 2;
	public static final int INDEX_q5 = 25;
	public static final int INDEX_q6 = 17;
	public static final int INDEX_q7 = 1;
	public static final int INDEX_q8 = 37;
	public static final int INDEX_r = 6;
	public static final int INDEX_r0 = 3;
	public static final int INDEX_r1 = 32;
	public static final int INDEX_r2 = 9;
	public static final int INDEX_r3 = 7;
	public static final int INDEX_r5 = 26;
	public static final int INDEX_r6 = 18;
	public static final int INDEX_r7 = 2;
	public static final int INDEX_r8 = 38;
	public static final int INDEX_s = 7;
	public static final int INDEX_s0 = 4;
	public static final int INDEX_s1 = 33;
	public static final int INDEX_s2 = 10;
	public static final int INDEX_s3 = 8;
	public static final int INDEX_s4 = 0;
	public static final int INDEX_s5 = 27;
	public static final int INDEX_s6 = 19;
	public static final int INDEX_s7 = 3;
	public static final int INDEX_s8 = 39;
	public static final int INDEX_t0 = 5;
	public static final int INDEX_t1 = 34;
	public static final int INDEX_t2 = 11;
	public static final int INDEX_t3 = 9;
	public static final int INDEX_t4 = 1;
	public static final int INDEX_t5 = 30;
	public static final int INDEX_t6 = 20;
	public static final int INDEX_t7 = 4;
	public static final int INDEX_t8 = 40;
	public static final int INDEX_u0 = 6;
	public static final int INDEX_u1 = 35;
	public static final int INDEX_u2 = 12;
	public static final int INDEX_u3 = 10;
	public static final int INDEX_u4 = 2;
	public static final int INDEX_u5 = 31;
	public static final int INDEX_u6 = 21;
	public static final int INDEX_u7 = 5;
	public static final int INDEX_u8 = 41;
	public static final int INDEX_v = 0;
	public static final int INDEX_v0 = 7;
	public static final int INDEX_v1 = 36;
	/**
	 * After INDEX_u2 = 12 this jumps to 15, so 13 and 14 are untaken in the run that starts at
	 * INDEX_i2 = 0. INDEX_w2 = 16 follows with a single step.
	 */
	public static final int INDEX_v2 = 15;
	public static final int INDEX_v3 = 11;
	public static final int INDEX_v5 = 32;
	public static final int INDEX_v7 = 6;
	public static final int INDEX_v8 = 42;
	public static final int INDEX_w = 1;
	public static final int INDEX_w0 = 8;
	public static final int INDEX_w1 = 37;
	public static final int INDEX_w2 = 16;
	public static final int INDEX_w3 = 12;
	public static final int INDEX_w4 = 0;
	public static final int INDEX_w5 = 33;
	public static final int INDEX_w7 = 7;
	public static final int INDEX_w8 = 43;
	public static final int INDEX_x = 2;
	public static final int INDEX_x0 = 9;
	public static final int INDEX_x1 = 39;
	public static final int INDEX_x3 = 13;
	public static final int INDEX_x4 = 1;
	public static final int INDEX_x5 = 34;
	public static final int INDEX_x6 = 0;
	public static final int INDEX_x7 = 8;
	public static final int INDEX_x8 = 44;
	public static final int INDEX_y0 = 10;
	public static final int INDEX_y1 = 40;
	public static final int INDEX_y2 = 0;
	public static final int INDEX_y3 = 14;
	public static final int INDEX_y6 = 1;
	public static final int INDEX_y7 = 9;
	public static final int INDEX_y8 = 45;
	public static final int INDEX_z0 = 11;
	public static final int INDEX_z1 = 41;
	public static final int INDEX_z3 = 15;
	public static final int INDEX_z4 = 0;
	public static final int INDEX_z6 = 2;
	public static final int INDEX_z7 = 10;
	public static final int INDEX_z8 = 46;
	/**
	 * Has 29 elements, so positions 0 to 28 are valid and reading position 29 throws
	 * ArrayIndexOutOfBoundsException. Each element is larger than the one before. The six
	 * consecutive values 2130968883 to 2130968888 at positions 3 to 8 appear in the same order in
	 * ATTRS_W8, at positions 5 to 10.
	 */
	public static final int[] ATTRS_a = new int[] {2130968655, 2130968662, 2130968663, 2130968883, 2130968884, 2130968885, 2130968886, 2130968887, 2130968888, 2130968966, 2130969008, 2130969009, 2130969048, 2130969224, 2130969231, 2130969238, 2130969239, 2130969244, 2130969270, 2130969296, 2130969436, 2130969543, 2130969643, 2130969663, 2130969664, 2130969814, 2130969818, 2130969956, 2130969969};
	/**
	 * One element, so 0 is its only valid position. The same value 16842931 also opens ATTRS_Z1,
	 * ATTRS_Y2 and ATTRS_Q4, which are separate arrays with more elements after it.
	 */
	public static final int[] ATTRS_b = new int[] {16842931};
	/**
	 * Its single value 16843071 is also position 0 of ATTRS_K0 and position 3 of ATTRS_E7, so one
	 * value can sit at different positions in different arrays.
	 */
	public static final int[] ATTRS_c = new int[] {16843071};
	/**
	 * Length 0: a loop over it runs no times, and any indexed read, even at position 0, throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final int[] ATTRS_d = new int[0];
	/**
	 * Shares five of its six values with ATTRS_a, but at other positions: 2130969224 is position 3
	 * here and position 13 there. 2130968815 at position 2 does not appear in ATTRS_a at all, so a
	 * position into one array can't be reused for the other.
	 */
	public static final int[] ATTRS_e = new int[] {2130968655, 2130968662, 2130968815, 2130969224, 2130969818, 2130969969};
	public static final int[] ATTRS_f = new int[] {2130969077, 2130969278};
	/**
	 * As with every ATTRS_ field, final fixes only which array the field refers to; the elements
	 * can still be written. All readers share the one object created at class initialization, so a
	 * write through any reference is seen by every other reader.
	 */
	public static final int[] ATTRS_g = new int[] {16842994, 2130968728, 2130968729, 2130969425, 2130969426, 2130969538, 2130969755, 2130969760};
	/**
	 * Its six elements match ATTRS_H6 one for one, yet each array creation expression makes its
	 * own object. So ATTRS_h == ATTRS_H6 is false, while java.util.Arrays.equals on the two
	 * returns true.
	 */
	public static final int[] ATTRS_h = new int[] {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
	/**
	 * 16843161 is position 1 here but position 0 in ATTRS_j and in the one-element ATTRS_I6.
	 * 16842960, at position 0 here, also opens ATTRS_G6 and ATTRS_m9.
	 */
	public static final int[] ATTRS_i = new int[] {16842960, 16843161};
	public static final int[] ATTRS_j = new int[] {16843161, 16843849, 16843850, 16843851};
	/**
	 * Lists three values below 17000000 first and then five above 2130000000, each larger than the
	 * one before. 2130969048 at position 3 is the lone element of ATTRS_c2.
	 */
	public static final int[] ATTRS_k = new int[] {16842964, 16843919, 16844096, 2130969048, 2130969078, 2130969415, 2130969416, 2130969804};
	public static final int[] ATTRS_t = new int[] {2130969796, 2130969797, 2130969800, 2130969801};
	public static final int[] ATTRS_u = new int[] {2130969406, 2130969407, 2130969408};
	public static final int[] ATTRS_y = new int[] {16843033, 2130969786, 2130969954, 2130969955};
	public static final int[] ATTRS_z = new int[] {16843074, 2130969950, 2130969951, 2130969952};
	/**
	 * All seven elements lie between 16842804 and 16843667. 16842804 is also position 0 of
	 * ATTRS_B, ATTRS_L0, ATTRS_r4, ATTRS_S8 and ATTRS_X8.
	 */
	public static final int[] ATTRS_A = new int[] {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
	/**
	 * Its values 2130969148, 2130969157, 2130969867 and 2130969922 reappear in the same order as
	 * the last four of the sixteen elements of ATTRS_o7, at positions 12 to 15.
	 */
	public static final int[] ATTRS_B = new int[] {16842804, 2130968649, 2130968650, 2130968651, 2130968652, 2130968653, 2130969027, 2130969028, 2130969029, 2130969030, 2130969032, 2130969033, 2130969034, 2130969035, 2130969052, 2130969111, 2130969148, 2130969157, 2130969325, 2130969418, 2130969867, 2130969922};
	public static final int[] ATTRS_C = new int[] {16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968617, 2130968620, 2130968621, 2130968622, 2130968623, 2130968648, 2130968692, 2130968721, 2130968722, 2130968723, 2130968724, 2130968725, 2130968731, 2130968732, 2130968762, 2130968772, 2130968829, 2130968831, 2130968833, 2130968835, 2130968836, 2130968837, 2130968839, 2130968856, 2130968858, 2130968869, 2130968898, 2130968999, 2130969004, 2130969005, 2130969014, 2130969019, 2130969039, 2130969040, 2130969044, 2130969045, 2130969047, 2130969238, 2130969258, 2130969421, 2130969422, 2130969423, 2130969424, 2130969427, 2130969428, 2130969429, 2130969430, 2130969431, 2130969432, 2130969433, 2130969434, 2130969435, 2130969588, 2130969589, 2130969590, 2130969642, 2130969644, 2130969671, 2130969673, 2130969674, 2130969675, 2130969721, 2130969728, 2130969730, 2130969731, 2130969773, 2130969774, 2130969830, 2130969890, 2130969892, 2130969893, 2130969894, 2130969896, 2130969897, 2130969898, 2130969899, 2130969910, 2130969911, 2130969971, 2130969972, 2130969974, 2130969975, 2130970012, 2130970027, 2130970028, 2130970029, 2130970030, 2130970031, 2130970032, 2130970033, 2130970034, 2130970035, 2130970036};
	public static final int[] ATTRS_D = new int[] {2130968656, 2130968666, 2130968667, 2130968669, 2130968670, 2130968671, 2130969241, 2130969242, 2130969485, 2130969551, 2130970010, 2130970011};
	public static final int[] ATTRS_Q = new int[] {16843065, 2130969229, 2130969271, 2130969499, 2130969744, 2130969746, 2130969983, 2130969986, 2130969988};
	public static final int[] ATTRS_Z = new int[] {2130968664, 2130969048, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969232, 2130969542, 2130969581, 2130969583, 2130969584};
	public static final int[] ATTRS_m0 = new int[] {16843072, 2130969290};
	public static final int[] ATTRS_n0 = new int[] {16843039, 16843040, 16843840, 2130968664, 2130968679, 2130968680, 2130968681, 2130968682, 2130968683, 2130968685, 2130968686, 2130968687, 2130969164, 2130969442, 2130969443, 2130969444, 2130969581, 2130969583, 2130969584, 2130969587, 2130969737, 2130969740};
	public static final int[] ATTRS_J0 = new int[] {2130968629};
	/**
	 * Holds 2130968889, 2130968890, 2130968892, 2130968893 and 2130968895 but not 2130968891 or
	 * 2130968894, both of which ATTRS_Y5 includes. So 2130968892 is position 10 here yet position
	 * 3 in ATTRS_Y5.
	 */
	public static final int[] ATTRS_K0 = new int[] {16843071, 16843072, 2130968736, 2130968737, 2130968738, 2130968741, 2130968742, 2130968744, 2130968889, 2130968890, 2130968892, 2130968893, 2130968895};
	public static final int[] ATTRS_L0 = new int[] {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968765, 2130968766, 2130968770, 2130968771, 2130968773, 2130968774, 2130968775, 2130968777, 2130968778, 2130968779, 2130968780, 2130968781, 2130968782, 2130968783, 2130968788, 2130968789, 2130968790, 2130968792, 2130968808, 2130968809, 2130968810, 2130968811, 2130968812, 2130968813, 2130968814, 2130969064, 2130969230, 2130969245, 2130969250, 2130969695, 2130969737, 2130969740, 2130969751, 2130969912, 2130969927};
	public static final int[] ATTRS_A1 = new int[] {2130968764, 2130968784, 2130968785, 2130968786, 2130969734, 2130969761, 2130969763};
	public static final int[] ATTRS_I1 = new int[] {2130969272, 2130969274, 2130969275};
	public static final int[] ATTRS_J1 = new int[] {2130968804, 2130968807};
	public static final int[] ATTRS_M1 = new int[] {2130968805, 2130969473, 2130969735};
	public static final int[] ATTRS_Q1 = new int[] {2130968820, 2130968821, 2130968822, 2130968896, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969094, 2130969159, 2130969489, 2130969711, 2130969713, 2130969805, 2130969956, 2130969958, 2130969959, 2130969966, 2130969970};
	public static final int[] ATTRS_R1 = new int[] {2130969336, 2130969337};
	public static final int[] ATTRS_S1 = new int[] {16843173, 16843551, 16844359, 2130968630, 2130969321};
	public static final int[] ATTRS_T1 = new int[] {16843015, 2130968726, 2130968733, 2130968734};
	/**
	 * Shares the unbroken stretch 2130969338 to 2130969383 with ATTRS_V1. ATTRS_X1 leaves out
	 * 2130969356 and 2130969379, and ATTRS_W2 leaves out 2130969372. Measured from the start of
	 * the stretch, each element after such a skipped value lies one or two places earlier in those
	 * arrays than here.
	 */
	public static final int[] ATTRS_U1 = new int[] {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968634, 2130968635, 2130968673, 2130968674, 2130968675, 2130968757, 2130968878, 2130968879, 2130969026, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969218, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969383, 2130969385, 2130969386, 2130969390, 2130969391, 2130969392, 2130969393, 2130969394, 2130969395, 2130969396, 2130969399, 2130969411, 2130969532, 2130969533, 2130969596, 2130969606, 2130969635, 2130969665, 2130969666, 2130969667, 2130969991, 2130969993, 2130969995, 2130970017};
	/**
	 * After 2130969399 it holds 2130969404, a value that ATTRS_U1, ATTRS_X1 and ATTRS_W2 do not
	 * contain. It ends at 2130969411, where ATTRS_U1 keeps going with further elements.
	 */
	public static final int[] ATTRS_V1 = new int[] {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968673, 2130968674, 2130968675, 2130968757, 2130968796, 2130968797, 2130968798, 2130968799, 2130968800, 2130968875, 2130968878, 2130968879, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969218, 2130969329, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969383, 2130969385, 2130969386, 2130969390, 2130969391, 2130969392, 2130969393, 2130969394, 2130969395, 2130969396, 2130969399, 2130969404, 2130969411};
	public static final int[] ATTRS_W1 = new int[] {2130968881, 2130969611};
	/**
	 * Compared with ATTRS_U1, it adds 16843189, 16843190, 2130968874 and 2130968993. It ends at
	 * 2130969995, while ATTRS_U1 runs on to 2130970017.
	 */
	public static final int[] ATTRS_X1 = new int[] {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968634, 2130968635, 2130968673, 2130968674, 2130968675, 2130968757, 2130968874, 2130968878, 2130968879, 2130968993, 2130969026, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969218, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378, 2130969380, 2130969381, 2130969382, 2130969383, 2130969385, 2130969386, 2130969390, 2130969391, 2130969392, 2130969393, 2130969394, 2130969395, 2130969396, 2130969399, 2130969411, 2130969532, 2130969533, 2130969596, 2130969606, 2130969635, 2130969667, 2130969993, 2130969995};
	public static final int[] ATTRS_Y1 = new int[] {2130969320, 2130969803};
	/**
	 * Contains 2130969384, 2130969397 and 2130969398. The long runs in ATTRS_U1, ATTRS_V1,
	 * ATTRS_X1 and ATTRS_W2 pass over exactly these values when they step from 2130969383 to
	 * 2130969385 and from 2130969396 to 2130969399.
	 */
	public static final int[] ATTRS_Z1 = new int[] {16842931, 2130969333, 2130969334, 2130969335, 2130969384, 2130969397, 2130969398};
	public static final int[] ATTRS_a2 = new int[] {2130968646, 2130968960, 2130968961, 2130968962, 2130968963, 2130968964, 2130968965, 2130968967, 2130968968, 2130968969, 2130969495};
	public static final int[] ATTRS_b2 = new int[] {2130968643, 2130968645, 2130968672, 2130968828, 2130969031, 2130969163, 2130969772, 2130969934};
	/**
	 * A single element, 2130969048, which also sits inside other arrays: at position 12 of
	 * ATTRS_a, position 3 of ATTRS_k, and position 1 of both ATTRS_Z and ATTRS_d2.
	 */
	public static final int[] ATTRS_c2 = new int[] {2130969048};
	public static final int[] ATTRS_d2 = new int[] {2130968819, 2130969048, 2130969088, 2130969230, 2130969751, 2130969756};
	public static final int[] ATTRS_e2 = new int[] {2130968677, 2130968678};
	public static final int[] ATTRS_h2 = new int[] {16842766, 2130968664, 2130968665, 2130968691, 2130969048, 2130969064, 2130969101, 2130969102, 2130969230, 2130969243, 2130969487, 2130969661, 2130969695, 2130969737, 2130969740, 2130969751, 2130970004};
	/**
	 * Holds only 2130968677, the first of the two elements of ATTRS_e2. Position 0 yields the same
	 * value from both arrays, while position 1 exists only in ATTRS_e2.
	 */
	public static final int[] ATTRS_x2 = new int[] {2130968677};
	public static final int[] ATTRS_z2 = new int[] {2130969307, 2130969419};
	public static final int[] ATTRS_C2 = new int[] {2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155};
	public static final int[] ATTRS_D2 = new int[] {16844082, 16844083, 16844095, 16844143, 16844144, 2130969147, 2130969156, 2130969157, 2130969158, 2130970000};
	public static final int[] ATTRS_E2 = new int[] {16843017, 16843264, 2130969160};
	public static final int[] ATTRS_I2 = new int[] {16842755, 16842960, 16842961};
	/**
	 * Equals ATTRS_I2 with its middle element 16842960 removed. So 16842961 is position 1 here but
	 * position 2 in ATTRS_I2, while 16842755 is position 0 in both.
	 */
	public static final int[] ATTRS_J2 = new int[] {16842755, 16842961};
	public static final int[] ATTRS_K2 = new int[] {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
	public static final int[] ATTRS_L2 = new int[] {16843173, 16844052};
	public static final int[] ATTRS_M2 = new int[] {2130968632, 2130968688, 2130968709, 2130968897, 2130968957, 2130969265, 2130969266, 2130969267, 2130969268, 2130969576, 2130969697, 2130969698, 2130969708, 2130970019};
	public static final int[] ATTRS_N2 = new int[] {2130969442, 2130969443, 2130969444, 2130969581, 2130969583, 2130969584, 2130969587};
	/**
	 * Holds every value from 16843551 to 16843560, including 16843552 and 16843553, which ATTRS_S2
	 * and ATTRS_U2 step over between 16843551 and 16843554.
	 */
	public static final int[] ATTRS_R2 = new int[] {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968959, 2130969162, 2130969532, 2130969534, 2130969991, 2130969993, 2130969995};
	/**
	 * The first sixteen elements match ATTRS_U2 exactly. The last five are 2130970021 to
	 * 2130970025 here and 2130970020 to 2130970024 there, so both arrays have 21 elements, but
	 * 2130970021 sits at position 16 here and 17 in ATTRS_U2.
	 */
	public static final int[] ATTRS_S2 = new int[] {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968959, 2130969162, 2130969532, 2130969534, 2130969993, 2130969995, 2130970021, 2130970022, 2130970023, 2130970024, 2130970025};
	public static final int[] ATTRS_T2 = new int[] {2130968959, 2130969026, 2130969162, 2130969318, 2130969534, 2130969596, 2130969599, 2130969600, 2130969601, 2130969602, 2130969764, 2130969993};
	public static final int[] ATTRS_U2 = new int[] {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968959, 2130969162, 2130969532, 2130969534, 2130969993, 2130969995, 2130970020, 2130970021, 2130970022, 2130970023, 2130970024};
	public static final int[] ATTRS_V2 = new int[] {2130969162, 2130969534, 2130969535, 2130969536, 2130969557, 2130969559, 2130969560, 2130969997, 2130969998, 2130969999, 2130970014, 2130970015, 2130970016};
	public static final int[] ATTRS_W2 = new int[] {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968673, 2130968674, 2130968675, 2130968757, 2130968878, 2130968879, 2130969218, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969383, 2130969385, 2130969386, 2130969390, 2130969391, 2130969392, 2130969393, 2130969394, 2130969395, 2130969396, 2130969399, 2130969411, 2130969486, 2130969491, 2130969498, 2130969502};
	public static final int[] ATTRS_X2 = new int[] {16842927, 16842948, 16843046, 16843047, 16843048, 2130969009, 2130969017, 2130969492, 2130969750};
	public static final int[] ATTRS_Y2 = new int[] {16842931, 16842996, 16842997, 16843137};
	public static final int[] ATTRS_Z2 = new int[] {2130969269, 2130969273};
	public static final int[] ATTRS_c3 = new int[] {16843436, 16843437};
	public static final int[] ATTRS_d3 = new int[] {2130968657, 2130968658, 2130968659, 2130968660};
	public static final int[] ATTRS_e3 = new int[] {2130969445, 2130969446, 2130969447, 2130969448, 2130969449, 2130969450};
	public static final int[] ATTRS_f3 = new int[] {16843296, 2130969758, 2130969759};
	public static final int[] ATTRS_j3 = new int[] {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968664, 2130968665, 2130968905, 2130969048, 2130969244, 2130969246, 2130969247, 2130969248, 2130969251, 2130969252, 2130969695, 2130969737, 2130969740, 2130969806, 2130969807};
	public static final int[] ATTRS_D3 = new int[] {2130968763, 2130969734, 2130969763};
	public static final int[] ATTRS_H3 = new int[] {16843277, 2130968973, 2130968974, 2130968975, 2130968976, 2130969549, 2130969672, 2130970041, 2130970042, 2130970043};
	public static final int[] ATTRS_Q3 = new int[] {16843191, 16843192, 16843193, 16843194, 2130969288, 2130969300, 2130969301, 2130969308, 2130969309, 2130969313};
	public static final int[] ATTRS_b4 = new int[] {16843237, 2130968740, 2130968765, 2130968767, 2130968768, 2130968769, 2130968770, 2130969695, 2130969737, 2130969740, 2130969798, 2130969806, 2130969807};
	public static final int[] ATTRS_c4 = new int[] {2130968733, 2130968756, 2130970006};
	public static final int[] ATTRS_g4 = new int[] {2130969010, 2130969015, 2130969016, 2130969018, 2130969326};
	/**
	 * Its two elements are the first and last of ATTRS_c4, which adds 2130968756 between them. So
	 * 2130970006 is position 1 here, position 2 in ATTRS_c4 and position 0 in the one-element
	 * ATTRS_L6.
	 */
	public static final int[] ATTRS_h4 = new int[] {2130968733, 2130970006};
	/**
	 * Exactly the pair 2130969737, 2130969740. The same pair appears as adjacent elements in
	 * ATTRS_L0, ATTRS_n0, ATTRS_h2, ATTRS_j3, ATTRS_b4, ATTRS_Y5, ATTRS_Q4 and ATTRS_E7.
	 */
	public static final int[] ATTRS_k4 = new int[] {2130969737, 2130969740};
	public static final int[] ATTRS_n4 = new int[] {16843958, 16844159, 2130969418};
	/**
	 * Differs from ATTRS_n4 only at position 0, with 16842804 here against 16843958 there.
	 * Positions 1 and 2 hold 16844159 and 2130969418 in both.
	 */
	public static final int[] ATTRS_r4 = new int[] {16842804, 16844159, 2130969418};
	public static final int[] ATTRS_v4 = new int[] {2130968806, 2130969319};
	public static final int[] ATTRS_y4 = new int[] {2130969437, 2130969439, 2130969542, 2130969815, 2130969957};
	public static final int[] ATTRS_E4 = new int[] {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
	/**
	 * Has 23 elements: thirteen below 17000000 at positions 0 to 12, then ten above 2130000000 at
	 * positions 13 to 22. It shares five of the six values of ATTRS_E4, but holds 16843233 to
	 * 16843236 where ATTRS_E4 ends with 16843232.
	 */
	public static final int[] ATTRS_F4 = new int[] {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968631, 2130968882, 2130969251, 2130969252, 2130969554, 2130969745, 2130969977};
	public static final int[] ATTRS_G4 = new int[] {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969660, 2130969808};
	public static final int[] ATTRS_H4 = new int[] {2130969503, 2130969504, 2130969505, 2130969506, 2130969507, 2130969508};
	public static final int[] ATTRS_I4 = new int[] {2130968634, 2130968635, 2130969026, 2130969531, 2130969533, 2130969596, 2130969665, 2130969666, 2130969667, 2130969993};
	public static final int[] ATTRS_J4 = new int[] {2130969558, 2130969561};
	public static final int[] ATTRS_K4 = new int[] {2130968638, 2130968958, 2130969329, 2130969509, 2130969532, 2130969752};
	public static final int[] ATTRS_L4 = new int[] {2130968979, 2130969330};
	public static final int[] ATTRS_M4 = new int[] {2130969864, 2130969865, 2130969866};
	public static final int[] ATTRS_N4 = new int[] {16843093, 16843097, 16843173, 2130969441, 2130969737};
	public static final int[] ATTRS_O4 = new int[] {2130968664, 2130969048, 2130969286, 2130969287, 2130969292, 2130969293, 2130969297, 2130969298, 2130969299, 2130969311, 2130969312, 2130969313, 2130969324, 2130969493};
	public static final int[] ATTRS_P4 = new int[] {2130969221, 2130969295, 2130969494, 2130969581, 2130969587};
	public static final int[] ATTRS_Q4 = new int[] {16842931, 16842964, 16842973, 16843039, 2130968694, 2130969015, 2130969016, 2130969037, 2130969048, 2130969221, 2130969287, 2130969289, 2130969291, 2130969292, 2130969293, 2130969294, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969310, 2130969313, 2130969314, 2130969493, 2130969737, 2130969740, 2130969809, 2130969810, 2130969811, 2130969812, 2130969978};
	public static final int[] ATTRS_y5 = new int[] {2130968803, 2130969862};
	public static final int[] ATTRS_z5 = new int[] {2130968647, 2130969023, 2130969024, 2130969025, 2130969417, 2130969482, 2130969490, 2130969537, 2130969547, 2130969563, 2130969696, 2130969781, 2130969782, 2130969783, 2130969784, 2130969785, 2130969979, 2130969980, 2130969981};
	public static final int[] ATTRS_A5 = new int[] {16843126, 16843465, 2130969575};
	public static final int[] ATTRS_B5 = new int[] {2130969795};
	public static final int[] ATTRS_C5 = new int[] {16842972, 16843551, 2130969372, 2130969532, 2130970017};
	public static final int[] ATTRS_D5 = new int[] {2130969473};
	public static final int[] ATTRS_F5 = new int[] {2130969500, 2130970008};
	public static final int[] ATTRS_G5 = new int[] {2130969580, 2130969586};
	public static final int[] ATTRS_H5 = new int[] {16842948, 16842987, 16842993, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969331, 2130969693, 2130969771, 2130969787};
	public static final int[] ATTRS_I5 = new int[] {2130969280};
	public static final int[] ATTRS_K5 = new int[] {2130968684};
	public static final int[] ATTRS_M5 = new int[] {16842970, 16843039, 16843296, 16843364, 2130968808, 2130968873, 2130968981, 2130969165, 2130969253, 2130969328, 2130969668, 2130969669, 2130969714, 2130969715, 2130969813, 2130969822, 2130970018};
	public static final int[] ATTRS_N5 = new int[] {2130968900, 2130968901, 2130968902, 2130968903, 2130968904, 2130968907, 2130968908, 2130968909, 2130968910, 2130968911};
	public static final int[] ATTRS_Y5 = new int[] {2130968889, 2130968890, 2130968891, 2130968892, 2130968893, 2130968894, 2130968895, 2130969737, 2130969740, 2130969806, 2130969807};
	public static final int[] ATTRS_Z5 = new int[] {16842766, 16842788, 16843078, 16843486, 16843487, 2130969219, 2130969220, 2130969322, 2130969323, 2130969935, 2130969936, 2130969937, 2130969938, 2130969939, 2130969947, 2130969948, 2130969949, 2130969953, 2130969983, 2130969984, 2130969985, 2130969987};
	public static final int[] ATTRS_v6 = new int[] {2130969768, 2130969769, 2130969770};
	public static final int[] ATTRS_w6 = new int[] {16843039, 2130968613, 2130968636, 2130968661, 2130968664, 2130968665, 2130969048, 2130969483};
	public static final int[] ATTRS_F6 = new int[] {16842930, 16843126, 16843131, 16843362, 2130969643};
	public static final int[] ATTRS_G6 = new int[] {16842960, 2130968880};
	public static final int[] ATTRS_H6 = new int[] {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
	public static final int[] ATTRS_I6 = new int[] {16843161};
	public static final int[] ATTRS_J6 = new int[] {2130968987};
	public static final int[] ATTRS_K6 = new int[] {16843044, 16843045, 16843074, 2130969754, 2130969780, 2130969826, 2130969827, 2130969831, 2130969940, 2130969941, 2130969942, 2130969982, 2130969989, 2130969990};
	public static final int[] ATTRS_L6 = new int[] {2130970006};
	public static final int[] ATTRS_M6 = new int[] {16842754, 16842994, 16843087};
	/**
	 * Runs from 2130969834 to 2130969855 without a break at positions 0 to 21. It then holds
	 * 2130969857, 2130969859, 2130969860 and 2130969861, passing over 2130969856 and 2130969858,
	 * for 26 elements in all.
	 */
	public static final int[] ATTRS_N6 = new int[] {2130969834, 2130969835, 2130969836, 2130969837, 2130969838, 2130969839, 2130969840, 2130969841, 2130969842, 2130969843, 2130969844, 2130969845, 2130969846, 2130969847, 2130969848, 2130969849, 2130969850, 2130969851, 2130969852, 2130969853, 2130969854, 2130969855, 2130969857, 2130969859, 2130969860, 2130969861};
	public static final int[] ATTRS_o7 = new int[] {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969148, 2130969157, 2130969867, 2130969922};
	public static final int[] ATTRS_C7 = new int[] {2130969917};
	/**
	 * Begins with seven values below 17000000, then lists values above 2130000000 in ascending
	 * order. These come largely in short consecutive groups, such as 2130968698 to 2130968708 at
	 * positions 7 to 17.
	 */
	public static final int[] ATTRS_E7 = new int[] {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968698, 2130968699, 2130968700, 2130968701, 2130968702, 2130968703, 2130968704, 2130968705, 2130968706, 2130968707, 2130968708, 2130968912, 2130968913, 2130968914, 2130968915, 2130968916, 2130968917, 2130969056, 2130969057, 2130969058, 2130969059, 2130969060, 2130969061, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969074, 2130969075, 2130969079, 2130969225, 2130969226, 2130969227, 2130969228, 2130969234, 2130969235, 2130969236, 2130969237, 2130969591, 2130969592, 2130969593, 2130969594, 2130969595, 2130969608, 2130969609, 2130969610, 2130969657, 2130969658, 2130969659, 2130969737, 2130969740, 2130969790, 2130969791, 2130969792, 2130969793, 2130969794, 2130969819, 2130969820, 2130969821};
	/**
	 * Three elements, so positions 0, 1 and 2 are valid. 2130969062 and 2130969063 follow 16842804
	 * and occur in no other array in the class.
	 */
	public static final int[] ATTRS_S8 = new int[] {16842804, 2130969062, 2130969063};
	public static final int[] ATTRS_W8 = new int[] {16842927, 16843072, 2130968727, 2130968817, 2130968818, 2130968883, 2130968884, 2130968885, 2130968886, 2130968887, 2130968888, 2130969436, 2130969438, 2130969484, 2130969493, 2130969540, 2130969541, 2130969643, 2130969814, 2130969816, 2130969817, 2130969956, 2130969960, 2130969961, 2130969962, 2130969963, 2130969964, 2130969965, 2130969967, 2130969968};
	public static final int[] ATTRS_X8 = new int[] {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968664};
	public static final int[] ATTRS_g9 = new int[] {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969991};
	public static final int[] ATTRS_h9 = new int[] {16842960, 2130968654, 2130968876, 2130968877, 2130969042, 2130969330, 2130969529, 2130969596, 2130969788, 2130969992, 2130969994};
	public static final int[] ATTRS_i9 = new int[] {2130968880, 2130969681, 2130969682, 2130969683, 2130969684};
	public static final int[] ATTRS_j9 = new int[] {16842752, 16842970, 2130969582, 2130969585, 2130969932};
	public static final int[] ATTRS_k9 = new int[] {16842964, 2130968664, 2130968665};
	/**
	 * Single element 16842948, which is also position 0 of ATTRS_U1, ATTRS_V1, ATTRS_X1, ATTRS_W2
	 * and ATTRS_H5, and position 1 of ATTRS_X2.
	 */
	public static final int[] ATTRS_l9 = new int[] {16842948};
	/**
	 * Three values below 17000000. 16842994 is position 1 here, as in ATTRS_M6, but position 0 in
	 * ATTRS_g. 16842960 opens this array, just as it opens ATTRS_i and ATTRS_G6.
	 */
	public static final int[] ATTRS_m9 = new int[] {16842960, 16842994, 16842995};
}
