/*
 * Turns one image file into a parcel that describes it. The file must be given under the "file"
 * key and have ".osc" in its name. The parcel carries either the file's bytes or a web URL built
 * from its path, plus its directory, name and last-modified time. The URL replaces a local path
 * prefix with urlPrefix. That prefix comes from args under URL_PREFIX_REPLACE_KEY when present,
 * and from this creator's own setting otherwise.
 */
package au.edu.jaltevex.cima.plugin.xtal;

import au.edu.jaltevex.cima.xtal.XtalImageType;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.Map;

import org.apache.log4j.Logger;
import org.instrumentmiddleware.cima.parcel.BodyType;
import org.instrumentmiddleware.cima.parcel.ParcelDocument;
import org.instrumentmiddleware.cima.parcel.ParcelTypeEnum;
import org.instrumentmiddleware.cima.plugin.PluginException;
import org.instrumentmiddleware.cima.plugin.producer.impl.AbstractCreator;
import org.instrumentmiddleware.cima.util.FileUtil;
import org.instrumentmiddleware.cima.util.ParcelUtil;

public class XtalParcelCreator extends AbstractCreator {

	public static final String URL_PREFIX_REPLACE_KEY = "url_replace_key";
	
	private static Logger log = Logger.getLogger(XtalParcelCreator.class);

	/**
	 * False stores a URL; true embeds the file's bytes instead.
	 */
	private boolean inlineData = false;
	private String urlPrefix = "http://localhost/xtal-files";
	private String urlPrefixReplace = "/mnt/xtal";

    public void setInlineData(boolean b) {
        inlineData = b;
    }

    public void setUrlPrefix(String prefix) {
        urlPrefix = prefix;
    }
    
    public void setUrlPrefixReplace(String prefix){
    	this.urlPrefixReplace = prefix;
    }

    public ParcelDocument.Parcel createParcel(Map<String, Object> args) throws PluginException {
        if (!args.containsKey("file")) {
            throw new PluginException("cannot create parcel without file argument");
        }

        File file = (File) args.get("file");
        // The test is contains, not endsWith, so a name such as a.osc.part also passes.
        if (!file.getName().contains(".osc")) {
        	throw new PluginException("provided file (" + file + ") is not an OSC file");
        }
        log.info("New osc file found " + file.getAbsolutePath());

        ParcelDocument.Parcel parcel = ParcelUtil.newParcel(ParcelTypeEnum.PLUGIN);
        BodyType body = parcel.addNewBody();
        XtalImageType image = (XtalImageType) body.changeType(XtalImageType.type);

        if (inlineData) {
            try {
                byte[] fileBytes = FileUtil.getBytesFromFile(file);
                log.debug("fileBytes: " + fileBytes.length);

                image.setFileContent(fileBytes);
            } catch (IOException ioe) {
                throw new PluginException(ioe.getMessage());
            }
        } else {
        	// the producer's replacement prefix, when it hands one, wins over our own
        	String prefixReplace = args.containsKey(URL_PREFIX_REPLACE_KEY) ? (String) args.get(URL_PREFIX_REPLACE_KEY) : this.urlPrefixReplace;
        	log.debug("original path:" + file.getAbsolutePath());
        	log.debug("urlPrefixReplace: " + prefixReplace);
        	log.debug("urlPrefix: " + urlPrefix);
        	// notice the use of urlPrefixReplace. this lets us translate from an Xtal-local path (urlPrefixReplace) to its web hosted version (urlPrefix)
        	String url = file.getAbsolutePath().replace(prefixReplace, urlPrefix);
    		log.debug("new url:" + url);
            image.setFileLocation(url);
        }

        image.setDirectory(file.getParent());
        image.setFileName(file.getName());
        Calendar createTime = Calendar.getInstance();
        // The time is the file's last modification, not when the parcel was made; lastModified
        // gives 0, the epoch, for a file it cannot read.
        createTime.setTimeInMillis(file.lastModified());
        image.setTime(createTime);

        log.trace("parcel creation finished");
        
        return parcel;
    }
}
