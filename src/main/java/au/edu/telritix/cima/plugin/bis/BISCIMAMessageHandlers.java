/*
 * Maps incoming BIS message text to a parcel builder and turns current device readings into CIMA
 * plugin parcels. getHandler chooses a builder by looking for its key as a substring of the
 * message. The builder then reads each named value from the shared BISData instance and adds it as
 * a device variable with a fixed unit. A reading that fails with IOException becomes "N/A", so a
 * parcel is still built with every variable present.
 */
package au.edu.telritix.cima.plugin.bis;

import bis.core.BISConstants;
import bis.core.BISData;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

import org.instrumentmiddleware.cima.parcel.BodyType;
import org.instrumentmiddleware.cima.parcel.DeviceDataType;
import org.instrumentmiddleware.cima.parcel.ParcelDocument;
import org.instrumentmiddleware.cima.parcel.ParcelTypeEnum;
import org.instrumentmiddleware.cima.parcel.UnitTypeEnum;
import org.instrumentmiddleware.cima.parcel.VariableType;
import org.instrumentmiddleware.cima.util.ParcelUtil;

public class BISCIMAMessageHandlers implements BISConstants{

	/**
	 * Static, so every handler set in the process reads from the same data source.
	 */
	protected static BISData aBdata = BISData.getBISData(); 
	protected static final String NOT_AVAILABLE = "N/A";
	/**
	 * Keys are substrings to look for in a message, not whole message names.
	 */
	protected Hashtable<String, BISCIMAMessageHandler> relevantVariables =  new Hashtable<String, BISCIMAMessageHandler>();
	
	public BISCIMAMessageHandlers() {
		populateRelevantVariables();
	}
	
	private void populateRelevantVariables() {
		relevantVariables.put("ANGLES", new AnglesMessageHandler());
		relevantVariables.put("DISTANCESTATUS", new DistanceMessageHandler());
		relevantVariables.put("XYZSTATUS", new AxisMessageHandler());
	}
	
	/**
	 * Returns the handler for the first key found anywhere in the message, or null if none
	 * matches. For example, "XYZSTATUS ..." selects AxisMessageHandler. Hashtable key order is not
	 * defined, so if a message holds two keys, which one wins is not fixed. A null message throws
	 * NullPointerException at indexOf.
	 */
	public BISCIMAMessageHandler getHandler(String message) {
		Enumeration<String> e = relevantVariables.keys();
		while(e.hasMoreElements()){
			String tmp = e.nextElement();
			if(message.indexOf(tmp)>=0){
				return relevantVariables.get(tmp);
			}
		}
		return null;
	}
	
	/**
	 * top angles: 2Theta, Omega, Phi, Kappa
	 */
	public class AnglesMessageHandler implements BISCIMAMessageHandler{
		protected String[] angles = {"2Theta", "Omega", "Phi", "Kappa" }; 
		public ParcelDocument.Parcel buildParcel() {
			ParcelDocument.Parcel parcel = ParcelUtil.newParcel(ParcelTypeEnum.PLUGIN);
			BodyType body = parcel.addNewBody();
			// changeType retypes the empty body so that device variables can be added to it.
			DeviceDataType data = (DeviceDataType)body.changeType(DeviceDataType.type);
			for(int i=0; i<angles.length; i++) {
				VariableType var = data.addNewDeviceVariable();
				var.setName(angles[i]);
				try {
					// The value is read when the parcel is built, not when the message arrived.
					var.setValue(aBdata.getValue(angles[i]));
				} catch (IOException e) {
					var.setValue(NOT_AVAILABLE);
				}
				// All four angles carry the same unit.
				var.setUnit(UnitTypeEnum.DEGREE);
			}
			return parcel;
		}
	}
	
	public class DistanceMessageHandler implements BISCIMAMessageHandler{
		public ParcelDocument.Parcel buildParcel() {
			ParcelDocument.Parcel parcel = ParcelUtil.newParcel(ParcelTypeEnum.PLUGIN);
			BodyType body = parcel.addNewBody();
			DeviceDataType data = (DeviceDataType)body.changeType(DeviceDataType.type);
			VariableType var = data.addNewDeviceVariable();
			var.setName("DISTANCE");
			try {
				var.setValue(aBdata.getValue("DISTANCE"));
			} catch (IOException e) {
				var.setValue(NOT_AVAILABLE);
			}
			// Distance is reported in centimetres.
			var.setUnit(UnitTypeEnum.CENTIMETER);
			return parcel;
		}
	}
	
	public class AxisMessageHandler implements BISCIMAMessageHandler {
		protected String[] axis = {"X", "Y", "Z"};
		public ParcelDocument.Parcel buildParcel() {
			ParcelDocument.Parcel parcel = ParcelUtil.newParcel(ParcelTypeEnum.PLUGIN);
			BodyType body = parcel.addNewBody();
			DeviceDataType data = (DeviceDataType)body.changeType(DeviceDataType.type);
			for(int i=0; i<axis.length; i++) {
				VariableType var = data.addNewDeviceVariable();
				var.setName(axis[i]);
				try {
					var.setValue(aBdata.getValue(axis[i]));
				} catch (IOException e) {
					var.setValue(NOT_AVAILABLE);
				}
				// Each of the three axes uses the same unit as the distance.
				var.setUnit(UnitTypeEnum.CENTIMETER);
			}
			return parcel;
		}
		
	}
}
