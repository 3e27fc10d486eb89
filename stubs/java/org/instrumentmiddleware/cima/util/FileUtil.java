/* Stand-in for the host's API: only what the plug-ins call. */
package org.instrumentmiddleware.cima.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class FileUtil {

	public static byte[] getBytesFromFile(File file) throws IOException {
		return Files.readAllBytes(file.toPath());
	}
}
