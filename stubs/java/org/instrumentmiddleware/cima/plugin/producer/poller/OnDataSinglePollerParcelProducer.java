/* Stand-in for the host's API: only what the plug-ins call. */
package org.instrumentmiddleware.cima.plugin.producer.poller;

import java.util.Calendar;

import org.apache.log4j.Logger;
import org.instrumentmiddleware.cima.core.ICIMADirector;
import org.instrumentmiddleware.cima.parcel.BodyType;
import org.instrumentmiddleware.cima.parcel.ParcelDocument;
import org.instrumentmiddleware.cima.parcel.ResponseStatusEnum;
import org.instrumentmiddleware.cima.parcel.ResponseType;
import org.instrumentmiddleware.cima.plugin.PluginException;
import org.instrumentmiddleware.cima.plugin.producer.IParcelCreator;
import org.instrumentmiddleware.cima.session.ISession;

/**
 * A producer that the host polls for parcels. No thread is started here: whoever runs the
 * producer calls produceParcels.
 */
public abstract class OnDataSinglePollerParcelProducer {
	protected Logger log = Logger.getLogger(getClass());
	protected IParcelCreator parcelCreator;
	private String id;
	private String releaseMode;

	public OnDataSinglePollerParcelProducer(String id, IParcelCreator creator,
			ICIMADirector director, String releaseMode) throws Exception {
		this.id = id;
		this.parcelCreator = creator;
		this.releaseMode = releaseMode;
	}

	public void start() throws PluginException {
		log.info("Starting producer " + id + " (release mode " + releaseMode + ")");
	}

	/**
	 * The default reply to a subscription: a success.
	 */
	public ResponseType processSubscribeParcel(BodyType body, Calendar creationTime,
			ISession session, ResponseType response) throws PluginException {
		response.setStatus(ResponseStatusEnum.SUCCESS);
		return response;
	}

	public abstract ParcelDocument.Parcel[] produceParcels() throws PluginException;
}
