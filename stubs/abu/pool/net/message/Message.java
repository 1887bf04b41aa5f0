// Stand-in for the utility library abu, which is not available.
package abu.pool.net.message;

import java.util.HashMap;
import java.util.Map;

/**
 * The fields of a frame, by section ("head") and key.
 */
public class Message
{
	private final Map<String, Object> fields = new HashMap<String, Object>();

	public void put(String section, String key, Object value)
	{
		fields.put(section + "." + key, value);
	}

	public Object get(String section, String key)
	{
		return fields.get(section + "." + key);
	}
}
