/*
 * Tests SCPDirectorySinglePollerParcelProducer with XtalParcelCreator, using a session script and
 * an image folder inside a temporary folder. Each test rewrites the script, polls, and checks the
 * bodies of the returned parcels. OPENSAMPLE and CLOSESAMPLE lines give begin- and end-experiment
 * bodies, and new .osc files in the open run's folder give image bodies. A path replacement maps
 * the script's C:/data onto the image folder. The static checkSCPFile and extractParameters are
 * also tested directly.
 */
package au.edu.jaltevex.cima.plugin.xtal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import au.edu.jaltevex.cima.xtal.BeginXtalExperimentType;
import au.edu.jaltevex.cima.xtal.EndXtalExperimentType;
import au.edu.jaltevex.cima.xtal.XtalImageType;
import au.edu.jaltevex.cima.xtal.XtalSubscriptionResponseType;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.instrumentmiddleware.cima.parcel.BodyType;
import org.instrumentmiddleware.cima.parcel.ParcelDocument;
import org.instrumentmiddleware.cima.parcel.ParcelTypeEnum;
import org.instrumentmiddleware.cima.parcel.ResponseStatusEnum;
import org.instrumentmiddleware.cima.parcel.ResponseType;
import org.instrumentmiddleware.cima.parcel.SubscriptionResponseType;
import org.instrumentmiddleware.cima.plugin.PluginException;
import org.instrumentmiddleware.cima.util.ParcelUtil;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SCPDirectorySinglePollerParcelProducerTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private File script;
	private File images;
	/**
	 * Starting 100 s in the past and adding 10 s on each rewrite gives every script version a
	 * later time stamp than the one before, however coarse the file system's clock is.
	 */
	private long modified = System.currentTimeMillis() - 100000;
	private XtalParcelCreator creator = new XtalParcelCreator();
	private SCPDirectorySinglePollerParcelProducer producer;

	@Before
	public void startProducer() throws Exception {
		script = new File(folder.getRoot(), "session.scp");
		// run1 and run2 are created so that the image directories named by open("run1") and
		// open("run2") exist.
		images = folder.newFolder("xtal");
		new File(images, "run1").mkdir();
		new File(images, "run2").mkdir();
		// This creator is shared with the producer started below; the inline-data test changes it
		// only after the producer has started.
		creator.setUrlPrefix("http://files/xtal");
		startProducer(creator);
	}

	private void startProducer(XtalParcelCreator creator) throws Exception {
		producer = new SCPDirectorySinglePollerParcelProducer("xtal", creator, null, 1000, "single", script.getPath());
		// The script writes C:\data\run1 with backslashes, and the assertions expect it to come
		// out as the run1 folder under images.
		producer.setPathReplacements(Arrays.asList(new SCPDirectorySinglePollerParcelProducer.Replacement("C:/data", images.getPath())));
		producer.start();
	}

	private void writeScript(String... lines) throws Exception {
		Files.write(script.toPath(), Arrays.asList(lines));
		modified += 10000;
		script.setLastModified(modified);
	}

	private static String open(String run) {
		// The Java literal "C:\\data\\" puts C:\data\ into the script.
		return "OPENSAMPLE SampleName = {s1} ProjectName = {p1} TaskName = {t1} ImageDirectory = {C:\\data\\" + run + "}";
	}

	private File image(String name, byte[] content) throws Exception {
		return Files.write(new File(images, "run1/" + name).toPath(), content).toFile();
	}

	private ResponseType subscribe() throws Exception {
		ResponseType response = (ResponseType) ParcelUtil.newParcel(ParcelTypeEnum.PLUGIN).addNewBody()
				.changeType(SubscriptionResponseType.type);
		return producer.processSubscribeParcel(null, Calendar.getInstance(), null, response);
	}

	private BodyType[] poll() throws Exception {
		ParcelDocument.Parcel[] parcels = producer.produceParcels();
		BodyType[] bodies = new BodyType[parcels.length];
		for (int i = 0; i < parcels.length; i++) {
			bodies[i] = parcels[i].getBodyArray(0);
		}
		return bodies;
	}

	@Test
	public void theSessionScriptBeginsAndEndsExperiments() throws Exception {
		// The sequence is: open run1 gives a begin; switching to run2 gives an end and then a
		// begin; two CLOSESAMPLE lines give an end; reopening run1 gives a begin; deleting the
		// script gives an end; after that, polls return nothing.
		writeScript(open("run1"));
		BodyType[] bodies = poll();
		assertEquals(1, bodies.length);
		BeginXtalExperimentType begin = (BeginXtalExperimentType) bodies[0];
		assertEquals("s1", begin.getSampleName());
		assertEquals("p1", begin.getProjectName());
		assertEquals("t1", begin.getTaskName());
		assertEquals(new File(images, "run1").getPath(), begin.getImageDirectory());

		writeScript(open("run1"), open("run2"));
		bodies = poll();
		assertEquals(2, bodies.length);
		assertTrue(bodies[0] instanceof EndXtalExperimentType);
		assertEquals(new File(images, "run2").getPath(), ((BeginXtalExperimentType) bodies[1]).getImageDirectory());

		writeScript(open("run2"), "CLOSESAMPLE", "CLOSESAMPLE");
		bodies = poll();
		assertEquals(1, bodies.length);
		assertTrue(bodies[0] instanceof EndXtalExperimentType);

		writeScript(open("run1"));
		assertEquals(1, poll().length);
		script.delete();
		bodies = poll();
		assertEquals(1, bodies.length);
		assertTrue(bodies[0] instanceof EndXtalExperimentType);
		assertEquals(0, poll().length);
	}

	@Test
	public void eachNewOscFileBecomesOneImageParcelWithItsUrl() throws Exception {
		writeScript(open("run1"));
		poll();
		image("a.osc", new byte[] {1});
		image("b.osc", new byte[] {2});
		// notes.txt is not an .osc file, so it yields no parcel; a set is used because the order
		// of the two URLs is not fixed.
		image("notes.txt", new byte[] {3});

		Set<String> urls = new HashSet<String>();
		for (BodyType body : poll()) {
			urls.add(((XtalImageType) body).getFileLocation());
		}
		assertEquals(new HashSet<String>(Arrays.asList("http://files/xtal/run1/a.osc", "http://files/xtal/run1/b.osc")), urls);
		// Files that have already been sent are not sent again on the next poll.
		assertEquals(0, poll().length);
	}

	@Test
	public void aFileWhoseParcelFailsIsSentOnALaterPoll() throws Exception {
		// A one-element array lets the anonymous creator read a flag that the test changes later.
		final boolean[] failing = {true};
		startProducer(new XtalParcelCreator() {
			@Override
			public ParcelDocument.Parcel createParcel(Map<String, Object> args) throws PluginException {
				if (failing[0]) {
					throw new PluginException("not ready");
				}
				return super.createParcel(args);
			}
		});
		writeScript(open("run1"));
		poll();
		image("a.osc", new byte[] {1});
		// The parcel that failed is left out of this poll but not dropped: the next poll, made
		// after the failure is switched off, sends it.
		assertEquals(0, poll().length);

		failing[0] = false;
		assertEquals("a.osc", ((XtalImageType) poll()[0]).getFileName());
	}

	@Test
	public void inlineDataCarriesTheFileBytes() throws Exception {
		creator.setInlineData(true);
		writeScript(open("run1"));
		poll();
		image("a.osc", new byte[] {1, 2, 3});

		XtalImageType image = (XtalImageType) poll()[0];
		assertArrayEquals(new byte[] {1, 2, 3}, image.getFileContent());
		assertEquals("a.osc", image.getFileName());
		assertNull(image.getFileLocation());
	}

	@Test
	public void aSubscriptionDuringAnExperimentGetsItsDetails() throws Exception {
		// Before any experiment has been opened, the response is a plain subscription response
		// with SUCCESS.
		assertFalse(subscribe() instanceof XtalSubscriptionResponseType);
		assertEquals(ResponseStatusEnum.SUCCESS, subscribe().getStatus());

		writeScript(open("run1"));
		poll();
		BeginXtalExperimentType info = ((XtalSubscriptionResponseType) subscribe()).getExperimentInfo();
		assertEquals("s1", info.getSampleName());
		assertEquals("p1", info.getProjectName());
		assertEquals("t1", info.getTaskName());
		assertEquals(new File(images, "run1").getPath(), info.getImageDirectory());
	}

	@Test
	public void theLastOpenSampleCountsUntilTwoCloseSamplesFollowIt() throws Exception {
		writeScript("OPENSAMPLE SampleName = {a}", "CLOSESAMPLE");
		// One CLOSESAMPLE leaves sample a current, two clear it, and a later lower-case opensample
		// still counts, making b current.
		assertEquals("a", SCPDirectorySinglePollerParcelProducer.checkSCPFile(script).get("SampleName"));
		writeScript("OPENSAMPLE SampleName = {a}", "CLOSESAMPLE", "CLOSESAMPLE");
		assertTrue(SCPDirectorySinglePollerParcelProducer.checkSCPFile(script).isEmpty());
		writeScript("OPENSAMPLE SampleName = {a}", "CLOSESAMPLE", "CLOSESAMPLE", "opensample SampleName = {b}", "CLOSESAMPLE");
		assertEquals("b", SCPDirectorySinglePollerParcelProducer.checkSCPFile(script).get("SampleName"));
	}

	@Test
	public void parametersAreSplitIntoNameValuePairs() {
		Map<String, String> parameters = SCPDirectorySinglePollerParcelProducer.extractParameters(
				"OPENSAMPLE SampleName = {my sample} ProjectName = {p} Orphan");
		assertEquals(2, parameters.size());
		assertEquals("my sample", parameters.get("SampleName"));
		assertEquals("p", parameters.get("ProjectName"));
	}
}
