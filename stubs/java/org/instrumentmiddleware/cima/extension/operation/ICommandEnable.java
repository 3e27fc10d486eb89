/* Stand-in for the host's API: only what the plug-ins call. */
package org.instrumentmiddleware.cima.extension.operation;

import java.util.Calendar;

import org.instrumentmiddleware.cima.parcel.CommandOperationResponseType;
import org.instrumentmiddleware.cima.parcel.CommandType;
import org.instrumentmiddleware.cima.plugin.PluginException;
import org.instrumentmiddleware.cima.session.ISession;

/**
 * A plug-in that takes commands.
 */
public interface ICommandEnable {
	public CommandOperationResponseType processCommandOperation(CommandType operation,
			Calendar creationTime, ISession session,
			CommandOperationResponseType response) throws PluginException;
}
