// Stand-in for the TCP client library com.irandoo.base.comm.client, which is not available.
package com.irandoo.base.comm.client.transgroup;

/**
 * Makes the body of a frame to send.
 */
public interface ClientWrapper
{
	byte[] wrap(int fid, Object... params) throws Exception;
}
