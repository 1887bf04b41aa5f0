// Stand-in for the TCP client library com.irandoo.base.comm.client, which is not available.
package com.irandoo.base.comm.client;

import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Writes one frame, the same both ways: int length of the rest, int fid, short sequenceno,
 * 4-character resultcode, then the body. RandooTcpParser reads it.
 */
public class RandooTcpWrapper
{
	public void write(DataOutputStream out, int fid, short sequenceno, String resultcode, byte[] body)
		throws IOException
	{
		synchronized (out)
		{
			out.writeInt(10 + body.length);
			out.writeInt(fid);
			out.writeShort(sequenceno);
			out.write(resultcode.getBytes(StandardCharsets.US_ASCII), 0, 4);
			out.write(body);
			out.flush();
		}
	}
}
