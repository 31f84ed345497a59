package synetia.common;

import java.util.Base64;

public class EditorInputUriUtil {

	/**
	 * Builds an input uri for the given parameters
	 * @param connectionName the name of the connection
	 * @param ifsPath the ifs path inside of the user file system
	 * @return the input uri
	 */
	public static String buildInputUri(String connectionName, String ifsPath) {
		return "remotefile://" + encode(connectionName) + ifsPath;
	}

	/**
	 * Extracts the connectionName from a given inputUri
	 * @param inputUri the input uri
	 * @return the connection name
	 */
	public static String getConnectionName(String inputUri) {
		String subUri = inputUri.substring(13);
		String connectionName = subUri.substring(0, subUri.indexOf("/"));
		return decode(connectionName);
	}

	private static String decode(String connectionName) {
		// The bytes are decoded with the platform default charset, matching encode(). The URL-safe
		// alphabet has no '/', which ends the name in the uri; a '+' of the standard one still reads.
		return new String(Base64.getUrlDecoder().decode(connectionName.replace('+', '-')));
	}

	private static String encode(String connectionName) {
		return Base64.getUrlEncoder().encodeToString(connectionName.getBytes());
	}

	/**
	 * Extracts the absolute ifspath from the input uri
	 * @param inputUri the input uri
	 * @return the ifs path
	 */
	public static String getMemberPath(String inputUri) {
		String subUri = inputUri.substring(13);
		return subUri.substring(subUri.indexOf("/"));
	}

	public static String getFullFilePath(String inputUri) {
		return getConnectionName(inputUri) + getMemberPath(inputUri);
	}

}
