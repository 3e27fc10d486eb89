/*
 * Tests the probe-reading LabjackPlugin, whose readings come from system properties:
 * labjack.probeN holds "temperature,humidity", and labjack.attached set to "false" means no
 * LabJack is found. Each test sets the properties, builds and starts a plug-in for one probe
 * number, and polls once.
 */
package au.edu.telritix.cima.plugin.labjack;

import static org.junit.Assert.assertEquals;

import org.instrumentmiddleware.cima.parcel.DeviceDataType;
import org.instrumentmiddleware.cima.parcel.UnitTypeEnum;
import org.instrumentmiddleware.cima.parcel.VariableType;
import org.instrumentmiddleware.cima.plugin.PluginException;
import org.junit.After;
import org.junit.Test;

public class LabjackPluginTest {

	/**
	 * System properties are shared by the whole JVM, so they are cleared after each test to keep
	 * readings from reaching the next one.
	 */
	@After
	public void unplugProbes() {
		System.clearProperty("labjack.probe0");
		System.clearProperty("labjack.probe1");
		System.clearProperty("labjack.attached");
	}

	private VariableType[] poll(String probe) throws Exception {
		LabjackPlugin plugin = new LabjackPlugin("labjack", null, null, 1000);
		plugin.setProbe(probe);
		plugin.start();
		return ((DeviceDataType) plugin.produceParcels()[0].getBodyArray(0)).getDeviceVariableArray();
	}

	@Test
	public void theProbeSettingChoosesWhichProbeIsRead() throws Exception {
		System.setProperty("labjack.probe0", "21.5,40");
		System.setProperty("labjack.probe1", "18,65.5");

		VariableType[] probe0 = poll("0");
		assertEquals("temperature", probe0[0].getName());
		assertEquals("21.5", probe0[0].getValue());
		assertEquals(UnitTypeEnum.DEGREE, probe0[0].getUnit());
		assertEquals("humidity", probe0[1].getName());
		// "40" comes back as "40.0" and "18" as "18.0", while "21.5" is unchanged.
		assertEquals("40.0", probe0[1].getValue());

		VariableType[] probe1 = poll("1");
		assertEquals("18.0", probe1[0].getValue());
		assertEquals("65.5", probe1[1].getValue());
	}

	@Test(expected = PluginException.class)
	public void aProbeWithNoReadingFailsThePoll() throws Exception {
		System.setProperty("labjack.probe0", "21.5,40");
		// Only probe 0 has a reading, so reading probe 1 must end in a PluginException.
		poll("1");
	}

	@Test(expected = PluginException.class)
	public void aNullProbeFailsStart() throws Exception {
		// A null probe must end in a PluginException.
		poll(null);
	}

	@Test(expected = PluginException.class)
	public void startFailsWithNoLabJackAttached() throws Exception {
		System.setProperty("labjack.probe0", "21.5,40");
		// Even with a reading present, "false" here must end in a PluginException.
		System.setProperty("labjack.attached", "false");
		poll("0");
	}
}
