/*
 * Watches a session script file and the image directory it names, and turns both into parcels on
 * each poll. produceParcels first scans the running experiment's directory for files not yet sent
 * and hands each one to parcelCreator. It then checks whether the script changed and emits end and
 * begin experiment parcels to match. The running experiment is held in currentExperimentInfo,
 * which produceParcels and processSubscribeParcel both read. prevModifiedTime and previousFiles
 * stop an unchanged script or an already sent file from being processed again.
 */
package au.edu.jaltevex.cima.plugin.xtal;

import au.edu.jaltevex.cima.xtal.BeginXtalExperimentType;
import au.edu.jaltevex.cima.xtal.EndXtalExperimentType;
import au.edu.jaltevex.cima.xtal.XtalSubscriptionResponseType;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.FileLockInterruptionException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.instrumentmiddleware.cima.core.ICIMADirector;
import org.instrumentmiddleware.cima.parcel.BodyType;
import org.instrumentmiddleware.cima.parcel.ParcelDocument;
import org.instrumentmiddleware.cima.parcel.ParcelTypeEnum;
import org.instrumentmiddleware.cima.parcel.ResponseType;
import org.instrumentmiddleware.cima.plugin.PluginException;
import org.instrumentmiddleware.cima.plugin.producer.IParcelCreator;
import org.instrumentmiddleware.cima.plugin.producer.poller.RegularIntervalSinglePollerParcelProducer;
import org.instrumentmiddleware.cima.session.ISession;
import org.instrumentmiddleware.cima.util.ParcelUtil;

public class SCPDirectorySinglePollerParcelProducer extends RegularIntervalSinglePollerParcelProducer {
	private static Logger log = Logger.getLogger(SCPDirectorySinglePollerParcelProducer.class);
	
	/**
	 * Each line is upper-cased before matching, so the commands are found in any letter case.
	 */
	static final String OPENSAMPLE_UpperCase = "OPENSAMPLE";
	static final String CLOSESAMPLE_UpperCase = "CLOSESAMPLE";
	
	private File scpFile;

	/**
	 * Parameters of the open session, with ImageDirectory already converted; null when no
	 * experiment runs, which is what getCurrentScanDir tests.
	 */
	private Map<String, String> currentExperimentInfo;
	
	/**
	 * Tried in list order by convertFileName; only the first key found in a path is applied.
	 */
	List<Replacement> replacements = new ArrayList<Replacement>();
	/**
	 * Replacement value of the last key that matched. A later path that matches no key leaves the
	 * earlier value here, and scanDirectory passes it to the parcel creator.
	 */
	private String urlPrefixReplace;
	
	public static class Replacement {
		public String key;
		public String value;
		
		public Replacement(String key, String value){
			this.key = key;
			this.value = value;
		}
	}
	
	public void setPathReplacements(List<Replacement> replacements){
		this.replacements = replacements;
		log.info("got replacements:");
		for (Replacement r : this.replacements){
			log.info("replacement: " + r.key + " -> " + r.value);
		}
	}

	public SCPDirectorySinglePollerParcelProducer(String id, IParcelCreator creator,
			ICIMADirector director, long dataInterval, String releaseMode, String scpFile)
			throws Exception {
		super(id, creator, director, dataInterval, releaseMode);
		
		this.scpFile = new File(scpFile);
	}

	private File getCurrentScanDir() {
		// processSCPFile stores only info that contains ImageDirectory, so this get always finds a
		// value.
		if (currentExperimentInfo == null) return null;

		return new File(currentExperimentInfo.get("ImageDirectory"));
	}
	
	@Override
	public ResponseType processSubscribeParcel(BodyType body,
			Calendar creationTime, ISession session, ResponseType response)
			throws PluginException {
		log.trace("processing subscribe parcel");
		
		// While an experiment runs, the subscriber gets its sample, project, task and directory in
		// the response instead of the superclass's answer.
		if (currentExperimentInfo != null){
			XtalSubscriptionResponseType res = (XtalSubscriptionResponseType) 
				response.changeType(XtalSubscriptionResponseType.type);

			BeginXtalExperimentType info = res.addNewExperimentInfo();
			info.setSampleName(this.currentExperimentInfo.get("SampleName"));
			info.setProjectName(this.currentExperimentInfo.get("ProjectName"));
			info.setTaskName(this.currentExperimentInfo.get("TaskName"));
			info.setImageDirectory(this.currentExperimentInfo.get("ImageDirectory"));
			
			return res;
		} else {		
			return super.processSubscribeParcel(body, creationTime, session, response);
		}
	}

	private static ParcelDocument.Parcel createEndExperimentParcel() {
		ParcelDocument.Parcel endExp = ParcelUtil.newParcel(ParcelTypeEnum.PLUGIN);

		endExp.addNewBody().changeType(EndXtalExperimentType.type);

		return endExp;
	}
	
	private static ParcelDocument.Parcel createBeginExperimentParcel(Map<String, String> experimentInfo) {
		ParcelDocument.Parcel beginExp = ParcelUtil.newParcel(ParcelTypeEnum.PLUGIN);
		
		BeginXtalExperimentType body = (BeginXtalExperimentType) beginExp.addNewBody().changeType(
				BeginXtalExperimentType.type);

		body.setSampleName(experimentInfo.get("SampleName"));
		body.setProjectName(experimentInfo.get("ProjectName"));
		body.setTaskName(experimentInfo.get("TaskName"));
		body.setImageDirectory(experimentInfo.get("ImageDirectory"));
		
		return beginExp;
	}

	public ParcelDocument.Parcel[] produceParcels() throws PluginException {
		// first get image parcels
		
		ParcelDocument.Parcel[] stateChangeParcels = new ParcelDocument.Parcel[]{};
		// Images are scanned before the script is read, so files from the directory in use at the
		// last poll come out ahead of any end parcel for that experiment.
		ParcelDocument.Parcel[] scanResult = new ParcelDocument.Parcel[]{};
		if (getCurrentScanDir() != null){
			scanResult = scanDirectory(getCurrentScanDir());
		}
		
		// now get state change parcels
		log.info("Monitoring SessionScript file " + scpFile);
		// A vanished script file ends a running experiment at once. prevModifiedTime is left as it
		// was, so a file that reappears is compared against the old time.
		if (!scpFile.exists()){
			log.warn("target file (" + scpFile + ") doesn't exist!");
			if (getCurrentScanDir() != null){
				currentExperimentInfo = null;
				stateChangeParcels = new ParcelDocument.Parcel[]{createEndExperimentParcel()};
			}
		} else {
			stateChangeParcels = processSCPFile();
		}
		
		return ParcelUtil.concatenate(scanResult, stateChangeParcels);
	}

	private ParcelDocument.Parcel[] processSCPFile() {
		ParcelDocument.Parcel[] stateChangeParcels = new ParcelDocument.Parcel[]{};
		// lastModified gives 0 for a file it cannot read. Because prevModifiedTime starts at 0,
		// the first check fires only for a file with a real timestamp.
		long currModifiedTime = scpFile.lastModified();
		log.trace("last modified: " + currModifiedTime);
		if (currModifiedTime > prevModifiedTime){
			log.debug(scpFile + " modified");

			Map<String, String> experimentInfo = checkSCPFile(scpFile);
			if (experimentInfo == null) return stateChangeParcels;
			prevModifiedTime = currModifiedTime;
			
			if (experimentInfo.containsKey("ImageDirectory")){
				// The path is converted before the comparison, so the stored directory and the one
				// compared with getCurrentScanDir are both local paths.
				experimentInfo.put("ImageDirectory", convertFileName(experimentInfo.get("ImageDirectory")));
			}

			File newImageDir = experimentInfo.containsKey("ImageDirectory") 
				?
					new File(experimentInfo.get("ImageDirectory")) 
					: null
			;
			
			// if previous != null, but current is null end previous			
			if (newImageDir == null){
				// checkSCPFile gives an empty map when no session is open, and that case lands
				// here; an end parcel goes out only if an experiment was running.
				log.info("no session running");
				if (getCurrentScanDir() != null){
					// running experiment was closed
					log.info("found close in " + scpFile);
					stateChangeParcels = new ParcelDocument.Parcel[]{createEndExperimentParcel()};
				}
				currentExperimentInfo = null;
			} else if (!newImageDir.equals(getCurrentScanDir())){
				// new experiment directory set
				log.info("new directory found: " + newImageDir);
				// A new directory ends the old experiment first. A change that keeps the same
				// directory emits nothing and leaves the old info in place.
				ParcelDocument.Parcel endExp = null;
				if (getCurrentScanDir() != null){
					endExp = createEndExperimentParcel();
				}
				// State is switched before the parcels are returned, so the next poll's scan
				// already uses the new directory.
				currentExperimentInfo = experimentInfo;
				ParcelDocument.Parcel beginExp = createBeginExperimentParcel(experimentInfo);
				if (endExp != null){
					// end parcel goes before begin parcel
					stateChangeParcels = new ParcelDocument.Parcel[]{endExp, beginExp};
				} else {
					stateChangeParcels = new ParcelDocument.Parcel[]{beginExp};
				}
			}
		}
		
		return stateChangeParcels;
	}
	
	/**
	 * The last OPENSAMPLE line wins and resets the close count. The session counts as open while
	 * fewer than two CLOSESAMPLE lines follow it: open+close is still open, open+close+close is
	 * closed. A read error is printed and null is returned, so the file is read again on the next
	 * poll.
	 */
	public static Map<String, String> checkSCPFile(File scpFile){
		String openCommand = null;
		int closeCount = 0;
		try{
			BufferedReader in = new BufferedReader(new FileReader(scpFile));
			try {
				String line = null;
				// read every line in the file
			    while ((line = in.readLine()) != null){
			       if (line == null || line.equals("")) continue;
			       if (line.toUpperCase().startsWith(OPENSAMPLE_UpperCase)){
			    	   openCommand = line;
			    	   closeCount = 0;
			       } else if (line.toUpperCase().startsWith(CLOSESAMPLE_UpperCase)){
			    	   closeCount++;
			       }
			    }
			} finally {
				in.close();
			}
		}catch (Exception ex){
			ex.printStackTrace();
			return null;
		}
		
		log.trace("closeCount: " + closeCount);
		
		// A closed or never-opened session gives an empty map, not null, and processSCPFile reads
		// that as no session; null is kept for read errors.
		return (closeCount < 2 && openCommand != null)
			? extractParameters(openCommand)
			: new HashMap<String, String>()
		;
	}
	
	public static Map<String, String> extractParameters(String command){
		log.debug("extracting parameters: " + command);
		Map<String, String> parameters = new HashMap<String, String>();

		// A command with no space has no parameters.
		String[] commandAndParams = command.split(" ", 2);
		String params = commandAndParams.length > 1 ? commandAndParams[1] : "";
		// Splits on " = {", on "} " and on a final "}". For example, OPENSAMPLE SampleName = {s1}
		// ImageDirectory = {D:\img} gives the pieces SampleName, s1, ImageDirectory and D:\img,
		// and split drops the empty tail.
		String regex = "( = [{]|} |})";
		String[] results = params.split(regex);
		if (results.length % 2 != 0){
			log.error("invalid number of arguments");
		}
		// Pieces are read in pairs, key then value. With an odd count the loop bound drops the
		// last lone piece, and a repeated key keeps its last value.
		for (int i=0; i + 1<results.length; i+=2){
			parameters.put(results[i], results[i+1]);
		}

		return parameters;
	}

	private String convertFileName(String originalPath){
		// Backslashes become forward slashes first, so keys must use '/'. For example,
		// C:\data\run1 with key C:/data and value /mnt/xtal becomes /mnt/xtal/run1.
		originalPath = originalPath.replace('\\', '/');
		for (Replacement r : replacements){
			String changed = originalPath.replace(r.key, r.value);
			log.debug("original: " + originalPath);
			log.debug("changed: " + changed);
			// A key counts as matched only if replacing it changed the path, and its value is kept
			// for the URL the creator builds.
			if (!changed.equals(originalPath)){
				// found it
				log.info("replaced " + r.key + " with " + r.value);
				this.urlPrefixReplace = r.value;
				return changed;
			}
		}
		
		// otherwise
		return originalPath;
	}

	protected long prevModifiedTime = 0;
	
	/**
	 * Holds every file turned into a parcel. The set is never cleared, so a file that was sent
	 * once is not sent again even if it changes.
	 */
	private Set<File> previousFiles = new HashSet<File>();

	public ParcelDocument.Parcel[] scanDirectory(File root)
		throws PluginException 
	{
		log.info("scanning directory: " + root);
		// listFiles gives null when root is not a directory or cannot be read, and then the scan
		// yields no parcels.
		File[] currentScan = root.listFiles();
		if (currentScan == null){
			log.info("no files");
			return new ParcelDocument.Parcel[]{};
		}
		// The set difference leaves only files not yet sent. Their order within a poll follows the
		// HashSet, not names or times.
		Set<File> newFiles = new HashSet<File>(Arrays.asList(currentScan));
		newFiles.removeAll(previousFiles);

		List<ParcelDocument.Parcel> parcels = new ArrayList<ParcelDocument.Parcel>();
		log.debug("processing " + newFiles.size() + " files");
		for (File file : newFiles){
			log.info("processing " + file.getName());
			try {
				// Waits until the lock is granted; an interrupt while waiting skips the file for
				// this poll.
				checkFile(file);
				log.info(file.getName() + " is not being written to. Encapsulating into parcel...");

				try {
					Hashtable<String, Object> args = new Hashtable<String, Object>();
					args.put("file", file);
					// Passed only once convertFileName has matched a key; otherwise the creator
					// uses its own setting.
					if (urlPrefixReplace != null) {
						args.put(XtalParcelCreator.URL_PREFIX_REPLACE_KEY, urlPrefixReplace);
					}
					parcels.add(parcelCreator.createParcel(args));
					log.info(file.getName() + " has been added at " + System.currentTimeMillis());
					// The file is recorded only once its parcel is made, so an interrupted lock or a
					// failed parcel is retried on the next poll.
					previousFiles.add(file);
				} catch (PluginException pe) {
					log.error("Can't create parcel", pe);
				}
			} catch (InterruptedException e) {
				log.error("error locking file");
			}

		}
		log.trace("finished processing " + newFiles.size() + " files");
		return parcels.toArray(new ParcelDocument.Parcel[]{});		
	}
        
    /**
     * Checks if a file is being written to. If it is possible to lock it, it is not being written to.
     */
    private void checkFile(File file) throws InterruptedException {
        try {
            // The file is opened for append so its content is untouched, and channel.lock() waits
            // for an exclusive lock on the whole file.
            FileChannel channel = new FileOutputStream(file, true).getChannel();
            try {
                FileLock lock = channel.lock();

                lock.release();
            } finally {
                channel.close();
            }
        } catch (FileNotFoundException e) {
            // Open and lock failures are only logged, so scanDirectory still treats the file as
            // ready.
            log.error("Could not open file " + file.getAbsolutePath() + " for writing.");
        } catch (FileLockInterruptionException e) {
        	throw new InterruptedException();
        } catch (IOException e) {
        	log.error("Could not lock file.");
        }
    }

}
