// Stand-in for the utility library abu, which is not available.
package abu.map;

import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * A map whose entries are gone once they are older than the given seconds.
 */
public class TimedMap<K, V>
{
	private final long millis;
	// in the order of their put, so the oldest come first
	private final LinkedHashMap<K, Object[]> map = new LinkedHashMap<K, Object[]>();

	public TimedMap(int seconds)
	{
		millis = seconds * 1000L;
	}

	public synchronized void put(K key, V value)
	{
		purge();
		map.remove(key);
		map.put(key, new Object[] { value, System.currentTimeMillis() });
	}

	@SuppressWarnings("unchecked")
	public synchronized V remove(K key)
	{
		purge();
		Object[] entry = map.remove(key);
		return entry == null ? null : (V) entry[0];
	}

	private void purge()
	{
		long oldest = System.currentTimeMillis() - millis;
		for (Iterator<Object[]> it = map.values().iterator(); it.hasNext() && (Long) it.next()[1] < oldest;)
			it.remove();
	}
}
