/*
 * CIMA plugin that links the middleware to a BIS instrument system along two paths. Commands from
 * CIMA enter processCommandOperation, go out through BISCommands, and wait on a per-command
 * listener for the reply. Unprompted status messages arrive through setMessage, become parcels in
 * waitingParcels, and wake the poller thread blocked in waitForParcels through produceParcels.
 * scanDir and bisDir must be set before start. start must finish before any command, because
 * bCommand and bStatus are assigned only in startBISSystem.
 */
package au.edu.telritix.cima.plugin.bis;

import bis.BISSystem;
import bis.core.BISCommands;
import bis.core.BISConstants;
import bis.core.BISStatus;
import bis.core.handler.BISMessageHandler;
import bis.core.listener.MessageListener;
import bis.core.listener.MessageListenerImpl;

import java.io.IOException;
import java.util.Calendar;
import java.util.Vector;

import org.instrumentmiddleware.cima.core.ICIMADirector;
import org.instrumentmiddleware.cima.extension.operation.ICommandEnable;
import org.instrumentmiddleware.cima.parcel.CommandOperationResponseType;
import org.instrumentmiddleware.cima.parcel.CommandType;
import org.instrumentmiddleware.cima.parcel.ParcelDocument;
import org.instrumentmiddleware.cima.parcel.ResponseStatusEnum;
import org.instrumentmiddleware.cima.parcel.VariableType;
import org.instrumentmiddleware.cima.plugin.PluginException;
import org.instrumentmiddleware.cima.plugin.producer.IParcelCreator;
import org.instrumentmiddleware.cima.plugin.producer.poller.OnDataSinglePollerParcelProducer;
import org.instrumentmiddleware.cima.session.ISession;
import org.w3c.dom.Node;

public class BISPlugin extends OnDataSinglePollerParcelProducer implements
		ICommandEnable, MessageListener, BISConstants {

	private BISSystem bisSystem;
	private BISCommands bCommand;
	private BISStatus bStatus;
	protected String scanDir; //mounted dir
	protected String bisDir; //dir on bis
	/**
	 * Shared queue: setMessage adds to it and waitForParcels drains it, both under this plugin's
	 * monitor.
	 */
	protected Vector<ParcelDocument.Parcel> waitingParcels = new Vector<ParcelDocument.Parcel>();
	protected BISCIMAMessageHandlers handlers;
	
	public BISPlugin(String uuid, IParcelCreator parcelCreator, ICIMADirector director) 
			throws Exception{
		super(uuid, parcelCreator, director, "single");
		handlers = new BISCIMAMessageHandlers();
	}
	
	public Node getInformation() {
		return null;
	}

	@Override
	public void start() throws PluginException {
		// The superclass starts first, so the directory checks below run after it.
		super.start();
		
		if(scanDir==null) {
			throw new PluginException("BIS Plugin's mounted frame directory is null. Set scanDir Property");
		}
		
		if(bisDir==null) {
			throw new PluginException("BIS Plugin's frame directory is null. Set bisDir Property");
		}
		
		log.info("Scan mounted directory: "+scanDir);
		log.info("Scan directory: "+bisDir);
		
		try {
			startBISSystem();
			// A null command key registers this plugin itself on the status handler, which is how
			// status messages reach setMessage.
			bStatus.getMessageHandler().registerListener(null, this);
			// request the current generator status once connected
			bCommand.sendCommand("GetGeneratorStatus");
		} catch (IOException e) {
			// Only the IOException's message is kept, not its cause.
			throw new PluginException(e.getMessage());
		}
		
	}
	
	public CommandOperationResponseType processCommandOperation(CommandType operation,
			Calendar creationTime, ISession session,
			CommandOperationResponseType response) throws PluginException {
		String command = operation.getCommandName();
		log.debug("processing command "+command);
		VariableType[] params = operation.getParameterArray();
		String[] parameters = new String[params.length];
		for(int i=0; i<params.length; i++) {
			// Each parameter is flattened to "name=value", for example "SCANSINRUN=3".
			parameters[i] = params[i].getName()+"="+params[i].getValue();
		}
		// SCAN is expanded here into one BIS command per frame rather than sent once.
		if(command.equals("SCAN")) {
			return sendScans(parameters, response);
		}
		// Queued and special commands are answered from the command handler; any other command
		// waits on the status handler.
		if(bCommand.isQueuedCommand(command) || bCommand.isSpecialCommand(command)) {
			return waitForACK(command, parameters, response);
		}
		return WaitForResponse(command, parameters, response);
	}

	public ParcelDocument.Parcel[] produceParcels() throws PluginException {
		ParcelDocument.Parcel[] parcel = waitForParcels();
		// waitForParcels returns null when woken or interrupted with nothing queued.
		if(parcel==null) {
			log.debug("No parcel have been produced");
			throw new PluginException("Unable to produce the parcel");
		}
		return parcel;
	}

	/**
	 * Synchronized so that adding a parcel and notifyAll happen on the monitor that waitForParcels
	 * waits on. Messages without a handler are dropped.
	 */
	public synchronized void setMessage(String result) {
		BISCIMAMessageHandler handler = handlers.getHandler(result);
		if(handler!=null) {
			log.debug("handler "+handler.getClass().getName()+" for message "+result);
			waitingParcels.add(handler.buildParcel());
			log.debug("Wake up all blocking threads");
			notifyAll();
		}

	}

	public String getMessage() {
		return "This method should not be called in the CIMA implementation";
	}
	
	public void setBisDir(String bisDir) {
		this.bisDir = bisDir;
	}
	
	public void setScanDir(String scanDir) {
		this.scanDir = scanDir;
	}

	protected void startBISSystem() throws IOException {
		bisSystem = BISSystem.startBISSystem();
		bStatus = bisSystem.getBisSatus();
		bCommand = bisSystem.getBisCommands();
	}
	
	private synchronized ParcelDocument.Parcel[] waitForParcels() {
		ParcelDocument.Parcel[] parcels = null;
		// Waits once only; after waking it checks the queue again instead of assuming a parcel
		// arrived.
		if(waitingParcels.isEmpty()) {
			try {
				wait();
				log.debug("Wake up "+Thread.currentThread().getName());
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		if(!waitingParcels.isEmpty()) {
			// The copy and clear happen together under the lock, so each parcel is handed out
			// exactly once.
			waitingParcels.trimToSize();
			synchronized(waitingParcels) {
				parcels = waitingParcels.toArray(new ParcelDocument.Parcel[0]);
				log.debug("Found "+parcels.length+" waiting Parcels ");
				waitingParcels.clear();		
			}
		}
		return parcels;
	}
	
	private CommandOperationResponseType waitForACK(String command, String[] params, 
			CommandOperationResponseType response) {
		String result = waitForResult(command, params, bCommand.getMessageHandler());

		// "NOT_RECEIVED" is the marker for no reply.
		if(result.equals("NOT_RECEIVED")) {
			response.setStatus(ResponseStatusEnum.FAILURE);
			response.setMessage("Result of command "+command+" has not been received after 5 seconds");
		}else if(result.indexOf("NO")>0) {
			response.setStatus(ResponseStatusEnum.FAILURE);
			response.setMessage("Command "+command+" has not been accepted");
		} else {
			response.setStatus(ResponseStatusEnum.SUCCESS);
		}
		response.setResult(result);
		log.debug("Response for command: "+command+" "+response);
		return response;
	}
	
	private CommandOperationResponseType WaitForResponse(String command, 
			String[] params, CommandOperationResponseType response) {
		String result = waitForResult(command, params, bStatus.getMessageHandler());
		if(result.equals("NOT_RECEIVED")) {
			response.setStatus(ResponseStatusEnum.FAILURE);
			response.setMessage("Result of command "+command+" has not been received after 5 seconds");
		} else {
			response.setStatus(ResponseStatusEnum.SUCCESS);
		}
		response.setResult(result);
		log.debug("Response for command: "+command+" "+response);
		return response;
	}
	
	private String waitForResult(String command, String[] params, BISMessageHandler handler) {
		MessageListener listener = new MessageListenerImpl();
		// The listener is registered before the command is sent, so the reply cannot arrive before
		// anyone is listening for it.
		handler.registerListener(command, listener);
		bCommand.sendCommand(command, params);
		return listener.getMessage();
	}
	
	/**
	 * Finds the last FILENAME parameter and the SCANSINRUN count. If no count is given,
	 * scansNumber stays 0: no frame is sent, yet the result is still SUCCESS. A count that is not
	 * a number throws NumberFormatException.
	 */
	private CommandOperationResponseType sendScans(String[] parameters, CommandOperationResponseType response) {
		int fileIndex = 0;
		int scansNumber = 0;
		String dirname = "";
		for(int i=0; i<parameters.length; i++) {
			if(parameters[i].indexOf("FILENAME")>=0) {
				fileIndex = i;
				dirname = parameters[i].split("=")[1];
			}
			else if(parameters[i].indexOf("SCANSINRUN")>=0) {
				String number = parameters[i].split("=")[1];
				scansNumber = Integer.valueOf(number);
			} 
		}
		if(!isInScanDir(dirname)) {
			response.setStatus(ResponseStatusEnum.FAILURE);
			response.setResult("SCAN NOT SENT");
			response.setMessage("Scan file name "+dirname+" is not inside the directory "+scanDir);
			log.debug("Scan response "+response);
			return response;
		}
		dirname = changeFileName(dirname);
		for(int j=1; j<=scansNumber; j++) {
			String padding = handlePadding(j);
			// Only the FILENAME entry is rewritten each pass; the other parameters are sent
			// unchanged. With scanDir "/mnt/scans", FILENAME "/mnt/scans/run1" and bisDir "D:\f",
			// pass 1 sends "FILENAME=D:\f\run1\frame0001.sfrm".
			parameters[fileIndex] = "FILENAME="+dirname+"frame"+padding+".sfrm";
			bCommand.sendCommand("SCAN", parameters);
		}
		response.setStatus(ResponseStatusEnum.SUCCESS);
		response.setResult("SCAN SENT");
		response.setMessage("Scan command has been sent. This does not ensure the success of the operation");
		log.debug("Scan response "+response);
		return response;
	}
	
	/**
	 * Left-pads with zeros to four digits, so 7 gives "0007" and 12345 stays "12345".
	 */
	private String handlePadding(int index) {
		String tmp = index+"";
		int lenght = tmp.length();
		for(int k=0; k<4-lenght; k++) {
			tmp = "0"+tmp;
		}
		return tmp;
	}
	
	private boolean isInScanDir(String fileName) {
		// The path must start with scanDir. A later separator check stops "/mnt/scansX/a" from
		// passing for scanDir "/mnt/scans".
		if(fileName==null || !fileName.startsWith(scanDir)) {
			return false;
		}
		String shortName = fileName.substring(scanDir.length());
		if(shortName.length()>0 && !scanDir.endsWith("/") && !scanDir.endsWith("\\")
				&& !shortName.startsWith("/") && !shortName.startsWith("\\")) {
			return false;
		}
		// Splits on either slash and rejects any ".." or drive-style ':' segment, so
		// "/mnt/scans/../x" fails.
		for(String segment : shortName.split("[/\\\\]")) {
			if(segment.equals("..") || segment.indexOf(':')>=0) {
				return false;
			}
		}
		return true;
	}
	
	//from mounted directory to directory on the BIS machine
	private String changeFileName(String fileName) {
		// Keeps the part after scanDir and adds a trailing "/". It then turns forward slashes into
		// backslashes (the regex replacement "\\\\" gives one backslash) and prefixes bisDir.
		String shortName = fileName.substring(scanDir.length());
		if(!shortName.endsWith("/")){
			shortName+="/";
		}
		String longname = bisDir+shortName.replaceAll("/","\\\\");
		return longname;
	}

}
