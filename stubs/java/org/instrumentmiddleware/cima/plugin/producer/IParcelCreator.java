/* Stand-in for the host's API: only what the plug-ins call. */
package org.instrumentmiddleware.cima.plugin.producer;

import java.util.Map;

import org.instrumentmiddleware.cima.parcel.ParcelDocument;
import org.instrumentmiddleware.cima.plugin.PluginException;

/**
 * Makes one parcel from the arguments a producer hands it.
 */
public interface IParcelCreator {
	public ParcelDocument.Parcel createParcel(Map<String, Object> args) throws PluginException;
}
