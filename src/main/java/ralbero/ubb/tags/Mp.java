/*
 * Replaces each [Mp=w,h]address[/Mp] tag, in any case, with object and embed markup sized w by h
 * that starts playing on load.
 */
package ralbero.ubb.tags;

import java.util.regex.Pattern;

import ralbero.util.regex.RegexFilter;

public class Mp extends RegexFilter {

	public Mp() {
		// Unlike the Flash tags, this tag takes any address the shared pattern allows, with no
		// ending checked.
		super("\\[\\s*Mp\\s*=\\s*(\\d*)\\s*,\\s*(\\d*)\\s*\\]\\s*(" + Address.PATTERN + ")\\s*\\[\\s*\\/\\s*Mp\\s*\\]",
			"<object classid=\"CLSID:22D6F312-B0F6-11D0-94AB-0080C74C7E95\" width=\"$1\" height=\"$2\">" +
			"<param name=\"FileName\" value=\"$3\"><param name=\"AutoStart\" value=\"true\">" +
			"<embed src=\"$3\" type=\"application/x-mplayer2\" width=\"$1\" height=\"$2\" autostart=\"true\">" +
			"</embed></object>",
			Pattern.CASE_INSENSITIVE);
	}
}
