/*
 * Does the host's part for one plug-in: builds it with its creator and settings, starts it, then
 * on each line of standard input polls it, subscribes to it or sends it a command, printing each
 * parcel or response as XML.
 *
 * Usage: HostExample KIND [NAME=VALUE ...], KIND one of labjack-url, labjack-fake, labjack, xtal,
 * bis. Each NAME=VALUE calls the plug-in's (or its creator's) setter setNAME; for xtal, scpFile
 * names the session script and each replacement=FROM=TO adds a path replacement.
 * Input lines: poll | subscribe | command NAME [KEY=VALUE ...]
 */
import au.edu.jaltevex.cima.plugin.labjack.FakeLabjackCreator;
import au.edu.jaltevex.cima.plugin.xtal.SCPDirectorySinglePollerParcelProducer;
import au.edu.jaltevex.cima.plugin.xtal.XtalParcelCreator;
import au.edu.telritix.cima.plugin.bis.BISPlugin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.instrumentmiddleware.cima.extension.operation.ICommandEnable;
import org.instrumentmiddleware.cima.parcel.CommandOperationResponseType;
import org.instrumentmiddleware.cima.parcel.CommandType;
import org.instrumentmiddleware.cima.parcel.ParcelDocument;
import org.instrumentmiddleware.cima.parcel.ParcelTypeEnum;
import org.instrumentmiddleware.cima.parcel.ResponseType;
import org.instrumentmiddleware.cima.parcel.SubscriptionResponseType;
import org.instrumentmiddleware.cima.parcel.VariableType;
import org.instrumentmiddleware.cima.plugin.PluginException;
import org.instrumentmiddleware.cima.plugin.producer.IParcelCreator;
import org.instrumentmiddleware.cima.plugin.producer.poller.OnDataSinglePollerParcelProducer;
import org.instrumentmiddleware.cima.util.ParcelUtil;

public class HostExample {

	/**
	 * Reads every NAME=VALUE argument into either the settings map or the replacement list, builds
	 * the plug-in and/or creator for KIND, applies the settings, starts the plug-in, and then
	 * serves one standard-input line at a time until end of input.
	 */
	public static void main(String[] args) throws Exception {
		// BasicConfigurator sends log4j output to the console, and the root level is then limited
		// to INFO and above.
		BasicConfigurator.configure();
		Logger.getRootLogger().setLevel(Level.INFO);

		String kind = args[0];
		Map<String, String> settings = new HashMap<String, String>();
		// Replacements go into a list because "replacement" may be given many times, and a map
		// would keep only the last one; only the xtal producer receives them.
		List<SCPDirectorySinglePollerParcelProducer.Replacement> replacements = new ArrayList<SCPDirectorySinglePollerParcelProducer.Replacement>();
		for (int i = 1; i < args.length; i++) {
			// The limit of 2 keeps any further '=' in the value; for example
			// "replacement=C:/data=/srv/xtal" gives ["replacement", "C:/data=/srv/xtal"], which
			// then splits into FROM "C:/data" and TO "/srv/xtal".
			String[] pair = args[i].split("=", 2);
			if (pair[0].equals("replacement")) {
				String[] fromTo = pair[1].split("=", 2);
				replacements.add(new SCPDirectorySinglePollerParcelProducer.Replacement(fromTo[0], fromTo[1]));
			} else {
				settings.put(pair[0], pair[1]);
			}
		}

		// For each known kind at least one of these two is set: labjack-url, labjack and bis set
		// only the plug-in, labjack-fake sets only the creator, and xtal sets both.
		IParcelCreator creator = null;
		OnDataSinglePollerParcelProducer plugin = null;
		if (kind.equals("labjack-url")) {
			plugin = new au.edu.jaltevex.cima.plugin.labjack.LabjackPlugin(kind, creator, null, 1000);
		} else if (kind.equals("labjack-fake")) {
			creator = new FakeLabjackCreator();
		} else if (kind.equals("labjack")) {
			plugin = new au.edu.telritix.cima.plugin.labjack.LabjackPlugin(kind, creator, null, 1000);
		} else if (kind.equals("xtal")) {
			creator = new XtalParcelCreator();
			SCPDirectorySinglePollerParcelProducer producer = new SCPDirectorySinglePollerParcelProducer(
					kind, creator, null, 1000, "single", settings.remove("scpFile"));
			producer.setPathReplacements(replacements);
			plugin = producer;
		} else if (kind.equals("bis")) {
			plugin = new BISPlugin(kind, creator, null);
		} else {
			throw new IllegalArgumentException("unknown kind " + kind);
		}
		// Each remaining setting goes to the plug-in first and to the creator only if the plug-in
		// has no such setter; a name that neither has stops the program before anything starts.
		for (Map.Entry<String, String> setting : settings.entrySet()) {
			if (!(plugin != null && set(plugin, setting)) && !(creator != null && set(creator, setting))) {
				throw new IllegalArgumentException("no setting " + setting.getKey() + " for " + kind);
			}
		}
		// Settings are applied before start; labjack-fake has only a creator, so nothing is
		// started.
		if (plugin != null) {
			plugin.start();
		}

		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null) {
			// An empty line splits to [""], which matches no command, and the isEmpty check keeps
			// it silent.
			String[] words = line.trim().split("\\s+");
			try {
				if (words[0].equals("poll")) {
					// Without a plug-in, a poll calls the creator directly with an empty argument
					// map and prints its single parcel.
					ParcelDocument.Parcel[] parcels = plugin != null
							? plugin.produceParcels()
							: new ParcelDocument.Parcel[] {creator.createParcel(new HashMap<String, Object>())};
					for (ParcelDocument.Parcel parcel : parcels) {
						print(parcel);
					}
				} else if (words[0].equals("subscribe") && plugin != null) {
					// A fresh plug-in parcel whose body is switched to SubscriptionResponseType is
					// handed to the plug-in to fill in, and the returned response is printed.
					ResponseType response = (ResponseType) ParcelUtil.newParcel(ParcelTypeEnum.PLUGIN)
							.addNewBody().changeType(SubscriptionResponseType.type);
					print(plugin.processSubscribeParcel(null, Calendar.getInstance(), null, response));
				} else if (words[0].equals("command") && plugin instanceof ICommandEnable) {
					CommandType command = CommandType.Factory.newInstance();
					command.setCommandName(words[1]);
					for (int i = 2; i < words.length; i++) {
						String[] pair = words[i].split("=", 2);
						VariableType parameter = command.addNewParameter();
						parameter.setName(pair[0]);
						// A word without '=' becomes a parameter with an empty value; for example
						// "command DRIVE 2Theta=12.5 STOP" gives 2Theta="12.5" and STOP="".
						parameter.setValue(pair.length > 1 ? pair[1] : "");
					}
					CommandOperationResponseType response = (CommandOperationResponseType) ParcelUtil.newParcel(ParcelTypeEnum.PLUGIN)
							.addNewBody().changeType(CommandOperationResponseType.type);
					print(((ICommandEnable) plugin).processCommandOperation(command, Calendar.getInstance(), null, response));
				} else if (!line.trim().isEmpty()) {
					System.out.println("not understood by " + kind + ": " + line);
				}
			} catch (PluginException e) {
				System.out.println("PluginException: " + e.getMessage());
			}
		}
	}

	/**
	 * Calls target.setNAME(VALUE), with a String or a boolean; false if target has no such setter.
	 */
	private static boolean set(Object target, Map.Entry<String, String> setting) throws Exception {
		// The first letter of the key is upper-cased and prefixed with "set"; for example
		// "urlPrefix" becomes "setUrlPrefix".
		String name = "set" + Character.toUpperCase(setting.getKey().charAt(0)) + setting.getKey().substring(1);
		// getMethods covers public methods, inherited ones included; the first one-argument method
		// with the matching name is used.
		for (Method method : target.getClass().getMethods()) {
			if (method.getName().equals(name) && method.getParameterTypes().length == 1) {
				boolean flag = method.getParameterTypes()[0] == boolean.class;
				// A boolean parameter gets Boolean.valueOf, so only "true" in any letter case
				// gives true; every other parameter type is passed the raw String.
				method.invoke(target, flag ? (Object) Boolean.valueOf(setting.getValue()) : setting.getValue());
				return true;
			}
		}
		return false;
	}

	private static void print(XmlObject xml) {
		// setSaveOuter keeps the outer element in the text, and setSavePrettyPrint indents it.
		System.out.println(xml.xmlText(new XmlOptions().setSaveOuter().setSavePrettyPrint()));
	}
}
