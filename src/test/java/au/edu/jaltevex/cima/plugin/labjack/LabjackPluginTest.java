/*
 * Tests the URL-reading LabjackPlugin and FakeLabjackCreator. Each plug-in is pointed at file:
 * URLs for files written into a JUnit temporary folder, started, and polled once. The single
 * parcel's device variables are then checked by name, value and unit. The fake creator is called
 * many times to check that its values stay within their ranges.
 */
package au.edu.jaltevex.cima.plugin.labjack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;

import org.instrumentmiddleware.cima.parcel.DeviceDataType;
import org.instrumentmiddleware.cima.parcel.ParcelDocument;
import org.instrumentmiddleware.cima.parcel.UnitTypeEnum;
import org.instrumentmiddleware.cima.parcel.VariableType;
import org.instrumentmiddleware.cima.plugin.PluginException;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LabjackPluginTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * The URLs are set before start, in the same order HostExample uses: settings first, then
	 * start.
	 */
	private LabjackPlugin plugin(String humidity, String temperature) throws Exception {
		LabjackPlugin plugin = new LabjackPlugin("labjack", null, null, 1000);
		plugin.setHumidityURL(url("humidity", humidity));
		plugin.setTemperatureURL(url("temperature", temperature));
		plugin.start();
		return plugin;
	}

	/**
	 * With null content no file is written, so the URL names a file that does not exist; the
	 * unreadable-URL test relies on this.
	 */
	private String url(String name, String content) throws Exception {
		File file = new File(folder.getRoot(), name);
		if (content != null) {
			Files.write(file.toPath(), content.getBytes("UTF-8"));
		}
		return file.toURI().toString();
	}

	static VariableType[] variables(ParcelDocument.Parcel parcel) {
		return ((DeviceDataType) parcel.getBodyArray(0)).getDeviceVariableArray();
	}

	@Test
	public void eachPollReadsHumidityAndTemperatureFromTheUrls() throws Exception {
		// Only the first line of each file counts, without its newline: "41.5\n" gives "41.5", and
		// "22.25\n99\n" gives "22.25".
		ParcelDocument.Parcel[] parcels = plugin("41.5\n", "22.25\n99\n").produceParcels();

		assertEquals(1, parcels.length);
		VariableType[] variables = variables(parcels[0]);
		assertEquals("humidity", variables[0].getName());
		assertEquals("41.5", variables[0].getValue());
		assertNull(variables[0].getUnit());
		assertEquals("temperature", variables[1].getName());
		assertEquals("22.25", variables[1].getValue());
		assertEquals(UnitTypeEnum.DEGREE, variables[1].getUnit());
	}

	@Test(expected = PluginException.class)
	public void aUrlThatCannotBeReadFailsThePoll() throws Exception {
		plugin("41.5", null).produceParcels();
	}

	@Test
	public void fakeCreatorGivesTemperatureAndHumidityInTheirRanges() throws Exception {
		FakeLabjackCreator creator = new FakeLabjackCreator();
		// The values vary from call to call, so 100 parcels are checked; temperature must lie in
		// [0, 40) and humidity in [0, 100).
		for (int i = 0; i < 100; i++) {
			VariableType[] variables = variables(creator.createParcel(new HashMap<String, Object>()));
			assertEquals("temperature", variables[0].getName());
			assertEquals(UnitTypeEnum.DEGREE, variables[0].getUnit());
			float temperature = Float.parseFloat(variables[0].getValue());
			assertTrue(temperature >= 0 && temperature < 40);
			assertEquals("humidity", variables[1].getName());
			float humidity = Float.parseFloat(variables[1].getValue());
			assertTrue(humidity >= 0 && humidity < 100);
		}
	}
}
