/* Stand-in for the LabJack device library: only what the plug-ins call. */
package com.teravation.labjack;

public class LabJackFactory {

	/**
	 * The stand-in always finds one LabJack.
	 */
	public LabJack[] getLabJacks() throws LabJackException {
		return new LabJack[] {new LabJack()};
	}
}
