package ralbero.util.regex;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Runs the added filters in the order added, each on the output of the one before.
 */
public class CompositeFilter implements Filter {

	private List filters = new ArrayList();

	public void add(Filter filter) {
		filters.add(filter);
	}

	public String filtrate(String input) {
		String result = input;
		for (Iterator itr = filters.iterator(); itr.hasNext(); ) {
			// A filter placed after one that writes HTML sees that HTML as its input. With no
			// filters, the input is returned unchanged.
			result = ((Filter) itr.next()).filtrate(result);
		}
		return result;
	}
}
