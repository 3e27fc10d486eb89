/* Stand-in for the BIS client library: only what the BIS plug-in calls, talking in-process to BISServer. */
package bis.core;

import bis.core.handler.BISMessageHandler;

/**
 * The status channel.
 */
public class BISStatus {
	private BISMessageHandler handler = new BISMessageHandler();

	public BISMessageHandler getMessageHandler() {
		return handler;
	}

	/**
	 * A status message from the BIS: its values reach BISData before any listener sees it.
	 */
	public void receive(String message) {
		BISData.getBISData().update(message);
		handler.handleMessage(message);
	}
}
