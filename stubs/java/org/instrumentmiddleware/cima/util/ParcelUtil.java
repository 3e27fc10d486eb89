/* Stand-in for the host's API: only what the plug-ins call. */
package org.instrumentmiddleware.cima.util;

import org.instrumentmiddleware.cima.parcel.ParcelDocument;
import org.instrumentmiddleware.cima.parcel.ParcelTypeEnum;

public class ParcelUtil {

	/**
	 * A new parcel of the given type, in a document of its own, with no body yet.
	 */
	public static ParcelDocument.Parcel newParcel(ParcelTypeEnum.Enum type) {
		ParcelDocument.Parcel parcel = ParcelDocument.Factory.newInstance().addNewParcel();
		parcel.setType(type);
		return parcel;
	}

	public static ParcelDocument.Parcel[] concatenate(ParcelDocument.Parcel[] first, ParcelDocument.Parcel[] second) {
		ParcelDocument.Parcel[] all = new ParcelDocument.Parcel[first.length + second.length];
		System.arraycopy(first, 0, all, 0, first.length);
		System.arraycopy(second, 0, all, first.length, second.length);
		return all;
	}
}
