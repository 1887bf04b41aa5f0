// Stand-in for the TCP client library com.irandoo.base.comm.client, which is not available.
package com.irandoo.base.comm.client;

import abu.pool.net.message.Message;

import com.irandoo.base.comm.client.message.MessageFormat;
import com.irandoo.base.comm.client.transgroup.TransGroup;

import java.io.DataInputStream;
import java.io.EOFException;
import java.nio.charset.StandardCharsets;

/**
 * Reads the frames that RandooTcpWrapper writes and hands each to the ClientParser of its fid.
 */
public class RandooTcpParser
{
	private final MessageFormat format;

	public RandooTcpParser(MessageFormat format)
	{
		this.format = format;
	}

	/**
	 * Reads and hands on one frame; false when the stream ends before it.
	 */
	public boolean parse(DataInputStream in) throws Exception
	{
		int length;
		try
		{
			length = in.readInt();
		} catch (EOFException e)
		{
			return false;
		}
		Message message = new Message();
		int fid = in.readInt();
		message.put("head", "fid", fid);
		message.put("head", "sequenceno", in.readShort());
		byte[] code = new byte[4];
		in.readFully(code);
		message.put("head", "resultcode", new String(code, StandardCharsets.US_ASCII));
		byte[] body = new byte[length - 10];
		in.readFully(body);

		TransGroup trans = format.getTrans(fid);
		if (trans == null)
			System.out.println("no TransGroup for fid " + fid + ", frame dropped");
		else
			trans.parser.parse(body, message);
		return true;
	}
}
