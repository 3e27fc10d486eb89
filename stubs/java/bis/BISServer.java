/* Stand-in for the BIS server that drives the diffractometer: it keeps named values in groups and answers each command at once, in-process. */
package bis;

import bis.core.BISStatus;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class BISServer {
	/**
	 * Each group's name, then the names of its values.
	 */
	private static final String[][] GROUPS = {
		{"ANGLES", "2Theta", "Omega", "Phi", "Kappa"},
		{"DISTANCESTATUS", "DISTANCE"},
		{"XYZSTATUS", "X", "Y", "Z"},
		{"GENERATORSTATUS", "KV", "MA"}};

	private Map<String, String> values = new HashMap<String, String>();
	private BISStatus status;

	public BISServer(BISStatus status) {
		this.status = status;
	}

	/**
	 * Carries out a command, reporting on the status channel. Returns the acknowledgement of a
	 * queued or special command ("NAME OK" or "NAME NO"), or null for a command that has none.
	 */
	public String execute(String name, String[] parameters) {
		if (name.equals("DRIVE")) {
			return drive(parameters) ? "DRIVE OK" : "DRIVE NO";
		}
		if (name.equals("SCAN")) {
			String frame = null;
			for (String parameter : parameters) {
				if (parameter.startsWith("FILENAME=")) {
					frame = parameter.substring("FILENAME=".length());
				}
			}
			if (frame == null) {
				return "SCAN NO";
			}
			status.receive("SCAN FILENAME=" + frame);
			return "SCAN OK";
		}
		if (name.equals("STOP")) {
			return "STOP OK";
		}
		if (name.equals("GetGeneratorStatus")) {
			status.receive("GetGeneratorStatus " + report(group("KV")));
		}
		return null;
	}

	/**
	 * Sets every NAME=VALUE given, then reports each group touched. Nothing is set if a name is
	 * unknown or a value is not a number.
	 */
	private boolean drive(String[] parameters) {
		Map<String, String> asked = new HashMap<String, String>();
		Set<String[]> touched = new LinkedHashSet<String[]>();
		for (String parameter : parameters) {
			String[] pair = parameter.split("=", 2);
			if (pair.length < 2 || group(pair[0]) == null) {
				return false;
			}
			try {
				Double.parseDouble(pair[1]);
			} catch (NumberFormatException e) {
				return false;
			}
			asked.put(pair[0], pair[1]);
			touched.add(group(pair[0]));
		}
		values.putAll(asked);
		for (String[] group : touched) {
			status.receive(report(group));
		}
		return true;
	}

	private static String[] group(String name) {
		for (String[] group : GROUPS) {
			for (int i = 1; i < group.length; i++) {
				if (group[i].equals(name)) {
					return group;
				}
			}
		}
		return null;
	}

	/**
	 * "GROUP NAME=VALUE ...", with the values of the group that are known.
	 */
	private String report(String[] group) {
		StringBuilder report = new StringBuilder(group[0]);
		for (int i = 1; i < group.length; i++) {
			if (values.containsKey(group[i])) {
				report.append(' ').append(group[i]).append('=').append(values.get(group[i]));
			}
		}
		return report.toString();
	}
}
