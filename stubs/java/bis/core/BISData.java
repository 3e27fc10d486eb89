/* Stand-in for the BIS client library: only what the BIS plug-in calls, talking in-process to BISServer. */
package bis.core;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * The latest value of each name reported in a status message as a NAME=VALUE word.
 */
public class BISData {
	private static final BISData data = new BISData();

	private Map<String, String> values = new HashMap<String, String>();

	public static BISData getBISData() {
		return data;
	}

	public synchronized String getValue(String name) throws IOException {
		if (!values.containsKey(name)) {
			throw new IOException(name + " has not been reported by the BIS");
		}
		return values.get(name);
	}

	public synchronized void update(String message) {
		for (String word : message.split(" ")) {
			int equals = word.indexOf('=');
			if (equals > 0) {
				values.put(word.substring(0, equals), word.substring(equals + 1));
			}
		}
	}

	public synchronized void clear() {
		values.clear();
	}
}
