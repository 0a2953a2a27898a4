/*
 * Replaces each [Flash=w,h]address[/Flash] tag, in any case, with high-quality object and embed
 * markup that both carry width w and height h.
 */
package ralbero.ubb.tags;

import java.util.regex.Pattern;

import ralbero.util.regex.RegexFilter;

public class Flash2 extends RegexFilter {

	public Flash2() {
		// Group 3 is the .swf address, and an address with any other ending does not match.
		super("\\[\\s*Flash\\s*=\\s*(\\d*)\\s*,\\s*(\\d*)\\s*\\]\\s*(" + Address.PATTERN + "\\.swf)\\s*\\[\\s*\\/\\s*Flash\\s*\\]",
			"<object classid=\"clsid:D27CDB6E-AE6D-11cf-96B8-444553540000\" width=\"$1\" height=\"$2\">" +
			"<param name=\"movie\" value=\"$3\"><param name=\"quality\" value=\"high\">" +
			"<embed src=\"$3\" quality=\"high\" type=\"application/x-shockwave-flash\" " +
			"width=\"$1\" height=\"$2\"></embed></object>",
			Pattern.CASE_INSENSITIVE);
	}
}
