/* Stand-in for the host's API: only what the plug-ins call. */
package org.instrumentmiddleware.cima.plugin.producer.impl;

import org.instrumentmiddleware.cima.plugin.producer.IParcelCreator;

public abstract class AbstractCreator implements IParcelCreator {
}
