/* Stand-in for the LabJack device library: only what the plug-ins call. */
package com.teravation.labjack;

public class LabJackFactory {

	/**
	 * The stand-in finds one LabJack, or none when the system property labjack.attached is false.
	 */
	public LabJack[] getLabJacks() throws LabJackException {
		if ("false".equals(System.getProperty("labjack.attached"))) {
			return new LabJack[0];
		}
		return new LabJack[] {new LabJack()};
	}
}
