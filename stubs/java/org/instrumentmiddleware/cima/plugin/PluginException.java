/* Stand-in for the host's API: only what the plug-ins call. */
package org.instrumentmiddleware.cima.plugin;

public class PluginException extends Exception {

	public PluginException(String message) {
		super(message);
	}
}
