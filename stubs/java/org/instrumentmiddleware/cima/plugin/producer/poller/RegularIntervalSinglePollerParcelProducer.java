/* Stand-in for the host's API: only what the plug-ins call. */
package org.instrumentmiddleware.cima.plugin.producer.poller;

import org.instrumentmiddleware.cima.core.ICIMADirector;
import org.instrumentmiddleware.cima.plugin.producer.IParcelCreator;

/**
 * A producer that the host polls every dataInterval milliseconds; here whoever runs it polls.
 */
public abstract class RegularIntervalSinglePollerParcelProducer extends OnDataSinglePollerParcelProducer {
	public RegularIntervalSinglePollerParcelProducer(String id, IParcelCreator creator,
			ICIMADirector director, long dataInterval, String releaseMode) throws Exception {
		super(id, creator, director, releaseMode);
	}
}
