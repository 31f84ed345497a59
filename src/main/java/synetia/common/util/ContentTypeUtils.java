package synetia.common.util;

import java.util.List;

import synetia.common.model.ContentType;

public class ContentTypeUtils {

	/***
	 * Returns the first ContentType that is not the MiW default ContentType.
	 * If all of them are the default ContentType, the last one is returned.
	 * 
	 * @param contentTypes
	 * @return ContentType, or null if the list is null or empty
	 */
	public static ContentType getPreferredContentType(List<ContentType> contentTypes) {
		if (contentTypes == null || contentTypes.isEmpty()) {
			return null;
		}
		// When the loop finishes, index holds the last position, so the fallback is always the
		// last element.
		int index = 0;
		for (int i = 0; i < contentTypes.size(); i++) {
			ContentType contentType = contentTypes.get(i);
			if (!contentType.getId().equals("synetia.ui.editor.default")) {
				return contentType;
			}
			index = i;
		}
		return contentTypes.get(index);
	}
}
