// Stand-in for the utility library abu, which is not available.
package abu.pool.service;

/**
 * What a caller of WebClient.registerEvent hands in, to hear of what the server pushes.
 */
public interface Event
{
	void notice(Object[] params);
}
