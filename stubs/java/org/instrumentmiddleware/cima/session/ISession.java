/* Stand-in for the host's API: only what the plug-ins call. */
package org.instrumentmiddleware.cima.session;

/**
 * A subscriber's session. The plug-ins only pass it on.
 */
public interface ISession {
}
