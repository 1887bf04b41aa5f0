// Stand-in for the utility library abu, which is not available: JSON beans, handed to Gson.
package abu.json;

import abu.pool.lock.SyncObject;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Base of the beans: their data fields as JSON, without the SyncObject they wait on.
 */
public class JsonBean
{
	private static final Gson gson = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
		public boolean shouldSkipField(FieldAttributes f)
		{
			return f.getDeclaredClass() == SyncObject.class;
		}

		public boolean shouldSkipClass(Class<?> c)
		{
			return false;
		}
	}).create();

	public String toJson()
	{
		return gson.toJson(this);
	}

	public String toString()
	{
		return toJson();
	}

	public static <T> T toBean(String json, Class<T> cls)
	{
		return gson.fromJson(json, cls);
	}
}
