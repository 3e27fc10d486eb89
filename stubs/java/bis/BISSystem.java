/* Stand-in for the BIS client library: only what the BIS plug-in calls, talking in-process to BISServer. */
package bis;

import bis.core.BISCommands;
import bis.core.BISData;
import bis.core.BISStatus;

/**
 * A connection to the BIS: a command channel and a status channel.
 */
public class BISSystem {
	private BISStatus status = new BISStatus();
	private BISCommands commands = new BISCommands(new BISServer(status));

	/**
	 * Starts a fresh BIS, whose values are all unknown, so BISData forgets what it knew.
	 */
	public static BISSystem startBISSystem() {
		BISData.getBISData().clear();
		return new BISSystem();
	}

	public BISCommands getBisCommands() {
		return commands;
	}

	public BISStatus getBisSatus() {
		return status;
	}
}
