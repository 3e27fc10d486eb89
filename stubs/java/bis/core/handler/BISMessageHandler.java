/* Stand-in for the BIS client library: only what the BIS plug-in calls, talking in-process to BISServer. */
package bis.core.handler;

import bis.core.listener.MessageListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Hands a channel's messages to its listeners.
 */
public class BISMessageHandler {
	private List<MessageListener> everyMessage = new ArrayList<MessageListener>();
	private Map<MessageListener, String> nextMessage = new LinkedHashMap<MessageListener, String>();

	/**
	 * With a null key the listener gets every message; otherwise it gets the next message that
	 * begins with the key, once.
	 */
	public synchronized void registerListener(String key, MessageListener listener) {
		if (key == null) {
			everyMessage.add(listener);
		} else {
			nextMessage.put(listener, key);
		}
	}

	public void handleMessage(String message) {
		List<MessageListener> listeners;
		synchronized (this) {
			listeners = new ArrayList<MessageListener>(everyMessage);
			for (Iterator<Map.Entry<MessageListener, String>> i = nextMessage.entrySet().iterator(); i.hasNext();) {
				Map.Entry<MessageListener, String> entry = i.next();
				if (message.startsWith(entry.getValue())) {
					listeners.add(entry.getKey());
					i.remove();
				}
			}
		}
		for (MessageListener listener : listeners) {
			listener.setMessage(message);
		}
	}
}
