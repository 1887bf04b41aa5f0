// Stand-in for the TCP client library com.irandoo.base.comm.client, which is not available.
package com.irandoo.base.comm.client.transgroup;

public class TransGroup
{
	public final ClientWrapper wrapper;
	public final ClientParser parser;

	public TransGroup(ClientWrapper wrapper, ClientParser parser)
	{
		this.wrapper = wrapper;
		this.parser = parser;
	}
}
