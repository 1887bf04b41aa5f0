// Stand-in for the TCP client library com.irandoo.base.comm.client, which is not available.
package com.irandoo.base.comm.client.transgroup;

import abu.pool.net.message.Message;

/**
 * Reads the body of a frame that came in; the message holds its head.
 */
public interface ClientParser
{
	void parse(byte[] body, Message message) throws Exception;
}
