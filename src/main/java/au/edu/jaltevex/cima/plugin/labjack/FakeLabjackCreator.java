/*
 * Produces a parcel of made-up sensor readings in place of a real device: each createParcel call
 * draws a new temperature and humidity from the one Random made in the constructor and writes them
 * as two device variables in the parcel body.
 */
package au.edu.jaltevex.cima.plugin.labjack;

import java.util.Map;
import java.util.Random;

import org.instrumentmiddleware.cima.parcel.BodyType;
import org.instrumentmiddleware.cima.parcel.DeviceDataType;
import org.instrumentmiddleware.cima.parcel.ParcelDocument;
import org.instrumentmiddleware.cima.parcel.ParcelTypeEnum;
import org.instrumentmiddleware.cima.parcel.UnitTypeEnum;
import org.instrumentmiddleware.cima.parcel.VariableType;
import org.instrumentmiddleware.cima.plugin.PluginException;
import org.instrumentmiddleware.cima.plugin.producer.impl.AbstractCreator;
import org.instrumentmiddleware.cima.util.ParcelUtil;

public class FakeLabjackCreator extends AbstractCreator {

    public static final String TEMP = "temperature";
    public static final String HUM = "humidity";
	private Random random;

	public FakeLabjackCreator() {
		random = new Random();
	}

    public ParcelDocument.Parcel createParcel(Map<String, Object> args) throws PluginException {
		// Random.nextFloat is in [0, 1), so temperature falls in [0, 40) and humidity in [0, 100);
		// the args map is never read.
		float temp = random.nextFloat() * 40;
		float hum = random.nextFloat() * 100;

        ParcelDocument.Parcel parcel = ParcelUtil.newParcel(ParcelTypeEnum.PLUGIN);
        BodyType body = parcel.addNewBody();
        DeviceDataType data = (DeviceDataType) body.changeType(DeviceDataType.type);
        VariableType dv = data.addNewDeviceVariable();
        dv.setName(TEMP);
        dv.setValue(Float.toString(temp));
        dv.setUnit(UnitTypeEnum.DEGREE);
        /**
         * relative humidity
         */
        VariableType dv2 = data.addNewDeviceVariable();
        // Only temperature gets a unit; the humidity variable is left without one.
        dv2.setName(HUM);
        dv2.setValue(Float.toString(hum));

        return parcel;
    }
}
