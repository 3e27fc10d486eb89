/*
 * Polls a LabJack device at a regular interval and turns each poll into a plugin parcel carrying
 * temperature and humidity readings. The start method must run first, because it assigns the
 * device handle that every later poll reads. Each poll drives the two analog outputs according to
 * the configured probe, refreshes the environmental readings, then builds one parcel from them.
 * Device errors become plugin exceptions.
 */
package au.edu.telritix.cima.plugin.labjack;

import com.teravation.labjack.LabJack;
import com.teravation.labjack.LabJackException;
import com.teravation.labjack.LabJackFactory;

import org.instrumentmiddleware.cima.core.ICIMADirector;
import org.instrumentmiddleware.cima.parcel.BodyType;
import org.instrumentmiddleware.cima.parcel.DeviceDataType;
import org.instrumentmiddleware.cima.parcel.ParcelDocument.Parcel;
import org.instrumentmiddleware.cima.parcel.ParcelTypeEnum;
import org.instrumentmiddleware.cima.parcel.UnitTypeEnum;
import org.instrumentmiddleware.cima.parcel.VariableType;
import org.instrumentmiddleware.cima.plugin.PluginException;
import org.instrumentmiddleware.cima.plugin.producer.IParcelCreator;
import org.instrumentmiddleware.cima.plugin.producer.poller.RegularIntervalSinglePollerParcelProducer;
import org.instrumentmiddleware.cima.util.ParcelUtil;
import org.w3c.dom.Node;

public class LabjackPlugin extends RegularIntervalSinglePollerParcelProducer
{
	public static final String TEMP="temperature";
	public static final String HUM="humidity";
	
	protected LabJack labjack;
	/**
	 * The value "0" drives analog output 0 high; any other value drives output 1 high instead.
	 */
	protected String probe="0";

	public LabjackPlugin(String id, IParcelCreator objectCreator, ICIMADirector cimaDirector, long dataInterval) throws Exception
	{
		super(id, objectCreator, cimaDirector, dataInterval, "single");
		
	}
	
	public void setProbe(String probe)
	{
		this.probe = probe;
	}
	
	public Node getInformation()
	{
		return null;
	}

	@Override
	public Parcel[] produceParcels() throws PluginException	{
		try	{
			// Example: probe "0" sets AO0 to 5.0 and AO1 to 0.0, while probe "1" sets 0.0 and 5.0.
			// The values are sent to the device only by the updateAO calls below.
			if (probe.equals("0"))	{
				labjack.setAO(0, (float)5.0);
				labjack.setAO(1, (float)0.0);
			}
			else	{
				labjack.setAO(0, (float)0.0);
				labjack.setAO(1, (float)5.0);
			}
			labjack.updateAO(0);
			labjack.updateAO(1);
			// Readings must be refreshed before generateParcel reads temperature and humidity from
			// the same device object.
			labjack.updateEnvironmentals();		
			return new Parcel[] {generateParcel(labjack)};
		} catch (LabJackException e)	{
			// Only the exception message is carried over, not the original exception.
			throw new PluginException(e.getMessage());
		}
	}
	
	
	@Override 
	public void start() throws PluginException 
	{
		super.start();
		
		// This check runs after the parent class has already started.
		if (probe==null)
			throw new PluginException("Labjack Plugin's probe is null. Cannot start this source. Check config file to set the probe");
		
		LabJack[] labjacks = null;
		
		try {
			labjacks = new LabJackFactory().getLabJacks();
			if (labjacks==null || labjacks.length==0)
				throw new PluginException("No LabJacks found!");
			else
			{
				// Only the first LabJack found is used. With none found, start fails.
				labjack = labjacks[0];
				log.info("Labjack started");
			}
		} catch (LabJackException e) {
			throw new PluginException(e.getMessage());
		}
	}
	
	
    protected Parcel generateParcel(final LabJack labjack) 
    {
    	// Both readings become text by string concatenation, so 23.5f is stored as "23.5".
    	float temp = labjack.getTempC(); 
    	float hum = labjack.getHumidity();

        
		Parcel parcel = ParcelUtil.newParcel(ParcelTypeEnum.PLUGIN);
		BodyType body = parcel.addNewBody();
        DeviceDataType data = (DeviceDataType) body.changeType(DeviceDataType.type);

        //Temperature
        VariableType variable = data.addNewDeviceVariable();
        variable.setName(TEMP);
        variable.setValue(temp+"");
        variable.setUnit(UnitTypeEnum.DEGREE);

        //Humidity
        variable = data.addNewDeviceVariable();
        variable.setName(HUM);
        variable.setValue(hum+"");
        return parcel;
    }
	
	
}
