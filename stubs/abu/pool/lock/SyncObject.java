// Stand-in for the utility library abu, which is not available.
package abu.pool.lock;

/**
 * One waiter, one signal: a signal that comes before await is kept, and the next await returns
 * at once.
 */
public class SyncObject
{
	private boolean signalled;

	/**
	 * Blocks until signal() or until the seconds run out.
	 */
	public synchronized void await(int seconds) throws InterruptedException
	{
		long end = System.currentTimeMillis() + seconds * 1000L;
		for (long left = seconds * 1000L; !signalled && left > 0; left = end - System.currentTimeMillis())
			wait(left);
		signalled = false;
	}

	public synchronized void signal()
	{
		signalled = true;
		notifyAll();
	}
}
