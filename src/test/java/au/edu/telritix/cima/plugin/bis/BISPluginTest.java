/*
 * Tests BISPlugin running in-process against the bis client classes. start needs both scanDir and
 * bisDir. DRIVE status reports become one device-data parcel per reported group. SCAN turns a file
 * under scanDir into a frame path under bisDir. Commands wait for their answer and fail when none
 * comes.
 */
package au.edu.telritix.cima.plugin.bis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import bis.core.BISData;

import java.util.Calendar;

import org.instrumentmiddleware.cima.parcel.CommandOperationResponseType;
import org.instrumentmiddleware.cima.parcel.CommandType;
import org.instrumentmiddleware.cima.parcel.DeviceDataType;
import org.instrumentmiddleware.cima.parcel.ParcelDocument;
import org.instrumentmiddleware.cima.parcel.ParcelTypeEnum;
import org.instrumentmiddleware.cima.parcel.ResponseStatusEnum;
import org.instrumentmiddleware.cima.parcel.UnitTypeEnum;
import org.instrumentmiddleware.cima.parcel.VariableType;
import org.instrumentmiddleware.cima.plugin.PluginException;
import org.instrumentmiddleware.cima.util.ParcelUtil;
import org.junit.Test;

public class BISPluginTest {
	/**
	 * A SCAN file name must lie inside this directory.
	 */
	private static final String SCAN_DIR = "/mnt/scans";

	private BISPlugin plugin(String scanDir, String bisDir) throws Exception {
		BISPlugin plugin = new BISPlugin("bis", null, null);
		plugin.setScanDir(scanDir);
		plugin.setBisDir(bisDir);
		plugin.start();
		return plugin;
	}

	/**
	 * Builds the command the same way HostExample does, except that every parameter here must
	 * contain '='.
	 */
	private static CommandOperationResponseType command(BISPlugin plugin, String name, String... parameters) throws Exception {
		CommandType command = CommandType.Factory.newInstance();
		command.setCommandName(name);
		for (String parameter : parameters) {
			String[] pair = parameter.split("=", 2);
			VariableType variable = command.addNewParameter();
			variable.setName(pair[0]);
			variable.setValue(pair[1]);
		}
		CommandOperationResponseType response = (CommandOperationResponseType) ParcelUtil.newParcel(ParcelTypeEnum.PLUGIN)
				.addNewBody().changeType(CommandOperationResponseType.type);
		return plugin.processCommandOperation(command, Calendar.getInstance(), null, response);
	}

	private static VariableType[] variables(ParcelDocument.Parcel parcel) {
		return ((DeviceDataType) parcel.getBodyArray(0)).getDeviceVariableArray();
	}

	@Test(expected = PluginException.class)
	public void startIsRefusedWithoutScanDir() throws Exception {
		plugin(null, "D:\\frames");
	}

	@Test(expected = PluginException.class)
	public void startIsRefusedWithoutBisDir() throws Exception {
		plugin(SCAN_DIR, null);
	}

	@Test
	public void statusMessagesBecomeParcels() throws Exception {
		BISPlugin plugin = plugin(SCAN_DIR, "D:\\frames");
		// DRIVE 2Theta=12.5 makes the server report the ANGLES group with only 2Theta known, so
		// Omega, Phi and Kappa come out as "N/A".
		assertEquals(ResponseStatusEnum.SUCCESS, command(plugin, "DRIVE", "2Theta=12.5").getStatus());

		ParcelDocument.Parcel[] parcels = plugin.produceParcels();
		assertEquals(1, parcels.length);
		VariableType[] angles = variables(parcels[0]);
		assertEquals(4, angles.length);
		assertEquals("2Theta", angles[0].getName());
		assertEquals("12.5", angles[0].getValue());
		assertEquals(UnitTypeEnum.DEGREE, angles[0].getUnit());
		for (int i = 1; i < 4; i++) {
			assertEquals("N/A", angles[i].getValue());
		}

		// DISTANCE and X belong to different groups, so the DISTANCESTATUS and XYZSTATUS reports
		// give two parcels, in that order.
		command(plugin, "DRIVE", "DISTANCE=6", "X=1.5");
		parcels = plugin.produceParcels();
		assertEquals(2, parcels.length);
		VariableType[] distance = variables(parcels[0]);
		assertEquals("DISTANCE", distance[0].getName());
		assertEquals("6", distance[0].getValue());
		assertEquals(UnitTypeEnum.CENTIMETER, distance[0].getUnit());
		VariableType[] axes = variables(parcels[1]);
		assertEquals("X", axes[0].getName());
		assertEquals("1.5", axes[0].getValue());
		// axes[2] is Z, which was never driven: its value is "N/A", yet it still carries the
		// centimetre unit.
		assertEquals("N/A", axes[2].getValue());
		assertEquals(UnitTypeEnum.CENTIMETER, axes[2].getUnit());
	}

	@Test
	public void aScanIsSentOneFramePerScanInsideScanDirOnly() throws Exception {
		BISPlugin plugin = plugin(SCAN_DIR, "D:\\frames");
		CommandOperationResponseType response = command(plugin, "SCAN", "FILENAME=/mnt/scans/run1", "SCANSINRUN=3");
		assertEquals(ResponseStatusEnum.SUCCESS, response.getStatus());
		assertEquals("SCAN SENT", response.getResult());
		// /mnt/scans/run1 is run1 relative to scanDir and SCANSINRUN is 3, so the frame is
		// D:\frames\run1\frame0003.sfrm; BISData holds it because the server echoed it in its SCAN
		// status message.
		assertEquals("D:\\frames\\run1\\frame0003.sfrm", BISData.getBISData().getValue("FILENAME"));

		// /mnt/scans2 shares only a string prefix with scanDir, "/mnt/scans/../etc" climbs out of
		// it, and /etc lies wholly outside it; each must fail.
		for (String outside : new String[] {"/mnt/scans2/run1", "/mnt/scans/../etc", "/etc"}) {
			response = command(plugin, "SCAN", "FILENAME=" + outside, "SCANSINRUN=3");
			assertEquals(ResponseStatusEnum.FAILURE, response.getStatus());
			assertEquals("SCAN NOT SENT", response.getResult());
		}
	}

	@Test
	public void commandsWaitForTheirAnswer() throws Exception {
		BISPlugin plugin = plugin(SCAN_DIR, "D:\\frames");
		// Chi is in none of the server's groups, so the server answers "DRIVE NO".
		CommandOperationResponseType response = command(plugin, "DRIVE", "Chi=3");
		assertEquals(ResponseStatusEnum.FAILURE, response.getStatus());
		assertEquals("DRIVE NO", response.getResult());

		// GetGeneratorStatus gets no acknowledgement on the command channel, but its status
		// message begins with the command's name, and that message becomes the result.
		response = command(plugin, "GetGeneratorStatus");
		assertEquals(ResponseStatusEnum.SUCCESS, response.getStatus());
		assertTrue(response.getResult().startsWith("GetGeneratorStatus"));

		long start = System.currentTimeMillis();
		// GetShutterStatus gets no answer on either channel, so the plug-in waits at least 5 s and
		// then reports NOT_RECEIVED.
		response = command(plugin, "GetShutterStatus");
		assertEquals(ResponseStatusEnum.FAILURE, response.getStatus());
		assertEquals("NOT_RECEIVED", response.getResult());
		assertTrue(System.currentTimeMillis() - start >= 5000);
	}
}
