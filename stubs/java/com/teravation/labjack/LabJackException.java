/* Stand-in for the LabJack device library: only what the plug-ins call. */
package com.teravation.labjack;

public class LabJackException extends Exception {

	public LabJackException(String message) {
		super(message);
	}
}
