/* Stand-in for the BIS client library: only what the BIS plug-in calls, talking in-process to BISServer. */
package bis.core;

import bis.BISServer;
import bis.core.handler.BISMessageHandler;

/**
 * The command channel: commands go to the BIS, and acknowledgements come back on it.
 */
public class BISCommands {
	private BISMessageHandler handler = new BISMessageHandler();
	private BISServer server;

	public BISCommands(BISServer server) {
		this.server = server;
	}

	public BISMessageHandler getMessageHandler() {
		return handler;
	}

	public boolean isQueuedCommand(String command) {
		return command.equals("DRIVE") || command.equals("SCAN");
	}

	public boolean isSpecialCommand(String command) {
		return command.equals("STOP");
	}

	/**
	 * Sends a command with its "KEY=VALUE" parameters.
	 */
	public void sendCommand(String command, String... parameters) {
		String acknowledgement = server.execute(command, parameters);
		if (acknowledgement != null) {
			handler.handleMessage(acknowledgement);
		}
	}
}
