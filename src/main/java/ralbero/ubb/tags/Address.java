package ralbero.ubb.tags;

/**
 * The address that a tag writes into a quoted attribute: no white space and no double quote, and
 * either http, https or ftp, or no scheme at all, as in "a.gif" or "/p?a=1".
 */
class Address {

	/**
	 * The lookahead refuses a colon before any / ? # [ or ], so "javascript:go()" fails.
	 */
	static final String PATTERN = "(?:(?:https?|ftp)://|(?![^\\s\"/?#\\[\\]]*:))[^\\s\"]+?";
}
