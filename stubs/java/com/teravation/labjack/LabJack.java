/* Stand-in for the LabJack device library: only what the plug-ins call. */
package com.teravation.labjack;

/**
 * A LabJack with two temperature/humidity probes: probe 0 is powered by analog output 0 and
 * probe 1 by output 1. A probe's reading is the device's input and comes from the system property
 * labjack.probeN, as "temperature,humidity" (for example labjack.probe0=21.5,40).
 */
public class LabJack {
	private static final float POWERED = 5.0f;

	private float[] heldAO = new float[2];
	private float[] pushedAO = new float[2];
	private float tempC;
	private float humidity;

	/**
	 * Holds the voltage until updateAO pushes it to the device.
	 */
	public void setAO(int channel, float volts) {
		heldAO[channel] = volts;
	}

	public void updateAO(int channel) throws LabJackException {
		pushedAO[channel] = heldAO[channel];
	}

	/**
	 * Reads the probe whose pushed output is at 5 V.
	 */
	public void updateEnvironmentals() throws LabJackException {
		for (int probe = 0; probe < pushedAO.length; probe++) {
			if (pushedAO[probe] == POWERED) {
				String reading = System.getProperty("labjack.probe" + probe);
				if (reading == null) {
					throw new LabJackException("No reading from probe " + probe);
				}
				String[] values = reading.split(",");
				tempC = Float.parseFloat(values[0].trim());
				humidity = Float.parseFloat(values[1].trim());
				return;
			}
		}
		throw new LabJackException("No probe is powered");
	}

	public float getTempC() {
		return tempC;
	}

	public float getHumidity() {
		return humidity;
	}
}
