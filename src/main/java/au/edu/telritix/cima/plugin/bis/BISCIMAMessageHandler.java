/*
 * Contract for an object that builds and returns a CIMA parcel.
 */
package au.edu.telritix.cima.plugin.bis;

import org.instrumentmiddleware.cima.parcel.ParcelDocument;

public interface BISCIMAMessageHandler {
	public ParcelDocument.Parcel buildParcel();
}
