/* Stand-in for the BIS client library: only what the BIS plug-in calls, talking in-process to BISServer. */
package bis.core.listener;

/**
 * Keeps the message it was handed for one caller to wait on.
 */
public class MessageListenerImpl implements MessageListener {
	private static final long TIMEOUT = 5000;
	private String message;

	public synchronized void setMessage(String message) {
		this.message = message;
		notifyAll();
	}

	/**
	 * The message handed to this listener, waiting up to 5 seconds; "NOT_RECEIVED" if none came.
	 */
	public synchronized String getMessage() {
		long end = System.currentTimeMillis() + TIMEOUT;
		while (message == null) {
			long left = end - System.currentTimeMillis();
			if (left <= 0) {
				return "NOT_RECEIVED";
			}
			try {
				wait(left);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				return "NOT_RECEIVED";
			}
		}
		return message;
	}
}
