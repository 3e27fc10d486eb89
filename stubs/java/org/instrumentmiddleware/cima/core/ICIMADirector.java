/* Stand-in for the host's API: only what the plug-ins call. */
package org.instrumentmiddleware.cima.core;

/**
 * The host's director. The plug-ins only pass it on.
 */
public interface ICIMADirector {
}
