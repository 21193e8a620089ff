/*
 * Glyph table for the bitmap font. It maps a character's ASCII code, written as a decimal string,
 * to its x offset and width in pixels within the font texture. It covers space, comma, period, A-Z
 * and a-z. SentenceActor cuts each glyph as a 23-pixel-high region. The map is static and rebuilt
 * by every constructor, so all instances share the latest table.
 */
package com.fenrerex.bubblecrush;

import java.util.HashMap;
import java.util.Map;

public class FFont
{
	private static Map<String, Integer[]> mapFont;

	public FFont()
	{
		mapFont = new HashMap<String, Integer[]>();
		// The key is the string produced by concatenating "" with the byte, so space (32) is "32".
		// The value is {x, width}.
		mapFont.put("32", new Integer[]{484, 7}); //" "
		mapFont.put("44", new Integer[]{492, 7}); //","
		mapFont.put("46", new Integer[]{502, 8}); //"."
		// 'A' occupies x 1 to 9, and 'B' starts at 11, leaving a one-pixel gap between glyphs in
		// the texture.
		mapFont.put("65", new Integer[]{1, 9}); //A
		mapFont.put("66", new Integer[]{11, 10}); //B
		mapFont.put("67", new Integer[]{22, 9}); //C
		mapFont.put("68", new Integer[]{32, 10}); //D
		mapFont.put("69", new Integer[]{44, 7}); //E
		mapFont.put("70", new Integer[]{52, 8}); //F
		mapFont.put("71", new Integer[]{61, 10}); //G
		mapFont.put("72", new Integer[]{73, 8}); //H
		mapFont.put("73", new Integer[]{82, 4}); //I
		mapFont.put("74", new Integer[]{87, 10}); //J
		mapFont.put("75", new Integer[]{98, 11}); //K
		mapFont.put("76", new Integer[]{110, 7}); //L
		mapFont.put("77", new Integer[]{118, 11}); //M
		mapFont.put("78", new Integer[]{130, 9}); //N
		mapFont.put("79", new Integer[]{141, 8}); //O
		mapFont.put("80", new Integer[]{150, 10}); //P
		mapFont.put("81", new Integer[]{161, 11}); //Q
		mapFont.put("82", new Integer[]{173, 10}); //R
		mapFont.put("83", new Integer[]{184, 9}); //S
		mapFont.put("84", new Integer[]{194, 10}); //T
		mapFont.put("85", new Integer[]{206, 8}); //U
		mapFont.put("86", new Integer[]{215, 10}); //V
		mapFont.put("87", new Integer[]{226, 11}); //W
		mapFont.put("88", new Integer[]{238, 8}); //X
		mapFont.put("89", new Integer[]{247, 9}); //Y
		mapFont.put("90", new Integer[]{257, 9}); //Z
		// Lowercase glyphs follow the uppercase ones in the strip, starting at x 269.
		mapFont.put("97", new Integer[]{269, 7}); //a
		mapFont.put("98", new Integer[]{277, 7}); //b
		mapFont.put("99", new Integer[]{285, 7}); //c
		mapFont.put("100", new Integer[]{293, 7}); //d
		mapFont.put("101", new Integer[]{301, 7}); //e
		mapFont.put("102", new Integer[]{309, 7}); //f
		mapFont.put("103", new Integer[]{317, 6}); //g
		mapFont.put("104", new Integer[]{325, 8}); //h
		mapFont.put("105", new Integer[]{334, 3}); //i
		mapFont.put("106", new Integer[]{338, 5}); //j
		mapFont.put("107", new Integer[]{344, 7}); //k
		mapFont.put("108", new Integer[]{353, 4}); //l
		mapFont.put("109", new Integer[]{358, 11}); //m
		mapFont.put("110", new Integer[]{370, 7}); //n
		mapFont.put("111", new Integer[]{378, 9}); //o
		mapFont.put("112", new Integer[]{387, 8}); //p
		mapFont.put("113", new Integer[]{396, 8}); //q
		mapFont.put("114", new Integer[]{406, 6}); //r
		mapFont.put("115", new Integer[]{413, 7}); //s
		mapFont.put("116", new Integer[]{422, 6}); //t
		mapFont.put("117", new Integer[]{429, 8}); //u
		mapFont.put("118", new Integer[]{438, 7}); //v
		mapFont.put("119", new Integer[]{446, 9}); //w
		mapFont.put("120", new Integer[]{457, 7}); //x
		mapFont.put("121", new Integer[]{465, 7}); //y
		mapFont.put("122", new Integer[]{473, 9}); //z
	}

	/**
	 * Returns the shared map itself, so any change a caller makes to it affects every user of
	 * FFont.
	 */
	public Map<String, Integer[]> LFont()
	{
		return mapFont;
	}
}
