/*
 * Polls two URLs, one for relative humidity and one for temperature, and packs both readings into
 * a single parcel per poll. Both setters must have been given a URL before the first poll.
 * produceParcels then opens each URL in turn, reads the first line of the response as a float and
 * adds it as a device variable. The constructor fixes the release mode handed to the superclass as
 * "single", and dataInterval sets how often polls happen.
 */
package au.edu.jaltevex.cima.plugin.labjack;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

import org.instrumentmiddleware.cima.core.ICIMADirector;
import org.instrumentmiddleware.cima.parcel.BodyType;
import org.instrumentmiddleware.cima.parcel.DeviceDataType;
import org.instrumentmiddleware.cima.parcel.ParcelDocument;
import org.instrumentmiddleware.cima.parcel.ParcelTypeEnum;
import org.instrumentmiddleware.cima.parcel.UnitTypeEnum;
import org.instrumentmiddleware.cima.parcel.VariableType;
import org.instrumentmiddleware.cima.plugin.PluginException;
import org.instrumentmiddleware.cima.plugin.producer.IParcelCreator;
import org.instrumentmiddleware.cima.plugin.producer.poller.RegularIntervalSinglePollerParcelProducer;
import org.instrumentmiddleware.cima.util.ParcelUtil;
import org.w3c.dom.Node;

public class LabjackPlugin extends RegularIntervalSinglePollerParcelProducer {

    public static final String TEMP = "temperature";
    public static final String HUM = "humidity";
    private URL humidityUrl = null;
    private URL temperatureUrl = null;

    public LabjackPlugin(String id, IParcelCreator creator,
						 ICIMADirector director, long dataInterval) throws Exception {
		super(id, creator, director, dataInterval, "single");
    }

    public void setHumidityURL(String uri) {
        try {
            // A malformed URI fails the setting, so no poll runs with a missing URL.
            humidityUrl = new URL(uri);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    /**
     * Same contract as setHumidityURL: a malformed value throws IllegalArgumentException, and the
     * earlier URL stays in place because the assignment never happens.
     */
    public void setTemperatureURL(String uri) {
        try {
            temperatureUrl = new URL(uri);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

	public Node getInformation() {
		return null;
	}

	/**
	 * Humidity is read and added before temperature. Any exception on either URL means no parcel
	 * is returned, so a poll yields both readings or nothing.
	 */
	public ParcelDocument.Parcel[] produceParcels() throws PluginException {
		ParcelDocument.Parcel parcel = ParcelUtil.newParcel(ParcelTypeEnum.PLUGIN);
		BodyType body = parcel.addNewBody();
		DeviceDataType data = (DeviceDataType) body.changeType(DeviceDataType.type);

		float value;
		try {
			/**
			 * relative humidity
			 */
			URLConnection conn = humidityUrl.openConnection();
			BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
			String line;
			try {
				// Only the first line of the response is used and anything after it is ignored;
				// the finally block closes the reader even when the read fails.
				line = reader.readLine();
			} finally {
				reader.close();
			}
			value = Float.parseFloat(line);
			VariableType dv2 = data.addNewDeviceVariable();
			dv2.setName(HUM);
			// value + "" gives Float's string form, so a reading of 45.5 is stored as "45.5".
			dv2.setValue(value + "");


			/**
			 * temperature
			 */
			conn = temperatureUrl.openConnection();
			reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
			try {
				line = reader.readLine();
			} finally {
				reader.close();
			}
			value = Float.parseFloat(line);
			VariableType dv = data.addNewDeviceVariable();
			dv.setName(TEMP);
			dv.setValue(value + "");
			dv.setUnit(UnitTypeEnum.DEGREE);
		} catch (IOException e) {
			// Only the message is carried over; the IOException is not attached as the cause of
			// the PluginException.
			throw new PluginException(e.getMessage());
		}

		return new ParcelDocument.Parcel[]{parcel};
	}
}
